/*
 * Pairs names with standard HTTP status numbers, from 200 for OK up to 500.
 */
package com.ellelix.welcome.data.utils

enum class CloudErrorCodes(val code: Int) {
    OK(200),
    INVALID_ARGUMENT(400),
    UNAUTHENTICATED(401),
    PERMISSION_DENIED(403),
    NOT_FOUND(404),
    ABORTED(409),
    TARGET_RESOURCE_IS_NO_LONGER_AVAILABLE(410),
    INTERNAL_SERVER_ERROR(500)
}
