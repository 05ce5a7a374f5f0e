/*
 * Holds the server base address, header names and values, query parameter names and grant type
 * values for the web API layer, and builds default header maps when the companion object is
 * initialised. isProductionReleaseVersion compares the build flavor and build type from
 * BuildConfig with the enum strings. The header maps are built in order: the basic map first, then
 * the bearer and multipart maps as copies of it with entries removed, so all three hold the locale
 * and device values read at that moment.
 */
package com.quaronia.sdk.web.api

import android.os.Build
import java.util.Locale

class Constants {

    companion object {
        /**
         * The value strings are compared with BuildConfig strings, so each must match the flavor
         * or build type name exactly, lowercase included.
         */
        enum class EnvironmentBuildVariant(val value: String) {PRODUCTION("production"),
            DEVELOP("develop"),LOCAL("local")}
        enum class EnvironmentBuildType(val value: String){RELEASE("release"),
            DEBUG("debug")}

        // SERVER
        const val BASE_URL = "https://integration.api.example/cloud/"

        /**
         * True only for the production flavor together with the release build type; a production
         * debug build or a develop release build gives false.
         */
        fun isProductionReleaseVersion() = EnvironmentBuildVariant.PRODUCTION.value == BuildConfig.FLAVOR &&
                EnvironmentBuildType.RELEASE.value == BuildConfig.BUILD_TYPE

        // HEADERS
        const val AUTHORIZATION_HEADER = "Authorization"
        const val OS_VERSION_HEADER = "OSVersion"
        const val OS_HEADER = "OS"
        const val DEVICE_MODEL_HEADER = "DeviceModel"
        const val ACCEPT_LANGUAGE_HEADER = "Accept-Language"
        const val CONTENT_TYPE_HEADER = "Content-Type"
        const val ACCEPT_ENCODING_HEADER = "Accept-Encoding"
        const val OS_HEADER_VALUE = "Android"
        const val JSON_CONTENT_TYPE_HEADER = "application/json"
        const val MULTIPART_CONTENT_TYPE = "multipart/form-data"
        const val GZIP_DEFLATE_ACCEPT_ENCODING_HEADER = "gzip, deflate"
        const val BEARER_AUTHORIZATION = "Authorization: bearer"
        const val BASIC_AUTHORIZATION = "Authorization: Basic"

        // QUERY PARAMETERS
        const val QUERY_VERSION = "version"
        const val QUERY_REVISION = "revision"
        const val QUERY_HASH_CODE = "hashCode"
        const val QUERY_FIRMWARE_VERSION = "firmwareVersion"
        const val QUERY_PRODUCT_TYPE = "productType"
        const val QUERY_DATA = "data"
        const val QUERY_ACCESSORY_MAC_ADDRESS = "accessoryMacAddress"
        const val QUERY_HARDWARE_VERSION = "hardwareVersion"
        const val QUERY_ENVIRONMENT_TYPE = "typeEnvironment"

        // AUTHORIZATION DATA
        private const val BASIC_AUTHORIZATION_HEADER_VALUE = ""
        const val BASIC_AUTH_TYPE = "Basic"
        /**
         * Both auth type strings are matched as substrings of the Authorization header:
         * case-sensitively in NiceAuthorizationInterceptor and ignoring case in
         * NiceRequestInterceptor.
         */
        const val BEARER_AUTH_TYPE = "bearer"

        // SECURITY
        const val GRANT_TYPE_PASSWORD_VALUE = "password"
        const val GRANT_TYPE_REFRESH_TOKEN_VALUE = "refresh_token"

        /**
         * Each call reads the locale and Build fields again, and returns a new mutable map. The
         * device model joins manufacturer, model and product with single spaces, and the OS
         * version puts BASE_OS before RELEASE.
         */
        private fun loadBasicHeaders(): HashMap<String, String> {
            return hashMapOf(
                ACCEPT_LANGUAGE_HEADER to Locale.getDefault().language,
                OS_HEADER to OS_HEADER_VALUE,
                OS_VERSION_HEADER to "${Build.VERSION.BASE_OS} ${Build.VERSION.RELEASE}",
                DEVICE_MODEL_HEADER to "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}",
                AUTHORIZATION_HEADER to BASIC_AUTHORIZATION_HEADER_VALUE,
                CONTENT_TYPE_HEADER to JSON_CONTENT_TYPE_HEADER,
                ACCEPT_ENCODING_HEADER to GZIP_DEFLATE_ACCEPT_ENCODING_HEADER)
        }

        // AUTH CONSTANTS
        var NHK_BASIC_HEADERS: HashMap<String, String> = loadBasicHeaders()
        /**
         * minus returns a new map, so this copy keeps every basic entry except Authorization, and
         * later changes to NHK_BASIC_HEADERS do not reach it.
         */
        var NHK_BEARER_HEADERS: Map<String, String> = NHK_BASIC_HEADERS.minus(AUTHORIZATION_HEADER)
        /**
         * Removes both Content-Type and Authorization, leaving only the language, OS, OS version,
         * device model and encoding entries.
         */
        var NHK_MULTIPART_HEADERS: Map<String, String> =
                NHK_BASIC_HEADERS.minus(CONTENT_TYPE_HEADER)
                        .minus(AUTHORIZATION_HEADER)
    }
}
