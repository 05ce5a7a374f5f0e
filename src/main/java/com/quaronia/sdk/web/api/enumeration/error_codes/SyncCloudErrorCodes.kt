/*
 * Enum of error codes with a single constant, RECORD_NOT_FOUND.
 */
package com.quaronia.sdk.web.api.enumeration.error_codes

enum class SyncCloudErrorCodes {
    RECORD_NOT_FOUND
}
