/*
 * Rx success callback for the accessory credentials update call; it writes one fixed debug line
 * and reads neither the response nor the two credentials it is built with.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.response.UpdateSmartDeviceAccessoryCredentialsResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.Response
import timber.log.Timber

// The credentials are accepted but deliberately kept out of the log output.
@Suppress("UNUSED_PARAMETER")
internal class CredentialsUpdateLogger(userCredentials: NhkCredentials, cloudCredentials: NhkCredentials): Consumer<Response<UpdateSmartDeviceAccessoryCredentialsResponse>> {
    /**
     * A non-2xx Retrofit response reaches this method too and logs the same line.
     */
    override fun accept(it: Response<UpdateSmartDeviceAccessoryCredentialsResponse>) {
        Timber.d("\n\r Update all Credentials for Accessory \n\r  ")
    }

}
