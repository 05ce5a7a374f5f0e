package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.domain.models.UserPosition

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * Runs the first setup on the core with the user's position.
 *
 * @property userPosition
 */
internal class FirstSetupCoreMapper(
    private val userPosition: UserPosition
) : Function<CoreProtocol, Single<out Any>> {
    /**
     * Named arguments keep latitude and longitude from being swapped; the position is fixed when
     * the mapper is built.
     */
    override fun apply(
        coreProtocol: CoreProtocol
    ): Single<out Any> = coreProtocol.firstSetupAccessory(
        latitude = userPosition.latitude,
        longitude = userPosition.longitude
    )
}
