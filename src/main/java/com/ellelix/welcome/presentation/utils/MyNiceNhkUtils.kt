package com.ellelix.welcome.presentation.utils

import com.ellelix.welcome.presentation.entity.User
import okhttp3.internal.toHexString

class MyNiceNhkUtils {
    companion object {

        private const val nineteenLength = 19
        private const val sevenLength = 7

        /**
         * Builds length characters drawn from 62 letters and digits; length 0 gives an empty
         * string.
         */
        private fun generateRandomUUID(length: Int): String {
            val allowedChars = (('a'..'z') + ('A'..'Z') + ('0'..'9'))
            return (1..length)
                .map { allowedChars.random() }
                .joinToString("")
        }

        /**
         * Generate a random username for the verification process
         */
        fun generateRandomVerifyUsername(): String {
            return generateRandomUUID(nineteenLength);
        }

        /**
         * Generate a random controllerID for the verification process
         */
        fun generateRandomVerifyControllerId(): String {
            return generateRandomUUID(nineteenLength)
        }

        /**
         * Generate a username for Accessory as an user
         */
        fun generateAccessoryUserUsername(user: User): String {
            // The joined string, not each part, goes through trimToValidStringForAccessory.
            return (user.email.cutEmailBeforeAt() + "_" +
                    user.cloudID).trimToValidStringForAccessory()
        }

        /**
         * Generate a description for Accessory as an user
         */
        fun generateAccessoryUserDescription(user: User): String {
            return (user.name + " " + user.surname).trimToValidStringForAccessory()
        }

        /**
         * Generate a controllerID for Accessory as an user
         */
        fun generateAccessoryUserControllerId(): String {
            // Twelve-character prefix plus 7 random characters gives a 19-character ID.
            return "android_app_" + generateRandomUUID(sevenLength)
        }

        /**
         * Generate a cloud username for Accessory as a new user
         */
        fun generateAccessoryCloudUsername(): String {
            // Always 30 characters: an 11-character prefix plus 19 random ones.
            return "cloud_user_" + generateRandomUUID(nineteenLength)
        }

        /**
         * Generate a username for Accessory as a installer
         */
        fun generateInstallerUsername(companyId: Int) = "installer_${companyId}"

        /**
         * Generate a controllerID for Accessory as a installer
         */
        fun generateInstallerControllerId(companyId: Int, accessoryMacAddress: String) =
            "inst_${companyId.toHexString()}_${accessoryMacAddress.replace(":", "").trim()}"
    }
}
