/*
 * Implements the remote-installer repository by calling NhkApiService endpoints and returning Rx
 * Singles of domain models. Each method resolves the service anew and passes the Retrofit Single
 * through handleErrorOrReturn. It then either maps the body with one of the mapper objects in this
 * package or chains a second request with flatMap. Adding an installer takes two requests in
 * order: a user is first created on the accessory, and the credentials it returns feed the cloud
 * registration. Removals read the body's errorCode and turn a non-null value into
 * RemoveInstallerException.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import com.quaronia.sdk.web.api.request.CreateUserInsideAccessoryRequest
import com.quaronia.sdk.web.api.request.GetAutomationsSharedWithRemoteInstallersRequest
import com.quaronia.sdk.web.api.request.RemoveRemoteInstallerRequest
import com.quaronia.sdk.web.api.request.UpdateUserInsideAccessoryRequest
import com.quaronia.sdk.web.api.request.AddRemoteInstallerRequest
import com.quaronia.sdk.web.api.response.AddRemoteInstallerResponse
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.AddInstallerException
import com.ellelix.welcome.domain.exceptions.RemoveInstallerException
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.domain.models.RemoteInstaller
import com.ellelix.welcome.domain.repositories.TelemanagementRepository
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.buildEmptyString

import io.reactivex.rxjava3.core.Single

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

import timber.log.Timber

class TelemanagementRepositoryImpl : TelemanagementRepository {

    // Resolves the API service through a fresh Koin component on every call
    fun getNhkApiService(): NhkApiService {
        return object : KoinComponent {
            /**
             * The by inject() delegate resolves from Koin when webLib is first read, which happens
             * at once on the next line.
             */
            val webLib: NhkApiService by inject()
        }.webLib
    }

    override fun getInstallersForHomes(homeIds: List<Int>): Single<List<HomeSharedWithInstallers>> {
        // InstallersForHomesMapper fails the Single if the response has no homes list.
        val request = GetAutomationsSharedWithRemoteInstallersRequest(homeIds)
        return getNhkApiService().getAutomationsSharedWithRemoteInstallers(
            request
        ).handleErrorOrReturn().map(InstallersForHomesMapper)
    }

    override fun getInstallerByAutomationId(automationCloudId: Int): Single<List<InstallerDetails>> {
        return getNhkApiService().getInstallerByAutomationId(automationCloudId)
            .handleErrorOrReturn()
            .map(InstallerByAutomationIdMapper)
    }

    override fun getInstallerDetails(installerEmail: String): Single<InstallerDetails> {
        return getNhkApiService().getInstallerDetails(installerEmail)
            .handleErrorOrReturn().map(InstallerDetailsMapper)
    }


    override fun getRemoteInstallers(
        homeIdOnCloud: String,
        companyId: String
    ): Single<RemoteInstaller> {
        // The service is passed companyId first and then homeIdOnCloud, the reverse of this
        // method's parameter order.
        return getNhkApiService().getRemoteInstallations(companyId, homeIdOnCloud)
            .handleErrorOrReturn().map(RemoteInstallersMapper)
    }

    override fun getInstallerPermissions(): Single<List<InstallerPermissions>> {
        // A null permissions list fails the Single. An empty one succeeds with no items.
        return getNhkApiService().getPermissionsInstaller()
            .handleErrorOrReturn()
            .map(InstallerPermissionsMapper)
    }

    override fun addInstaller(
        username: String,
        accessoryMacAddress: String,
        automationCloudId: Int,
        installerEmail: String,
        installerCompanyId: Int,
        expirationDate: String,
        permissionLevel: Int
    ): Single<Response<AddRemoteInstallerResponse>> {

        // The accessory user's controller id and username are derived from the installer company
        // id, and its role is fixed to ADMINISTRATOR with notify set to true. permissionLevel is
        // used only in the later cloud request.
        val request = CreateUserInsideAccessoryRequest(
            accessoryMacAddress = accessoryMacAddress,
            controllerID = MyNiceNhkUtils.generateInstallerControllerId(
                installerCompanyId, accessoryMacAddress
            ),
            notify = true,
            permissions = Role.RoleType.ADMINISTRATOR.value,
            username = MyNiceNhkUtils.generateInstallerUsername(installerCompanyId)
        )
        // flatMap sends the cloud registration only after the accessory call returns. A non-null
        // errorCode throws AddInstallerException, which RxJava delivers as the Single's error.
        return getNhkApiService().createUserInsideAccessory(createUserInsideAccessoryRequest = request)
            .handleErrorOrReturn()
            .flatMap { response ->
                if (response.body()?.errorCode == null) {
                    val addRemoteInstallerRequest = AddRemoteInstallerRequest(
                        automations = listOf(automationCloudId),
                        controllerID = response.body()?.controllerID ?: buildEmptyString(),
                        installerEmail,
                        expirationDate = expirationDate,
                        password = response.body()?.password ?: buildEmptyString(),
                        permissionLevel,
                        username = response.body()?.username ?: buildEmptyString()
                    )
                    return@flatMap getNhkApiService().addRemoteInstaller(
                        addRemoteInstallerRequest
                    ).handleErrorOrReturn()
                } else {
                    throw AddInstallerException()
                }
            }
    }

    override fun removeUserFromAccessory(
        accessoryMacAddress: String,
        usernameOnAccessory: String
    ): Single<Any> {
        // Removal is sent as an update that sets the user's permission to the lowercased DELETE
        // value.
        val deletePermission = PermissionLevelEnum.DELETE.value.lowercase()
        val request = UpdateUserInsideAccessoryRequest(accessoryMacAddress, deletePermission, usernameOnAccessory)
        return getNhkApiService().updateUserInsideAccessory(updateUserInsideAccessoryRequest = request)
            .handleErrorOrReturn().map {
                // A null errorCode counts as success and the Single emits usernameOnAccessory.
                // Otherwise the thrown RemoveInstallerException becomes the Single's error.
                if (it.body()?.errorCode == null) {
                    Timber.w("\n\r Installer removed correctly from accessory")
                    return@map usernameOnAccessory
                } else {
                    Timber.w("\n\r Installer not deleted from accessory")
                    throw RemoveInstallerException()
                }
            }
    }

    override fun removeInstaller(
        automationCloudId: Int,
        companyId: Int,
        customerEmail: String
    ): Single<Any> {
        val request = RemoveRemoteInstallerRequest(
            automationCloudId,
            companyId,
            customerEmail
        )
        return getNhkApiService().removeRemoteInstaller(request).handleErrorOrReturn()
            .flatMap { response ->
                if (response.body()?.errorCode == null) {
                    Timber.w("\n\r Installer removed correctly from Nube cloud")
                    return@flatMap Single.just(companyId)
                } else {
                    Timber.w("\n\r Installer not deleted from Nube cloud")
                    throw RemoveInstallerException()
                }
            }
    }
}
