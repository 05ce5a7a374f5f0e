/*
 * Reduces a Retrofit remote-installations response to a single RemoteInstaller, for use as an
 * RxJava map function.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetRemoteInstallationsResponse
import com.ellelix.welcome.data.mappers.toRemoteInstallerModel
import com.ellelix.welcome.domain.exceptions.InstallerNotAvailableException
import com.ellelix.welcome.domain.models.RemoteInstaller

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object RemoteInstallersMapper :
    Function<Response<GetRemoteInstallationsResponse>, RemoteInstaller> {

    override fun apply(response: Response<GetRemoteInstallationsResponse>): RemoteInstaller {
        // Only the first remote is kept, so with two remotes the second is dropped. A null body, a
        // null list or an empty list throws InstallerNotAvailableException.
        val installerCloud = response.body()?.remotes?.firstOrNull()
        return installerCloud?.toRemoteInstallerModel() ?: throw InstallerNotAvailableException()
    }
}
