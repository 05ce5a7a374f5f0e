/*
 * Converts installer, shared-home and remote-installation elements from the SDK into the app's
 * domain models through extension functions. The nested mappers feed the outer ones. A shared home
 * maps each automation company, which maps its automation and company parts, and a remote
 * installer maps each of its remote interfaces. Only the installer details mapper replaces nulls
 * with empty strings. The others pass values through as they are, so SDK nulls reach the domain
 * models. No state is shared, so the functions can be called in any order.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.AutomationCompany
import com.quaronia.sdk.web.api.element.AutomationShared
import com.quaronia.sdk.web.api.element.CompanyShared
import com.quaronia.sdk.web.api.element.RemoteInterface
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.domain.models.RemoteInstaller

/**
 * Each nullable SDK field becomes an empty string, so this model never holds null in these fields;
 * an SDK object with a null city yields city "".
 */
fun com.quaronia.sdk.web.api.element.InstallerDetails.toInstallerDetails(): InstallerDetails{
    return InstallerDetails(
        address = this.address ?: "",
        city = this.city ?: "",
        companyEmail = this.companyEmail ?: "",
        companyId = this.companyId ?: "",
        companyName = this.companyName ?: "",
        companyVatCode = this.companyVatCode ?: "",
        companyWebSite = this.companyWebSite ?: "",
        country = this.country ?: "",
        language = this.language ?: "",
        mobilePhoneNumber = this.mobilePhoneNumber ?: "",
        phoneNumber = this.phoneNumber ?: "",
        postalCode = this.postalCode ?: "",
        province = this.province ?: "",
        region = this.region ?: ""
    )
}

/**
 * A null automation company list stays null rather than becoming empty. Arguments are positional,
 * so their order must track the model's constructor.
 */
fun com.quaronia.sdk.web.api.element.HomeSharedWithInstallers.toHomeSharedWithInstallersModel(): HomeSharedWithInstallers{
    return HomeSharedWithInstallers(
        this.automationCompany?.map { it.toAutomationCompanyModel() },
        this.customerEmail,
        this.homeId,
        this.id,
        this.name
    )
}
/**
 * If either part is missing from the SDK object, the safe call skips the nested mapper and leaves
 * that model field null.
 */
fun AutomationCompany.toAutomationCompanyModel(): com.ellelix.welcome.domain.models.AutomationCompany{
    return com.ellelix.welcome.domain.models.AutomationCompany(
        this.automationShared?.toAutomationSharedModel(),
        this.company?.toCompanySharedModel()
    )
}

fun AutomationShared.toAutomationSharedModel(): com.ellelix.welcome.domain.models.AutomationShared{
    return com.ellelix.welcome.domain.models.AutomationShared(
        this.automationId,
        this.accessoryMacAddress,
        this.automationDescription,
        this.automationModel,
        this.automationName,
        this.expirationDate,
        this.productType,
        this.permissionLevel,
        this.sharingStatus,
        this.sharingStatusCode,
        this.sharingStatusDescription,
        this.sharingStatusValue
    )
}

fun CompanyShared.toCompanySharedModel():  com.ellelix.welcome.domain.models.CompanyShared{
    return com.ellelix.welcome.domain.models.CompanyShared(
        this.address,
        this.companyName,
        this.companyWebSite,
        this.country,
        this.email,
        this.id,
        this.language,
        this.mobilePhoneNumber,
        this.phoneNumber,
        this.province,
        this.vatCode
    )
}
fun com.quaronia.sdk.web.api.element.InstallerPermissions.toInstallerPermissionsModel(): InstallerPermissions{
    return InstallerPermissions(
        this.code, this.description
    )
}


/**
 * A null interface list stays null, and each element that is present goes through the remote
 * interface mapper below.
 */
fun com.quaronia.sdk.web.api.element.RemoteInstaller.toRemoteInstallerModel(): RemoteInstaller{
    return RemoteInstaller(
        this.address,
        this.city,
        this.country,
        this.customerEmail,
        this.deleted,
        this.homeId,
        this.expirationDate,
        this.id,
        this.idCompany,
        this.listRemoteInterface?.map { it.toRemoteInterfaceModel() },
        this.name
    )
}

/**
 * Nineteen positional arguments are copied one to one, including username and password. Reordering
 * the model's constructor could swap neighbouring values of the same type without a compile error.
 */
fun RemoteInterface.toRemoteInterfaceModel(): com.ellelix.welcome.domain.models.RemoteInterface{
    return com.ellelix.welcome.domain.models.RemoteInterface(
        this.automationDescription,
        this.automationModel,
        this.automationName,
        this.automationProd,
        this.automationType,
        this.automationId,
        this.controlId,
        this.expirationDate,
        this.id,
        this.idRemoteInstallation,
        this.macAddress,
        this.password,
        this.permissionLevel,
        this.sharingStatus,
        this.sharingStatusCode,
        this.sharingStatusDescription,
        this.sharingStatusValue,
        this.type,
        this.username
    )
}
