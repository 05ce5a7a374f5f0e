/*
 * Rewrites the Authorization header of each outgoing request as an OkHttp interceptor and treats
 * the existing header as a marker. A value containing "Basic" is replaced by Basic credentials
 * from Credentials.basic. A value containing "bearer" is replaced by the stored token type and
 * access token for username. When a replacement is found, the marker is removed and the language,
 * OS, device, content type and encoding headers are appended along with the new Authorization
 * value. Otherwise the request goes on unchanged.
 */
package com.quaronia.sdk.web.api

import android.os.Build
import com.quaronia.sdk.web.api.Constants.Companion.ACCEPT_ENCODING_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.ACCEPT_LANGUAGE_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.AUTHORIZATION_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.BASIC_AUTH_TYPE
import com.quaronia.sdk.web.api.Constants.Companion.BEARER_AUTH_TYPE
import com.quaronia.sdk.web.api.Constants.Companion.CONTENT_TYPE_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.DEVICE_MODEL_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.GZIP_DEFLATE_ACCEPT_ENCODING_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.JSON_CONTENT_TYPE_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.OS_HEADER
import com.quaronia.sdk.web.api.Constants.Companion.OS_HEADER_VALUE
import com.quaronia.sdk.web.api.Constants.Companion.OS_VERSION_HEADER
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import java.io.IOException
import java.util.Locale
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.Response

class NiceRequestInterceptor(
    private val username: String? = null,
    private val repository: CredentialsRepository
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var original = chain.request()
        val header = original.header(AUTHORIZATION_HEADER)
        // Both checks ignore case, and Basic is tested first, so a value that contains both words
        // takes the Basic branch.
        val authorization = header?.run {
            when {
                this.contains(BASIC_AUTH_TYPE, true) -> Credentials.basic(
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET"
                )
                this.contains(BEARER_AUTH_TYPE, true) -> {
                    // A null username or missing stored credentials gives null, and the request is
                    // sent with its marker header unchanged.
                    username?.let { u ->
                        repository.getCredentials(u)
                            ?.let { credentials -> "${credentials.tokenType} ${credentials.accessToken}" }
                    }
                }
                else -> null
            }
        }
        // addHeader appends instead of replacing, so a header already set under one of these names
        // ends up with two values; only Authorization is removed first. The OS version here is
        // RELEASE alone, without the BASE_OS prefix used in the Constants maps.
        authorization?.let { auth ->
            val request = original.newBuilder()
                .removeHeader(AUTHORIZATION_HEADER)
                .addHeader(ACCEPT_LANGUAGE_HEADER, Locale.getDefault().language)
                .addHeader(OS_HEADER, OS_HEADER_VALUE)
                .addHeader(OS_VERSION_HEADER, Build.VERSION.RELEASE)
                .addHeader(
                    DEVICE_MODEL_HEADER,
                    "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}"
                )
                .addHeader(
                    AUTHORIZATION_HEADER,
                    auth
                )
                .addHeader(CONTENT_TYPE_HEADER, JSON_CONTENT_TYPE_HEADER)
                .addHeader(ACCEPT_ENCODING_HEADER, GZIP_DEFLATE_ACCEPT_ENCODING_HEADER)
                .build()
            original = request
        }
        return chain.proceed(original)
    }
}
