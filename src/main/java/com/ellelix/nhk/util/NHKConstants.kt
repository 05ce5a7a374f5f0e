/*
 * String values sent on the wire for the NHK and WNC exchanges: protocol type and version, request
 * names in two groups, connection commands and states, client OS and device types, user permission
 * levels, radio band names and the log tag. Values are matched as exact strings, so case matters,
 * as in "iOS" next to "android".
 */
package com.ellelix.nhk.util

/**
 * Constants needed for the NHK communication
 *
 */
internal class NHKConstants {
    companion object {
        /**
         * Protocol families, and the request names below are split into one group for each family.
         */
        const val PROTOCOL_TYPE_NHK: String = "NHK"
        const val PROTOCOL_TYPE_WNC: String = "WNC"

        const val PROTOCOL_VERSION_1_0: String = "1.0"

        // region NHK requests
        const val REQUEST_TYPE_CHECK: String = "CHECK"
        /**
         * Request names are upper case, unlike the lower-case command and status values further
         * down.
         */
        const val REQUEST_TYPE_CONNECT: String = "CONNECT"
        const val REQUEST_TYPE_IDENTIFY: String = "IDENTIFY"
        const val REQUEST_TYPE_PAIR: String = "PAIR"
        const val REQUEST_TYPE_PAIRINGS: String = "PAIRINGS"
        const val REQUEST_TYPE_REGISTER: String = "REGISTER"
        const val REQUEST_TYPE_USER_EDIT: String = "USER_EDIT"
        const val REQUEST_TYPE_USER_NEW: String = "USER_NEW"
        const val REQUEST_TYPE_VERIFY: String = "VERIFY"
        // endregion NHK requests

        // region WNC requests
        const val REQUEST_TYPE_CONFIG: String = "CONFIG"
        const val REQUEST_TYPE_INFO: String = "INFO"
        const val REQUEST_TYPE_SCAN: String = "SCAN"
        // endregion WNC requests

        const val COMMAND_CLOSE: String = "close"
        /**
         * Commands use the base verb while the matching statuses use other forms, "close" against
         * "closed", so the two sets must not be swapped.
         */
        const val COMMAND_OPEN: String = "open"
        const val COMMAND_STOP: String = "stop"

        /**
         * This set adds two transitional states, "opening" and "closing", that have no command of
         * their own.
         */
        const val STATUS_CLOSE: String = "closed"
        const val STATUS_CLOSING: String = "closing"
        const val STATUS_OPEN: String = "open"
        const val STATUS_OPENING: String = "opening"
        const val STATUS_STOPPED: String = "stopped"

        const val OS_TYPE_WINDOWS_PHONE: String = "windows-phone"
        const val OS_TYPE_WINDOWS_OS: String = "windows-pc"
        const val OS_TYPE_IOS: String = "iOS"
        const val OS_TYPE_LINUX: String = "linux"
        /**
         * AppUtils.OS returns this value for the running platform.
         */
        const val OS_TYPE_ANDROID: String = "android"
        const val OS_TYPE_OSX: String = "OSX"
        const val OS_TYPE_UNKNOWN: String = "OS_unknown"

        /**
         * Device class values. Each of these groups has its own unknown value: "unknown" here and
         * "OS_unknown" above.
         */
        const val C_TYPE_PC: String = "pc"
        const val C_TYPE_PHONE: String = "phone"
        const val C_TYPE_TABLET: String = "tablet"
        const val C_TYPE_WATCH: String = "watch"
        const val C_TYPE_UNKNOWN: String = "unknown"

        const val PERMISSION_ADMIN: String = "admin"
        const val PERMISSION_DISABLE: String = "disable"
        const val PERMISSION_USER: String = "user"
        const val PERMISSION_WAIT: String = "wait"

        /**
         * Band names start with a digit and use underscores instead of dots.
         */
        const val BAND_2_4GHZ: String = "2_4GHZ"
        const val BAND_5_0GHZ: String = "5_0GHZ"

        /**
         * NHKParseMessage uses this tag when it logs the signature it produced.
         */
        const val LOG_TAG: String = "NHK"

        const val NICE: String = "Nice"
    }
}
