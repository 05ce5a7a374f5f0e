/*
 * Turns a Retrofit response from the accessory lookup by MAC address into a Single of the
 * accessory, for use as a step in an Rx chain.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.element.Accessory
import com.quaronia.sdk.web.api.response.GetAccessoryByMacAddressResponse
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

/**
 * Extracts the accessory from the cloud response; fails on an error code or a missing accessory.
 */
internal object AccessoryFromCloudMapper :
    Function<Response<GetAccessoryByMacAddressResponse>, Single<Accessory>> {
    override fun apply(
        getAccessoryByMacAddressResponse: Response<GetAccessoryByMacAddressResponse>
    ): Single<Accessory> {
        // With a null body, the safe call yields a null errorCode, so this check passes and the
        // next statement throws instead.
        if (getAccessoryByMacAddressResponse.body()?.errorCode != null) throw Exception()
        // A null body and a body without an accessory both reach the elvis and throw the same bare
        // Exception.
        return getAccessoryByMacAddressResponse.body()
            ?.accessory
            ?.let { accessory ->
                accessory.toSingle()
            } ?: throw Exception()
    }
}
