/*
 * Handles 401 responses as an OkHttp Authenticator: it loads the stored credentials for one
 * username and returns the failed request with a new Authorization header, or null so that no
 * retry happens. The Authorization value of the failed request picks the path: none leads to a
 * fresh login, a bearer value leads to refreshAccessToken, and any other value gives no retry.
 * refreshAccessToken refreshes once the stored expiry has passed and falls back to a login if no
 * token comes back. Both network paths wait on the repository calls with blockingGet, and
 * authenticate is synchronized so that concurrent 401s pass through one at a time.
 */
package com.quaronia.sdk.web.api

import com.quaronia.sdk.web.api.Constants.Companion.AUTHORIZATION_HEADER
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import java.io.IOException
import java.util.Date
import javax.inject.Singleton
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber

@Singleton
class NiceAuthorizationInterceptor(
        private var username: String,
        private var credentialsRepository: CredentialsRepository) : Authenticator {

    @Synchronized
    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        // Any exception, including one thrown through blockingGet, is logged and turned into null,
        // so OkHttp hands the 401 response to the caller.
        return try {
            Timber.w("[AUTHENTICATOR ON: Received error code 401]")
            val credentials = credentialsRepository.getCredentials(username)
            if (credentials != null) {
                val expiration = credentials.accessTokenExpiresIn
                val refreshToken = credentials.refreshToken
                val password = credentials.password
                // The value is taken from the request that failed, not from the stored
                // credentials, so it shows which token the server rejected.
                val oldToken = response.request.headers[AUTHORIZATION_HEADER]
                Timber.d("Authorization header body is null or empty: ${oldToken.isNullOrEmpty()}")
                // The bearer check that follows is case-sensitive: a value that holds only
                // "Bearer" fails it, reaches the last branch and is not retried.
                val responseRequest = if (oldToken.isNullOrEmpty()) {
                    // No authorization header: log in again
                    newLogin(username, password, response)
                } else if (oldToken.contains(Constants.BEARER_AUTH_TYPE)) {
                    refreshAccessToken(expiration, refreshToken, credentials.accessToken, username, password, response)
                } else {
                    // Basic type response intercepted
                    null
                }
                responseRequest ?: run {
                    Timber.w("Credentials for email ('$username') are null")
                    null
                }
            } else {
                Timber.w("Credentials for email ('$username') are null")
                null
            }
        } catch (e: Exception) {
            Timber.e("Error when receiving error code 401: $e")
            null
        }
    }

    private fun refreshAccessToken(expiration: Long,
                                   refreshToken: String,
                                   storedAccessToken: String,
                                   username: String,
                                   password: String,
                                   response: Response): Request? {
        Timber.d("Current date time in milliseconds: ${Date().time}")
        Timber.d("Current expiration time in milliseconds: $expiration")
        val isRefreshTokenEmpty = refreshToken.isEmpty()
        Timber.d("Refresh token is empty: $isRefreshTokenEmpty")
        // The expiration is compared with epoch milliseconds, so it must be an absolute time. With
        // expiration 5_000 and a current time of 5_001, the token is refreshed. Otherwise a request
        // sent before another one stored a new token is retried with it; else the method returns
        // null and the request is not retried.
        return if (Date().time > expiration && refreshToken.isNotEmpty()) {
            Timber.w("[REFRESHING TOKEN]")
            // After a successful refresh, the header prefix is always BEARER_AUTH_TYPE, not a
            // token type sent by the server.
            tryRefreshToken(username, password, refreshToken)?.let { accessToken ->
                Timber.w("[AUTO REFRESH SUCCESS]")
                response.request.newBuilder()
                        .removeHeader(AUTHORIZATION_HEADER)
                        .addHeader(AUTHORIZATION_HEADER, "${Constants.BEARER_AUTH_TYPE} $accessToken")
                        .build()
            } ?: run {
                Timber.w("[AUTO REFRESH ERROR: Access token is not refreshed]")
                // A refresh that returns no token falls back to a full login with the stored
                // password.
                newLogin(username, password, response)
            }
        } else if (response.request.headers[AUTHORIZATION_HEADER]?.substringAfter(' ') != storedAccessToken) {
            Timber.d("Token already refreshed")
            response.request.newBuilder()
                    .removeHeader(AUTHORIZATION_HEADER)
                    .addHeader(AUTHORIZATION_HEADER, "${Constants.BEARER_AUTH_TYPE} $storedAccessToken")
                    .build()
        } else {
            Timber.d("Token not expired")
            null
        }
    }

    private fun tryRefreshToken(username: String,
                                password: String,
                                refreshToken: String): String? {
        // blockingGet holds the OkHttp thread until the refresh call completes;
        // rememberCredentials is passed as true.
        val response = credentialsRepository.refresh(
            emailAddress = username,
            password = password,
            refreshToken = refreshToken,
            rememberCredentials = true).blockingGet()
        // A missing body or access_token gives null, which refreshAccessToken treats as a failed
        // refresh.
        return response.body()?.access_token
    }

    private fun newLogin(username: String,
                         password: String,
                         response: Response): Request? {
        // An empty username or password skips the network call and gives no retry.
        return if (username.isNotEmpty() && password.isNotEmpty()) {
            Timber.w("[AUTO LOGIN]")
            val loginResponse = credentialsRepository.login(
                emailAddress = username,
                password = password, rememberCredentials = true).blockingGet()
            // Here the header prefix is token_type from the login body, so its case and wording
            // follow the server's reply.
            loginResponse.body()?.access_token?.let { newAccessToken ->
                Timber.w("[AUTO LOGIN SUCCESS]")
                response.request.newBuilder()
                        .removeHeader(AUTHORIZATION_HEADER)
                        .addHeader(AUTHORIZATION_HEADER,
                                   "${loginResponse.body()?.token_type} $newAccessToken")
                        .build()
            } ?: run {
                Timber.w("[AUTO LOGIN ERROR: Access token is not retrieved]")
                null
            }
        } else {
            Timber.w("Credentials username ('$username') and/or password are empties")
            null
        }
    }
}
