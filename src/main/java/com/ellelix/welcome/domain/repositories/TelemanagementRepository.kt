package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.AddRemoteInstallerResponse
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.domain.models.RemoteInstaller
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/*
 * Repository class containing the interface to telemanagement cloud data
 */
interface TelemanagementRepository {

    // Insert a remote installer
    fun addInstaller(
            username: String,
            accessoryMacAddress: String,
            automationCloudId: Int,
            installerEmail: String,
            installerCompanyId: Int,
            expirationDate: String,
            permissionLevel: Int
    ): Single<Response<AddRemoteInstallerResponse>>

    // Remove a user from the accessory
    fun removeUserFromAccessory(
            accessoryMacAddress: String,
            usernameOnAccessory: String
    ): Single<Any>

    // Retrieve installers for the specified automation.
    fun getRemoteInstallers(
        homeIdOnCloud: String,
        companyId: String
    ): Single<RemoteInstaller>

    // Return a list of installers referred to the given automations (do not use homeId)
    fun getInstallerByAutomationId(automationCloudId: Int): Single<List<InstallerDetails>>

    // Return the list of permissions
    fun getInstallerPermissions(): Single<List<InstallerPermissions>>

    // Return installer given its email
    fun getInstallerDetails(installerEmail: String): Single<InstallerDetails>

    /**
     * The companyId here is an Int, while getRemoteInstallers takes it as a String, so callers
     * must convert between the two forms.
     */
    fun removeInstaller(
            automationCloudId: Int,
            companyId: Int,
            customerEmail: String
    ): Single<Any>

    fun getInstallersForHomes(homeIds: List<Int>): Single<List<HomeSharedWithInstallers>>
}
