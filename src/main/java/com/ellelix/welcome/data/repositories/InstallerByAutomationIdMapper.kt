/*
 * Turns a Retrofit response for an automation's installer lookup into a list of at most one
 * InstallerDetails, for use as an RxJava map function; it keeps only the first entry of the body's
 * data.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.GetInstallerByAutomationIdResponse
import com.ellelix.welcome.data.mappers.toInstallerDetails
import com.ellelix.welcome.domain.models.InstallerDetails

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object InstallerByAutomationIdMapper :
    Function<Response<GetInstallerByAutomationIdResponse>, List<InstallerDetails>> {
    override fun apply(response: Response<GetInstallerByAutomationIdResponse>): List<InstallerDetails> {
        // A null body, null data or empty data gives an empty list rather than an error.
        val installerCloud = response.body()?.data?.firstOrNull()
        return installerCloud?.toInstallerDetails()?.let { listOf(it) } ?: emptyList()
    }
}
