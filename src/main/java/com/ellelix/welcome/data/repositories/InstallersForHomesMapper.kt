/*
 * Converts a Retrofit response that lists homes shared with remote installers into
 * HomeSharedWithInstallers models, for use as an RxJava map function.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetAutomationsSharedWithRemoteInstallersResponse
import com.ellelix.welcome.data.mappers.toHomeSharedWithInstallersModel
import com.ellelix.welcome.domain.exceptions.GetAutomationsSharedWithRemoteInstallersException
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object InstallersForHomesMapper :
    Function<Response<GetAutomationsSharedWithRemoteInstallersResponse>, List<HomeSharedWithInstallers>> {
    override fun apply(response: Response<GetAutomationsSharedWithRemoteInstallersResponse>): List<HomeSharedWithInstallers> {
        response.body()?.let {
            // Returns from apply as soon as both the body and its list are present, and an empty
            // list maps to an empty result.
            it.homesSharedWithInstallers?.let { homeSharedWithInstallersCloudList ->
                return homeSharedWithInstallersCloudList.map { it.toHomeSharedWithInstallersModel() }
            }
        }
        // Reached only when the body or its homesSharedWithInstallers list is null, which fails
        // the Single.
        throw GetAutomationsSharedWithRemoteInstallersException()
    }
}
