/*
 * A Room row for one account, keyed by username, holding its password, OAuth tokens with their
 * absolute expiry time in ms, remember flag and last login time.
 */
package com.quaronia.sdk.web.api.credentials

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "credentials_table", indices = [Index(value = ["username"], unique = true)])
data class Credentials(
    @PrimaryKey
    val username: String,
    var password: String,
    var accessToken: String,
    var accessTokenExpiresIn: Long, // timestamp (ms) when the access token expires
    var refreshToken: String,
    var tokenType: String,
    var remember: Boolean,
    var timestampLastLogin: Long
)
