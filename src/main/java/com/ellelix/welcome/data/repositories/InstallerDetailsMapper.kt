/*
 * Turns a Retrofit installer-details response into one domain InstallerDetails, for use as an
 * RxJava map function.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetInstallerDetailsResponse
import com.ellelix.welcome.data.mappers.toInstallerDetails
import com.ellelix.welcome.domain.exceptions.InstallerNotAvailableException
import com.ellelix.welcome.domain.models.InstallerDetails

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object InstallerDetailsMapper :
    Function<Response<GetInstallerDetailsResponse>, InstallerDetails> {
    override fun apply(response: Response<GetInstallerDetailsResponse>): InstallerDetails {
        return response.body()?.let {
            // A missing body and a body whose installer is null both throw
            // InstallerNotAvailableException, so the caller's Single fails instead of emitting a
            // partial value.
            it.installer?.toInstallerDetails() ?: throw InstallerNotAvailableException()
        } ?: throw InstallerNotAvailableException()
    }
}
