/*
 * Maps a core protocol to the Single its change call returns, as an Rx step.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Requests a settings reset on the core.
 */
internal object CompleteResetCoreMapper : Function<CoreProtocol, Single<ChangeResponse>> {
    /**
     * The ChangeResponse Single is passed on as is, with no check of its contents.
     */
    override fun apply(
        coreProtocol: CoreProtocol
    ): Single<ChangeResponse> = coreProtocol.change(ChangeRequest.CoreChangeType.SETTINGS_RESET)
}
