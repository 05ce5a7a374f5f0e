/*
 * Rx success callback that passes the smart device list from a credentials update response to the
 * accessory repository, which syncs it under the given username.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.response.UpdateSmartDeviceAccessoryCredentialsResponse
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response

internal class SmartDevicesSyncConsumer(private val repository: AccessoryRepository,
                                        private val username: String) : Consumer<Response<UpdateSmartDeviceAccessoryCredentialsResponse>> {
    override fun accept(updateSmartDeviceAccessoryCredentialsResponse: Response<UpdateSmartDeviceAccessoryCredentialsResponse>) {
        // Nothing is synced when Retrofit gives a null body, as it does for an unsuccessful
        // response, or when the body has no device list.
        updateSmartDeviceAccessoryCredentialsResponse.body()?.let {
            it.smartDevices?.let { list -> repository.syncCredentialsUpdate(list, username = username) }
        }
    }

}
