/*
 * Declares a Retrofit interface for two plain HTTP calls to one device, with a companion factory
 * that builds the client for a given host. Callers first get a service from create, then call
 * configuredRequest or sendFirmwareChunk on it. A chunk upload sends its offset and the file size
 * as query strings and the chunk bytes as the request body.
 */
package com.ellelix.nhk.extra.device.http

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//apiservice for retrofit
interface NhkDeviceApiService {

    /**
     * Through the RxJava3 adapter, the Completable completes on a 2xx status and errors on any
     * other status, and the response body is discarded.
     */
    @GET("/configured")
    fun configuredRequest(): Completable

    /**
     * Because the result is wrapped in Response, a non-2xx status arrives as a value rather than
     * an error, so callers must check the status themselves.
     */
    @POST("/wiced_ota_server/upgrade_chunk.html")
    fun sendFirmwareChunk(
        @Query(HttpDeviceConstants.QUERY_OFFSET) offset: String,
        @Query(HttpDeviceConstants.QUERY_FILE_SIZE) fileSize: String,
        @Body bytes: RequestBody
    ): Single<Response<String>>

    /**
     * This provides a method create which is setting the base url for the
     * retrofit client
     * example:
     * DeviceApiFactory.create("203.0.113.8") // returns http NhkDeviceApiService with 203.0.113.8 as base address.
     */
    companion object DeviceApiFactory {
        fun create(deviceURL: String): NhkDeviceApiService {
            val baseUrl = "http://${deviceURL}"

            // Only header logging is attached to the client.
            val headerLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.HEADERS }

            //body logging interceptor, built but not added to the client
            val bodyLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }

            // Connection retry is turned off, so a failed chunk POST surfaces as an error instead
            // of being re-sent.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(headerLoggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build()

            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()

            // Each call builds a new client and service instance.
            return retrofit.create(NhkDeviceApiService::class.java)
        }
    }
}
