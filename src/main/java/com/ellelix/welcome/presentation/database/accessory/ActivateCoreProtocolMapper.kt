package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk_core.CoreProtocol

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

/**
 * Stores the core protocol as the active one and requests its pairings.
 *
 * @property activeCoreProtocol
 */
internal class ActivateCoreProtocolMapper(
    private val activeCoreProtocol: Ref.ObjectRef<CoreProtocol>
) : Function<CoreProtocol, Single<NHKPairingsResponse>> {
    override fun apply(
        coreProtocol: CoreProtocol
    ): Single<NHKPairingsResponse> = coreProtocol.apply {
        // Stored before pairings() so a later step sharing this Ref, such as
        // EnableCoreUserNotifyMapper, sends its edit to the same core.
        activeCoreProtocol.element = this
    }
        .pairings()
}
