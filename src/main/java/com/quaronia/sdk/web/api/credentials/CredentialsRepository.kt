/*
 * Keeps the local credential table in step with the OAuth server. Login and refresh call the API
 * and, on a usable token response, write a row through insert, which encrypts the password first.
 * Reads go through getCredentials and getLastCredentials, which block until the query ends and
 * hand back a copy with the password decrypted. Writes are fire-and-forget on the io scheduler, so
 * a read issued right after a write may not see it yet.
 */
package com.quaronia.sdk.web.api.credentials

import android.app.Application

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.ForgotPasswordRequest
import com.quaronia.sdk.web.api.response.ForgotPasswordResponse
import com.quaronia.sdk.web.api.response.LogInResponse
import com.quaronia.sdk.web.api.response.RefreshTokenResponse

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.cert.CertificateException

import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

import retrofit2.Response

import timber.log.Timber

class CredentialsRepository(
        private var application: Application
) {

    /**
     * Resolved once per repository; the !! throws at construction if the singleton getter yields
     * null.
     */
    private var credentialsDao = NhkWebDatabase.getInstance(application.applicationContext)!!.credentialsDao()

    private fun insert(credentials: Credentials) {
        // to encrypt password
        val cryptographyPassword = Cryptography("password")
        // The caller's object is changed in place, so after insert its password field holds the
        // encrypted text, not the value that was passed in.
        credentials.password = cryptographyPassword.encrypt(credentials.password)
        // Subscribed with no handlers and not awaited, so the method returns before the row is
        // written.
        credentialsDao.insert(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Room matches the row by username, the primary key; if no such row exists, nothing is
     * written.
     */
    private fun update(credentials: Credentials) {
        credentialsDao.update(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            InvalidKeyException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            CertificateException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class
    )
    fun updateUserPasswordCredential(username: String, newPassword: String) {
        // getCredentials returns a fresh copy with the stored password decrypted, or null when the
        // row is missing or cannot be read, in which case nothing happens. Otherwise the new
        // password is encrypted and written back.
        getCredentials(username)?.let { credentials ->
            // to encrypt password
            val cryptographyPassword = Cryptography("password")
            credentials.password = cryptographyPassword.encrypt(newPassword)
            update(credentials)
        }
    }

    fun delete(credentials: Credentials) {
        credentialsDao.delete(credentials)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Blocks the calling thread until the query ends; an empty table gives an empty list.
     */
    fun getAllCredentials() =
            credentialsDao.getAllCredentials()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .blockingGet()

    fun deleteAllCredentials() {
        credentialsDao.deleteAllCredentials()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    /**
     * Returns a new Credentials object, so the entity that Room emitted keeps its encrypted
     * password value.
     */
    fun getCredentials(emailAddress: String): Credentials? {
        return try {
            val cryptographyPassword = Cryptography("password")
            // Room's Single fails when no row matches, and decrypt may throw; both cases fall into
            // the catch below.
            credentialsDao.getCredentials(emailAddress)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { credentials ->
                        Credentials(
                                username = credentials.username,
                                password = cryptographyPassword.decrypt(credentials.password),
                                accessToken = credentials.accessToken,
                                accessTokenExpiresIn = credentials.accessTokenExpiresIn,
                                refreshToken = credentials.refreshToken,
                                tokenType = credentials.tokenType,
                                remember = credentials.remember,
                                timestampLastLogin = credentials.timestampLastLogin
                        )
                    }
                    .blockingGet()
        } catch (e: Exception) {
            Timber.e("An error happens when try to get credentials from '$emailAddress' email address: $e")
            // Every failure, including a missing row, is reported in the same way, as null.
            null
        }
    }

    /**
     * Uses the same decrypt-and-copy path as getCredentials, applied to the most recent remembered
     * login.
     */
    fun getLastCredentials(): Credentials? {
        return try {
            val cryptographyPassword = Cryptography("password")
            credentialsDao.getLastCredentials()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map { credentials ->
                        Credentials(
                                username = credentials.username,
                                password = cryptographyPassword.decrypt(credentials.password),
                                accessToken = credentials.accessToken,
                                accessTokenExpiresIn = credentials.accessTokenExpiresIn,
                                refreshToken = credentials.refreshToken,
                                tokenType = credentials.tokenType,
                                remember = credentials.remember,
                                timestampLastLogin = credentials.timestampLastLogin
                        )
                    }
                    .blockingGet()
        } catch (e: Exception) {
            Timber.e("An error happens when try to get last credentials: $e")
            null
        }
    }

    /**
     * Only builds the request chain: the API call and the local write happen once the caller
     * subscribes, and the response arrives on the main thread.
     */
    fun login(emailAddress: String, password: String, rememberCredentials: Boolean): Single<Response<LogInResponse>> {
        return NhkApiService.NiceFactory.oauth(emailAddress, application)
                .logIn(
                        username = emailAddress,
                        password = password
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    if (response.isSuccessful && response.code() == 200 && response.body()?.access_token != "" && response.body()?.refresh_token != "") {
                        // The row is saved only for a 200 response with both tokens non-empty. The
                        // expiry is stored as an absolute time: an expires_in of 3600 seen at now
                        // = 1,000,000 ms gives 1,000,000 + 3,600,000 = 4,600,000 ms. The password
                        // stored here is the plain one passed in, and insert encrypts it.
                        val credentials = Credentials(
                                username = emailAddress,
                                password = password,
                                accessToken = response.body()!!.access_token,
                                accessTokenExpiresIn = System.currentTimeMillis() + (response.body()!!.expires_in.toLong() * 1000), // expires_in is in seconds; stored as an absolute expiry timestamp in ms
                                refreshToken = response.body()!!.refresh_token,
                                tokenType = response.body()!!.token_type,
                                remember = rememberCredentials,
                                timestampLastLogin = System.currentTimeMillis()
                        )
                        // Runs inside doOnSuccess, so the response reaches the subscriber whether
                        // or not the asynchronous insert later succeeds.
                        insert(credentials)
                        Timber.d("Credentials inserted")
                    }
                }
    }

    fun refresh(
            emailAddress: String,
            password: String,
            refreshToken: String,
            rememberCredentials: Boolean
    ): Single<Response<RefreshTokenResponse>> {
        // Sends only the refresh token. emailAddress is used to build the client and, together
        // with password and rememberCredentials, to rebuild the stored row, which replaces the
        // previous row for that username.
        return NhkApiService.NiceFactory.oauth(emailAddress, application)
                .refreshLoginToken(
                        refreshToken = refreshToken
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    if (response.isSuccessful && response.code() == 200 && response.body()?.access_token != "" && response.body()?.refresh_token != "") {
                        // Because insert encrypts again, password here is expected in plain form,
                        // as getCredentials and getLastCredentials return it.
                        val credentials = Credentials(
                                username = emailAddress,
                                password = password,
                                accessToken = response.body()!!.access_token,
                                accessTokenExpiresIn = System.currentTimeMillis() + (response.body()!!.expires_in.toLong() * 1000), // expires_in is in seconds; stored as an absolute expiry timestamp in ms
                                refreshToken = response.body()!!.refresh_token,
                                tokenType = response.body()!!.token_type,
                                remember = rememberCredentials,
                                timestampLastLogin = System.currentTimeMillis()
                        )
                        insert(credentials)
                        Timber.d("Credentials inserted")
                    }
                }
    }

    fun forgotPassword(
            emailAddress: String
    ): Single<Response<ForgotPasswordResponse>> {
        // Nothing is stored locally for this call.
        val request = ForgotPasswordRequest(
                emailAddress = emailAddress
        )
        // Unlike login and refresh, results are delivered on an io thread, so callers must switch
        // threads before touching the UI.
        return NhkApiService.NiceFactory.oauth(emailAddress, application)
                .forgotPassword(request)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
    }
}
