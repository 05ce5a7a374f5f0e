/*
 * Turns installer sharing data from the cloud into values for the installer screens: permission
 * code and description pairs, a default permission set, display-ready expiration dates, and the
 * text, color and icon for a sharing status string. Two date helpers compare an expiration date
 * with today, reduced to the date-only pattern, to decide whether a sharing has expired or is
 * still valid. Status strings are matched against SharingStatusEnum names, so a status replaced
 * with EXPIRED by the date check then gets the expired text, orange color and refused icon. The
 * functions hold no state of their own.
 */
package com.ellelix.welcome.data.utils

import com.quaronia.sdk.web.api.enumeration.SharingStatusEnum
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.models.AutomationCompany
import com.ellelix.welcome.domain.models.HomeSharedWithInstallers
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.orUnknown

import java.util.Calendar
import java.util.Date

import timber.log.Timber

/**
 * Each cloud code is looked up twice in InstallerPermissionsExtension, once for the permission
 * code, turned to a string, and once for its description; the order of the input list is kept.
 */
fun List<InstallerPermissions>.mapPermissionsList(): List<Pair<String, String>> {
    return map {
        Pair(
            InstallerPermissionsExtension.getPermissionCodeFromCloudCode(it.code).toString(),
            InstallerPermissionsExtension.getPermissionDescriptionFromCloudCode(it.code)
        )
    }
}

/**
 * Builds FIRST, SECOND and THIRD in that order, each with the description looked up from its own
 * code.
 */
fun getDefaultInstallerPermissions(): List<InstallerPermissions> {
    return listOf(
        InstallerPermissions(
            InstallerPermissionsExtension.FIRST.code,
            InstallerPermissionsExtension.getPermissionDescriptionFromCloudCode(InstallerPermissionsExtension.FIRST.code)
        ),
        InstallerPermissions(
            InstallerPermissionsExtension.SECOND.code,
            InstallerPermissionsExtension.getPermissionDescriptionFromCloudCode(InstallerPermissionsExtension.SECOND.code)
        ),
        InstallerPermissions(
            InstallerPermissionsExtension.THIRD.code,
            InstallerPermissionsExtension.getPermissionDescriptionFromCloudCode(InstallerPermissionsExtension.THIRD.code)
        )
    )
}

/**
 * Every dash becomes a slash, then the final three characters are dropped whatever they are; a
 * null input falls through to orUnknown().
 */
fun String?.mapExpirationDateOnDetails(): String? {
    return this?.replace("-", "/")?.dropLast(3).orUnknown()
}

fun mapSharingStatusValueByExpirationDate(
    sharingStatusValue: String?,
    currentExpirationDate: String?
): String? {
    // Today is reduced to the date-only pattern, so the time of day is cut off before comparing.
    val currentDateCalendar = Date().toCalendar(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME)
    val currentDateTime = currentDateCalendar.time.time
    val expirationDate = currentExpirationDate.toDateTimeFormat()

    // Only a today strictly later than the expiration overrides the status; on the expiration day
    // itself the given status is returned unchanged.
    if (currentDateTime > expirationDate) return SharingStatusEnum.EXPIRED.name

    return sharingStatusValue
}

/**
 * Fills two lists in one pass: the matching companies, and the same companies each paired with
 * their installer's name. A null receiver, company list or automation list adds nothing. Matching
 * compares each automation's cloudId with the shared automationId turned to a string.
 */
fun List<HomeSharedWithInstallers>?.mapInstallersFromNubeCloud(
    automationList: List<Automation>?
): Pair<List<AutomationCompany>, List<Pair<String, AutomationCompany>>> {
    val automationCompanyListIsOnThisHomeList = mutableListOf<AutomationCompany>()
    val destinationList = mutableListOf<Pair<String, AutomationCompany>>()
    this?.forEach { installer ->
        installer.automationCompany?.forEach { companyAutomation ->
            automationList?.let {
                // Keep only companies whose shared automation is one of the known automations
                if (it.any { item -> item.cloudId == companyAutomation.automationShared?.automationId?.toString() }) {
                    automationCompanyListIsOnThisHomeList.add(companyAutomation)
                    destinationList.add(Pair(installer.name.orUnknown(), companyAutomation))
                }
            }
        }
    }
    return Pair(automationCompanyListIsOnThisHomeList, destinationList)
}

fun isSharingDateValid(currentExpirationDate: Calendar?): Boolean {
    // Any exception while formatting the expiration to a date-only string is logged and treated as
    // no date, which makes the function return false.
    val formattedDate = try {
        currentExpirationDate?.time?.time?.let {
            Date(it).formatTo(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME)
        }
    } catch (e: Exception) {
        Timber.w("Date parsing is illegal: ${e.localizedMessage}")
        null
    }
    if (!formattedDate.isNullOrEmpty()) {
        val currentDate = Date().toCalendar(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME).time
        val formattedDateCalendar =
            formattedDate.toCalendar(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME).time
        // Requires strictly later than today, so an expiration set to today returns false and one
        // set to tomorrow returns true.
        return formattedDateCalendar.time > currentDate.time
    }
    return false
}

/**
 * Any value outside the six known names, null included, gets the unknown text.
 */
fun getInstallerStatusDescription(sharingStatusValue: String?): String {
    return when (sharingStatusValue) {
        SharingStatusEnum.PENDING.name -> resourceProvider.getString(R.string.installer_details_sharing_pending)
        SharingStatusEnum.ACCEPTED.name -> resourceProvider.getString(R.string.installer_details_sharing_accepted)
        SharingStatusEnum.EXPIRED.name -> resourceProvider.getString(R.string.installer_details_sharing_expired)
        SharingStatusEnum.REFUSED.name -> resourceProvider.getString(R.string.installer_details_sharing_refused)
        SharingStatusEnum.REMOVED_BY_CUSTOMER.name -> resourceProvider.getString(R.string.installer_details_sharing_removed_by_customer)
        SharingStatusEnum.REMOVED_BY_INSTALLER.name -> resourceProvider.getString(R.string.installer_details_sharing_removed_by_installer)
        else -> resourceProvider.getString(R.string.automation_bidi_unknown)
    }
}

fun getInstallerStatusColor(sharingStatusValue: String?): Int {
    return when (sharingStatusValue) {
        // Every status other than pending, expired or accepted, null and unknown values included,
        // maps to red.
        SharingStatusEnum.PENDING.name, SharingStatusEnum.EXPIRED.name -> R.color.orange
        SharingStatusEnum.ACCEPTED.name -> R.color.ufoGreen
        else -> R.color.red
    }
}

fun getInstallerStatusImage(sharingStatusValue: String?): Int {
    return when (sharingStatusValue) {
        SharingStatusEnum.PENDING.name -> R.drawable.ic_installer_waiting
        SharingStatusEnum.ACCEPTED.name -> R.drawable.ic_installer_confirmed
        // All four ending statuses share the refused icon, while null or unknown values get the
        // default icon.
        SharingStatusEnum.EXPIRED.name,
        SharingStatusEnum.REFUSED.name,
        SharingStatusEnum.REMOVED_BY_CUSTOMER.name,
        SharingStatusEnum.REMOVED_BY_INSTALLER.name -> R.drawable.ic_installer_refused
        else -> R.drawable.ic_installer_default
    }
}
