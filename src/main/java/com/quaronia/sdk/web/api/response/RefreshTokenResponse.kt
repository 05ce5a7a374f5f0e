/*
 * Holds a token refresh reply, with property names matching the JSON keys exactly.
 */
package com.quaronia.sdk.web.api.response

data class RefreshTokenResponse(
        var access_token: String,
        var token_type: String,
        var refresh_token: String,
        var expires_in: Int,
        var scope: String
)
