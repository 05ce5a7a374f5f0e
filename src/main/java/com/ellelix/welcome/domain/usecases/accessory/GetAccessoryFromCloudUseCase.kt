/*
 * Fetches an accessory from the cloud by MAC address. It subscribes on the IO scheduler and blocks
 * the calling thread until the Single finishes, and blockingGet rethrows any failure to the
 * caller.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.quaronia.sdk.web.api.element.Accessory
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.schedulers.Schedulers

class GetAccessoryFromCloudUseCase(private val accessoryRepository: AccessoryRepository) {

    operator fun invoke(accessoryMacAddress: String): Accessory {
        return accessoryRepository.getAccessoryFromCloud(accessoryMacAddress).subscribeOn(Schedulers.io()).blockingGet()
    }
}
