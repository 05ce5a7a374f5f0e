/*
 * Maps a Retrofit permissions response into a list of InstallerPermissions, converting each remote
 * entry in order, for use as an RxJava map function.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetPermissionsInstallerResponse
import com.ellelix.welcome.data.mappers.toInstallerPermissionsModel
import com.ellelix.welcome.domain.exceptions.InstallerNotAvailableException
import com.ellelix.welcome.domain.models.InstallerPermissions

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object InstallerPermissionsMapper :
    Function<Response<GetPermissionsInstallerResponse>, List<InstallerPermissions>> {
    override fun apply(response: Response<GetPermissionsInstallerResponse>): List<InstallerPermissions> {
        val permissions = arrayListOf<InstallerPermissions>()
        // A null body or null data throws InstallerNotAvailableException. An empty data list is
        // not an error and gives an empty result.
        response.body()?.data?.let { nhkPermissions ->
            nhkPermissions.forEach { remote ->
                permissions.add(remote.toInstallerPermissionsModel())
            }
        } ?: throw InstallerNotAvailableException()
        return permissions
    }
}
