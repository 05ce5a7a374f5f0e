/*
 * Holds access and refresh tokens, type, expiry and scope.
 */
package com.quaronia.sdk.web.api.response

data class LogInResponse(
    var access_token: String,
    var token_type: String,
    var refresh_token: String,
    var expires_in: Int,
    var scope: String
)
