/*
 * Maps permission codes from the cloud to known codes and descriptions. Codes 1 to 3 match
 * entries, and null or any other code falls back to UNKNOWN with code 0.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

enum class InstallerPermissionsExtension(val code: Int, val permissionDesc: Int) {
    FIRST(1, R.string.share_automation_permission_code_one),
    SECOND(2, R.string.share_automation_permission_code_two),
    THIRD(3, R.string.share_automation_permission_code_three),
    UNKNOWN(0, R.string.automation_bidi_unknown);

    companion object {
        /**
         * Evaluated when the companion object initializes, so Koin must be running before either
         * lookup is first used.
         */
        val resourceProvider = (object : KoinComponent {
            val rp: ResourceProvider by inject()
        }).rp

        /**
         * Returns the matched code itself, so 2 gives 2, while 5 or null gives 0.
         */
        fun getPermissionCodeFromCloudCode(code: Int?): Int {
            return values().firstOrNull { it.code == code }
                ?.code ?: UNKNOWN.code
        }

        fun getPermissionDescriptionFromCloudCode(code: Int?): String {
            return resourceProvider.getString(values().firstOrNull { it.code == code }
                ?.permissionDesc ?: UNKNOWN.permissionDesc)
        }
    }
}
