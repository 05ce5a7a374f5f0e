package com.ellelix.nhk.util

import android.os.Build

/**
 * Provides App specific data. Examples would be Operating system and version, Device and firmware
 * version.
 *
 */
internal class AppUtils {
    companion object {
        val deviceManufacturer: String
            get() = Build.MANUFACTURER

        val deviceModel: String
            get() = Build.MODEL

        /**
         * Returns the same release string as deviceAndroidVersion.
         */
        val deviceFirmware: String
            /**
             * Retrieves the Firmware version. Currently this is based on the version of the Operating System
             * which changes meaning on Android and iOS
             */
            get() = Build.VERSION.RELEASE

        val deviceAndroidVersion: String
            get() = Build.VERSION.RELEASE

        /**
         * Retrieves the Operating System Information. Currently this formatted as "Android <version>", ex
         * "Android 4.3"
         */
        fun formatOperatingSystemInformation(): String {
            // Human-readable form, such as "Android 4.3".
            return "Android " + deviceAndroidVersion
        }

        /**
         * Lowercase protocol value "android", not the display string above.
         */
        val OS: String
            get() = NHKConstants.OS_TYPE_ANDROID
    }
}
