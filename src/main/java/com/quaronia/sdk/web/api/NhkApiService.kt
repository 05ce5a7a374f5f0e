/*
 * Declares the Retrofit client for the home-cloud backend. A companion factory builds an OkHttp
 * client and a Retrofit instance, and Retrofit turns each annotated method into an HTTP call that
 * returns an RxJava Single wrapping the raw Response. The basic factory hands the request
 * interceptor a null username, sets no authenticator and logs full bodies. The oauth factory
 * passes the username to both the request interceptor and an authenticator that OkHttp consults on
 * 401 replies. Nothing is sent until a returned Single is subscribed, and non-2xx replies arrive
 * as a Response rather than an error, so callers must check isSuccessful. Methods tag themselves
 * with a fixed Authorization header holding only a scheme word: Basic for the token, registration,
 * error-list and password-reset calls, bearer for the rest.
 */
package com.quaronia.sdk.web.api

import android.app.Application

import com.instabug.library.okhttplogger.InstabugOkhttpInterceptor
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.element.Rule
import com.quaronia.sdk.web.api.element.RuleTimer
import com.quaronia.sdk.web.api.element.Scenario
import com.quaronia.sdk.web.api.request.AddAccessoryToHomeRequest
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddInputRequest
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.AddNewFavouritesRequest
import com.quaronia.sdk.web.api.request.AddNewRemoteControlRequest
import com.quaronia.sdk.web.api.request.AddNewSensorRequest
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.AddRemoteInstallerRequest
import com.quaronia.sdk.web.api.request.AddRoomToHomeRequest
import com.quaronia.sdk.web.api.request.ChangePasswordRequest
import com.quaronia.sdk.web.api.request.ChangeUserPermissionRequest
import com.quaronia.sdk.web.api.request.ChangeUserStateRequest
import com.quaronia.sdk.web.api.request.ConfirmUserRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.CreateUserInsideAccessoryRequest
import com.quaronia.sdk.web.api.request.CreateUserRequest
import com.quaronia.sdk.web.api.request.DeleteAccessoryRequest
import com.quaronia.sdk.web.api.request.DeleteDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.DeleteFavouriteListRequest
import com.quaronia.sdk.web.api.request.DeleteInputsRequest
import com.quaronia.sdk.web.api.request.DeleteUserRequest
import com.quaronia.sdk.web.api.request.EnableAutoBackupRequest
import com.quaronia.sdk.web.api.request.EnableAutomationVoiceAssistantRequest
import com.quaronia.sdk.web.api.request.ForgotPasswordRequest
import com.quaronia.sdk.web.api.request.GetAutomationsSharedWithRemoteInstallersRequest
import com.quaronia.sdk.web.api.request.ListAvailableFirmwaresRequest
import com.quaronia.sdk.web.api.request.ModifyAutomationPinCodeRequest
import com.quaronia.sdk.web.api.request.PreassociatedUserRequest
import com.quaronia.sdk.web.api.request.RedeemCodeRequest
import com.quaronia.sdk.web.api.request.RemoveAccessoryFromHomeRequest
import com.quaronia.sdk.web.api.request.RemoveEnvironmentRequest
import com.quaronia.sdk.web.api.request.RemovePreassociatedUserFromAccessoryRequest
import com.quaronia.sdk.web.api.request.RemoveRemoteInstallerRequest
import com.quaronia.sdk.web.api.request.RemoveRoomFromHomeRequest
import com.quaronia.sdk.web.api.request.RemoveUserHomeNoAdminRequest
import com.quaronia.sdk.web.api.request.RevokeRedeemCodeRequest
import com.quaronia.sdk.web.api.request.SendRedeemCodeRequest
import com.quaronia.sdk.web.api.request.SyncAutomationRequest
import com.quaronia.sdk.web.api.request.SyncDeviceAutomationsCloudRequest
import com.quaronia.sdk.web.api.request.SyncDeviceRemotesCloudRequest
import com.quaronia.sdk.web.api.request.SyncDeviceSensorsCloudRequest
import com.quaronia.sdk.web.api.request.SyncInputsCloudRequest
import com.quaronia.sdk.web.api.request.SyncOutputsCloudRequest
import com.quaronia.sdk.web.api.request.SyncRulesCloudRequest
import com.quaronia.sdk.web.api.request.SyncScenariosCloudRequest
import com.quaronia.sdk.web.api.request.UpdateAccessoryCredentialsRequest
import com.quaronia.sdk.web.api.request.UpdateAutomationNameRequest
import com.quaronia.sdk.web.api.request.UpdateAutomationRequest
import com.quaronia.sdk.web.api.request.UpdateCoreTablesVersionRequest
import com.quaronia.sdk.web.api.request.UpdateDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.UpdateEnvironmentRequest
import com.quaronia.sdk.web.api.request.UpdateFavouritesRankingRequest
import com.quaronia.sdk.web.api.request.UpdateFirmwareVersionRequest
import com.quaronia.sdk.web.api.request.UpdateHardwareInfoRequest
import com.quaronia.sdk.web.api.request.UpdateHomeRequest
import com.quaronia.sdk.web.api.request.UpdateIFTTTSettingRequest
import com.quaronia.sdk.web.api.request.UpdateInputsRequest
import com.quaronia.sdk.web.api.request.UpdateNotificationDataRequest
import com.quaronia.sdk.web.api.request.UpdateNotificationPreferenceRequest
import com.quaronia.sdk.web.api.request.UpdateNotifyRequest
import com.quaronia.sdk.web.api.request.UpdatePartialAutomationInfoRequest
import com.quaronia.sdk.web.api.request.UpdateRemoteControlRequest
import com.quaronia.sdk.web.api.request.UpdateSensorRequest
import com.quaronia.sdk.web.api.request.UpdateSmartDeviceAccessoryCredentialsRequest
import com.quaronia.sdk.web.api.request.UpdateUserEditableInfoRequest
import com.quaronia.sdk.web.api.request.UpdateUserInsideAccessoryRequest
import com.quaronia.sdk.web.api.request.UpdateUserRequest
import com.quaronia.sdk.web.api.request.UserByPostUsernameRequest
import com.quaronia.sdk.web.api.response.AddAccessoryToHomeResponse
import com.quaronia.sdk.web.api.response.AddAutomationToAmbientResponse
import com.quaronia.sdk.web.api.response.AddDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.AddEnvironmentResponse
import com.quaronia.sdk.web.api.response.AddInputResponse
import com.quaronia.sdk.web.api.response.AddNewAccessoryResponse
import com.quaronia.sdk.web.api.response.AddNewBackupResponse
import com.quaronia.sdk.web.api.response.AddNewFavouritesResponse
import com.quaronia.sdk.web.api.response.AddNewRemoteControlResponse
import com.quaronia.sdk.web.api.response.AddNewSensorResponse
import com.quaronia.sdk.web.api.response.AddNewSmartDeviceResponse
import com.quaronia.sdk.web.api.response.AddRemoteInstallerResponse
import com.quaronia.sdk.web.api.response.AddRoomToHomeResponse
import com.quaronia.sdk.web.api.response.AddRuleResponse
import com.quaronia.sdk.web.api.response.AddRuleTimerResponse
import com.quaronia.sdk.web.api.response.AddScenarioResponse
import com.quaronia.sdk.web.api.response.AutoBackupStateResponse
import com.quaronia.sdk.web.api.response.BackupListResponse
import com.quaronia.sdk.web.api.response.ChangePasswordResponse
import com.quaronia.sdk.web.api.response.ChangeUserPermissionResponse
import com.quaronia.sdk.web.api.response.ChangeUserStateResponse
import com.quaronia.sdk.web.api.response.ConfirmUserResponse
import com.quaronia.sdk.web.api.response.CreateHomeResponse
import com.quaronia.sdk.web.api.response.CreateUserInsideAccessoryResponse
import com.quaronia.sdk.web.api.response.CreateUserResponse
import com.quaronia.sdk.web.api.response.DeleteAccessoryResponse
import com.quaronia.sdk.web.api.response.DeleteAutomationResponse
import com.quaronia.sdk.web.api.response.DeleteBackupResponse
import com.quaronia.sdk.web.api.response.DeleteDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.DeleteFavouriteListResponse
import com.quaronia.sdk.web.api.response.DeleteHomeResponse
import com.quaronia.sdk.web.api.response.DeleteInputsResponse
import com.quaronia.sdk.web.api.response.DeleteRemoteControlResponse
import com.quaronia.sdk.web.api.response.DeleteRuleResponse
import com.quaronia.sdk.web.api.response.DeleteRuleTimerResponse
import com.quaronia.sdk.web.api.response.DeleteScenarioResponse
import com.quaronia.sdk.web.api.response.DeleteSensorResponse
import com.quaronia.sdk.web.api.response.DeleteSingleFavouriteResponse
import com.quaronia.sdk.web.api.response.DeleteSmartDeviceResponse
import com.quaronia.sdk.web.api.response.DeleteUserResponse
import com.quaronia.sdk.web.api.response.DownloadBackupResponse
import com.quaronia.sdk.web.api.response.DownloadFirmwareResponse
import com.quaronia.sdk.web.api.response.EnableAutoBackupResponse
import com.quaronia.sdk.web.api.response.EnableAutomationVoiceAssistantResponse
import com.quaronia.sdk.web.api.response.ErrorListResponse
import com.quaronia.sdk.web.api.response.FindAllRemoteControllerInputsResponse
import com.quaronia.sdk.web.api.response.FindAllSensorInputsResponse
import com.quaronia.sdk.web.api.response.ForgotPasswordResponse
import com.quaronia.sdk.web.api.response.GetAccessoryByMacAddressResponse
import com.quaronia.sdk.web.api.response.GetAllRulesResponse
import com.quaronia.sdk.web.api.response.GetAutomationByAutomationIdResponse
import com.quaronia.sdk.web.api.response.GetAutomationsByAccessoryMacAddressResponse
import com.quaronia.sdk.web.api.response.GetAutomationsSharedWithRemoteInstallersResponse
import com.quaronia.sdk.web.api.response.GetCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.GetDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.GetFavouritesByHomeResponse
import com.quaronia.sdk.web.api.response.GetFavouritesByUserResponse
import com.quaronia.sdk.web.api.response.GetHomeAccessoriesListResponse
import com.quaronia.sdk.web.api.response.GetInputsResponse
import com.quaronia.sdk.web.api.response.GetInstallerByAutomationIdResponse
import com.quaronia.sdk.web.api.response.GetInstallerDetailsResponse
import com.quaronia.sdk.web.api.response.GetPermissionsInstallerResponse
import com.quaronia.sdk.web.api.response.GetRemoteControlsByAccessoryMacAddressResponse
import com.quaronia.sdk.web.api.response.GetRemoteControlsByUserResponse
import com.quaronia.sdk.web.api.response.GetRemoteInstallationsResponse
import com.quaronia.sdk.web.api.response.GetScenariosResponse
import com.quaronia.sdk.web.api.response.GetSensorListResponse
import com.quaronia.sdk.web.api.response.GetTemporaryUsersForHomeResponse
import com.quaronia.sdk.web.api.response.ListAvailableFirmwaresResponse
import com.quaronia.sdk.web.api.response.LogInResponse
import com.quaronia.sdk.web.api.response.ModifyAutomationPinCodeResponse
import com.quaronia.sdk.web.api.response.MoveAutomationToAnotherEnvironmentResponse
import com.quaronia.sdk.web.api.response.MoveSensorToAnotherEnvironmentResponse
import com.quaronia.sdk.web.api.response.PreassociatedUserResponse
import com.quaronia.sdk.web.api.response.RedeemCodeResponse
import com.quaronia.sdk.web.api.response.RefreshTokenResponse
import com.quaronia.sdk.web.api.response.RemoveAccessoryFromHomeResponse
import com.quaronia.sdk.web.api.response.RemoveEnvironmentResponse
import com.quaronia.sdk.web.api.response.RemovePreassociatedUserFromAccessoryResponse
import com.quaronia.sdk.web.api.response.RemoveRemoteInstallerResponse
import com.quaronia.sdk.web.api.response.RemoveRoomFromHomeResponse
import com.quaronia.sdk.web.api.response.RemoveUserHomeNoAdminResponse
import com.quaronia.sdk.web.api.response.RevokeHomeCloudInvitationResponse
import com.quaronia.sdk.web.api.response.RevokeRedeemCodeResponse
import com.quaronia.sdk.web.api.response.RunBackupResponse
import com.quaronia.sdk.web.api.response.SendRedeemCodeResponse
import com.quaronia.sdk.web.api.response.SmartDeviceListResponse
import com.quaronia.sdk.web.api.response.SyncAutomationCloudResponse
import com.quaronia.sdk.web.api.response.SyncAutomationResponse
import com.quaronia.sdk.web.api.response.SyncInputCloudResponse
import com.quaronia.sdk.web.api.response.SyncOutputCloudResponse
import com.quaronia.sdk.web.api.response.SyncRemoteControllerCloudResponse
import com.quaronia.sdk.web.api.response.SyncRulesCloudResponse
import com.quaronia.sdk.web.api.response.SyncScenariosCloudResponse
import com.quaronia.sdk.web.api.response.SyncSensorCloudResponse
import com.quaronia.sdk.web.api.response.UpdateAccessoryCredentialsResponse
import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.quaronia.sdk.web.api.response.UpdateAutomationResponse
import com.quaronia.sdk.web.api.response.UpdateCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.UpdateDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.UpdateEnvironmentResponse
import com.quaronia.sdk.web.api.response.UpdateFavouritesRankingResponse
import com.quaronia.sdk.web.api.response.UpdateFirmwareVersionResponse
import com.quaronia.sdk.web.api.response.UpdateHardwareInfoResponse
import com.quaronia.sdk.web.api.response.UpdateHomeResponse
import com.quaronia.sdk.web.api.response.UpdateIFTTTSettingResponse
import com.quaronia.sdk.web.api.response.UpdateInputsResponse
import com.quaronia.sdk.web.api.response.UpdateNotificationDataResponse
import com.quaronia.sdk.web.api.response.UpdateNotificationPreferenceResponse
import com.quaronia.sdk.web.api.response.UpdateNotifyResponse
import com.quaronia.sdk.web.api.response.UpdatePartialAutomationInfoResponse
import com.quaronia.sdk.web.api.response.UpdateRemoteControlResponse
import com.quaronia.sdk.web.api.response.UpdateRuleResponse
import com.quaronia.sdk.web.api.response.UpdateRuleTimerResponse
import com.quaronia.sdk.web.api.response.UpdateScenarioResponse
import com.quaronia.sdk.web.api.response.UpdateSensorResponse
import com.quaronia.sdk.web.api.response.UpdateSmartDeviceAccessoryCredentialsResponse
import com.quaronia.sdk.web.api.response.UpdateUserEditableInfoResponse
import com.quaronia.sdk.web.api.response.UpdateUserInsideAccessoryResponse
import com.quaronia.sdk.web.api.response.UpdateUserResponse
import com.quaronia.sdk.web.api.response.UserByPostUsernameResponse
import com.quaronia.sdk.web.api.response.UserByUsernameResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import timber.log.Timber

/**
 * Retrofit implements this interface at runtime through retrofit.create. On each method, the verb
 * annotation, the relative path and the parameter annotations together define one request. The
 * paths have no leading slash, so Retrofit resolves them under the base URL's last segment instead
 * of the host root.
 */
interface NhkApiService {

    /**
     * The companion is named, so the factories can be called as NhkApiService.basic(...) or
     * through NiceFactory. Each factory call builds its own OkHttpClient, CredentialsRepository
     * and Retrofit, so two services made this way share no connection pool and no repository
     * instance.
     */
    companion object NiceFactory {
        /**
         * With no authenticator configured, OkHttp does not retry a 401 reply. The 401 reaches the
         * caller as a Response with code 401, and its body is left unparsed in errorBody.
         */
        fun basic(application: Application): NhkApiService {
            // A fresh Instabug interceptor is made per factory call. It is added last among the
            // application interceptors, so it sees the request after the request interceptor and
            // the logger have passed it on.
            val instabugInterceptor = InstabugOkhttpInterceptor()
            // Each line OkHttp's logger produces is forwarded to Timber at info level, one call
            // per line, so a single exchange yields many Timber entries.
            val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
                Timber.i(message)
            }.apply {
                // BODY level logs the headers plus the complete request and response bodies of
                // every call made through this service. oauth uses HEADERS instead.
                level = HttpLoggingInterceptor.Level.BODY
                // Only the logged copy of the header is masked. The Authorization header sent on
                // the wire keeps its real value.
                redactHeader("Authorization")
            }
            // The repository is built from the Application context and given only to the request
            // interceptor here, since basic installs no authenticator.
            val credentialsRepository = CredentialsRepository(application)
            // Application interceptors run in the order they are added: NiceRequestInterceptor,
            // then the logger, then Instabug. The logger therefore records the request as the
            // first interceptor passes it on. A connect that takes longer than 10 s, a gap longer
            // than 60 s between reads, or a gap longer than 30 s between writes raises an
            // IOException. That exception ends the Single with an error, not with a Response.
            val okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(
                    NiceRequestInterceptor(
                        null,
                        credentialsRepository
                    )
                )
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(instabugInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            // Gson serialises each @Body object to JSON and parses JSON replies into the declared
            // response classes. The RxJava3 adapter is what permits the Single return types. The
            // base URL ends in a slash, which Retrofit requires. For example, the relative path
            // api/v1/error resolves to the homeCloud segment followed by /api/v1/error.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .baseUrl("https://backend.home-cloud.example/homeCloud/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
            // create returns a dynamic proxy. With Retrofit's default lazy validation, each
            // method's annotations are parsed on its first call, so an annotation mistake throws
            // at first use rather than here.
            return retrofit.create(NhkApiService::class.java)
        }

        /**
         * The username is bound once, at build time. Calls for a different user need a new service
         * from this factory.
         */
        fun oauth(username: String, application: Application): NhkApiService {
            val instabugInterceptor = InstabugOkhttpInterceptor()
            // Headers only: the login and refresh bodies carry the password and the tokens
            val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
                Timber.i(message)
            }.apply {
                level = HttpLoggingInterceptor.Level.HEADERS
                redactHeader("Authorization")
            }
            // A single repository instance is shared by the request interceptor and the
            // authenticator below, so both work against the same stored credentials object.
            val credentialsRepo = CredentialsRepository(application)
            // The authenticator is not an interceptor. OkHttp calls it only after a reply with
            // status 401. If it returns a request, OkHttp sends that request in place of the
            // failed one. If it returns null, OkHttp hands the 401 back to the caller. OkHttp
            // gives up with an error after 20 follow-up requests for one call.
            val okHttpClientBuilder = OkHttpClient.Builder()
                .addInterceptor(
                    NiceRequestInterceptor(
                        username,
                        credentialsRepo
                    )
                )
                .authenticator(NiceAuthorizationInterceptor(username, credentialsRepo))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(instabugInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)

            // The converter, call adapter and base URL match basic. Only the OkHttp client
            // differs: it carries the username-bound interceptor, an authenticator, and
            // header-only logging.
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .baseUrl("https://backend.home-cloud.example/homeCloud/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
            return retrofit.create(NhkApiService::class.java)
        }
    }

    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Authorization: Basic")
    fun logIn(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String = "password"
    ): Single<Response<LogInResponse>>

    /**
     * The POST declares no body parameter, so Retrofit sends an empty request body. The user is
     * identified only through the request's headers.
     */
    @POST("api/v1/user/smartdeviceList")
    @Headers("Authorization: bearer")
    fun getSmartDeviceList(): Single<Response<SmartDeviceListResponse>>

    /**
     * This call is tagged Basic, like logIn and forgotPassword, rather than bearer. The request
     * object is sent as JSON.
     */
    @POST("api/v1/user/register")
    @Headers("Authorization: Basic")
    fun createUser(
        @Body userRequest: CreateUserRequest
    ): Single<Response<CreateUserResponse>>

    /**
     * Gson's default settings skip null fields when writing JSON. Any property of the request left
     * null is therefore absent from the body, not sent as null.
     */
    @PUT("api/v1/user")
    @Headers("Authorization: bearer")
    fun updateUser(
        @Body updateUserRequest: UpdateUserRequest
    ): Single<Response<UpdateUserResponse>>

    /**
     * This PUT goes to its own editableinfo path, separate from updateUser's, and carries its own
     * request type.
     */
    @PUT("api/v1/user/editableinfo")
    @Headers("Authorization: bearer")
    fun updateUserEditableInfo(@Body updateUserEditableInfoRequest: UpdateUserEditableInfoRequest): Single<Response<UpdateUserEditableInfoResponse>>

    /**
     * encoded = true inserts the username into the path exactly as given. For example, a/b yields
     * .../user/a/b/ rather than .../user/a%2Fb/, so the caller must pass an already URL-encoded
     * value. The path keeps its trailing slash when sent.
     */
    @GET("api/v1/user/{username}/")
    @Headers("Authorization: bearer")
    fun getUserByName(
        @Path("username", encoded = true) username: String
    ): Single<Response<UserByUsernameResponse>>

    /**
     * The lookup key travels in a JSON POST body, so none of its values go through URL encoding,
     * unlike getUserByName.
     */
    @POST("api/v1/user/getuser")
    @Headers("Authorization: bearer")
    fun getUserByPostUsername(
        @Body userByPostUsernameRequest: UserByPostUsernameRequest
    ): Single<Response<UserByPostUsernameResponse>>

    /**
     * Retrofit percent-encodes query values. The parameter is a non-null String, so the
     * accessoryMacAddress query key is present on every request.
     */
    @GET("api/v1/core/table")
    @Headers("Authorization: bearer")
    fun getCoreTablesVersion(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetCoreTablesVersionResponse>>

    /**
     * This shares its path with getCoreTablesVersion. The verb selects the operation, and here the
     * data travels in the JSON body rather than in the query.
     */
    @PUT("api/v1/core/table")
    @Headers("Authorization: bearer")
    fun updateCoreTablesVersion(@Body updateCoreTablesVersionsRequest: UpdateCoreTablesVersionRequest): Single<Response<UpdateCoreTablesVersionResponse>>

    @HTTP(method = "DELETE", path = "api/v1/user/{userId}", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteUser(
        @Path("userId") userId: Long,
        @Body deleteUserRequest: DeleteUserRequest
    ): Single<Response<DeleteUserResponse>>

    /**
     * This uses the same body-carrying DELETE pattern as deleteUser. The path has no id, so the
     * inputs to remove are identified only by the request body.
     */
    @HTTP(method = "DELETE", path = "api/v1/input", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteInputs(@Body deleteInputsRequest: DeleteInputsRequest): Single<Response<DeleteInputsResponse>>

    /**
     * The preferences POST and the plain notification POST go to sibling paths, and each takes its
     * own request type.
     */
    @POST("api/v1/notification/preferences")
    @Headers("Authorization: bearer")
    fun updateNotificationPreference(@Body updateNotificationPreferenceRequest: UpdateNotificationPreferenceRequest): Single<Response<UpdateNotificationPreferenceResponse>>

    @POST("api/v1/notification")
    @Headers("Authorization: bearer")
    fun updateNotificationData(@Body updateNotificationDataRequest: UpdateNotificationDataRequest): Single<Response<UpdateNotificationDataResponse>>

    /**
     * The auto-backup setting is posted as JSON. Its current state is read back with
     * getAutoBackupState.
     */
    @POST("api/v1/backups/auto")
    @Headers("Authorization: bearer")
    fun enableAutoBackup(@Body enableAutoBackupRequest: EnableAutoBackupRequest): Single<Response<EnableAutoBackupResponse>>

    @GET("api/v1/backups/autobackupstate/{accessoryMacAddress}")
    @Headers("Authorization: bearer")
    fun getAutoBackupState(@Path("accessoryMacAddress") accessoryMacAddress: String): Single<Response<AutoBackupStateResponse>>

    @POST("api/v1/backups/")
    @Headers("Authorization: bearer")
    @Multipart
    fun addNewBackup(
        @Query("accessoryMacAddress") accessoryMacAddress: String,
        @Query("data") data: String,
        @Query("firmwareVersion") firmwareVersion: String,
        @Query("hashCode") hashCode: String,
        @Query("revision") revision: String,
        @Part filePart: MultipartBody.Part
    ): Single<Response<AddNewBackupResponse>>

    /**
     * The MAC address is a path segment here, whereas the core table, output and input calls pass
     * it as a query value.
     */
    @GET("api/v1/backups/list/{accessoryMacAddress}")
    @Headers("Authorization: bearer")
    fun getBackupList(@Path("accessoryMacAddress") accessoryMacAddress: String): Single<Response<BackupListResponse>>

    /**
     * The id is a Long placed in the path. deleteBackup uses the same path with the DELETE verb.
     */
    @GET("api/v1/backups/{id}")
    @Headers("Authorization: bearer")
    @Streaming
    fun downloadBackup(@Path("id") backupID: Long): Single<Response<DownloadBackupResponse>>

    /**
     * delete a particular backupById
     * PayLoad :
     * id ->  backupId
     */
    @DELETE("api/v1/backups/{id}")
    @Headers("Authorization: bearer")
    fun deleteBackup(@Path("id") backupID: Long): Single<Response<DeleteBackupResponse>>

    /**
     * A GET with only the MAC address in the path. Nothing but the verb and path tells the server
     * to run a backup.
     */
    @GET("api/v1/backups/run/{accessoryMacAddress}")
    @Headers("Authorization: bearer")
    fun runBackup(@Path("accessoryMacAddress") accessoryMacAddress: String): Single<Response<RunBackupResponse>>

    /**
     * Tagged Basic rather than bearer, with no parameters. The reply is parsed into
     * ErrorListResponse.
     */
    @GET("api/v1/error")
    @Headers("Authorization: Basic")
    fun getErrorList(): Single<Response<ErrorListResponse>>

    /**
     * The Kotlin parameter is named id but fills the {firmwareId} placeholder; Retrofit matches
     * placeholders by the annotation value, not by the parameter name.
     */
    @GET("api/v1/firmware/download/{firmwareId}")
    @Headers("Authorization: bearer")
    fun downloadFirmware(@Path("firmwareId") id: Long): Single<Response<DownloadFirmwareResponse>>

    /**
     * A POST used for a listing, so the filter criteria travel as a JSON body instead of query
     * values.
     */
    @POST("api/v1/firmware/list")
    @Headers("Authorization: bearer")
    fun getAvailableFirmwareList(@Body listAvailableFirmwaresRequest: ListAvailableFirmwaresRequest): Single<Response<ListAvailableFirmwaresResponse>>

    /**
     * The four output calls share the path api/v1/output and differ by verb. Only this GET passes
     * the MAC address in the query; the others carry their data in the body.
     */
    @GET("api/v1/output")
    @Headers("Authorization: bearer")
    fun getDeviceOutputs(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetDeviceOutputsResponse>>

    /**
     * Creation goes by POST to the collection path with no id in the URL.
     */
    @POST("api/v1/output")
    @Headers("Authorization: bearer")
    fun addDeviceOutputs(@Body addDeviceOutputsRequest: AddDeviceOutputsRequest): Single<Response<AddDeviceOutputsResponse>>

    /**
     * The update is a PUT to the same collection path; the outputs to change are identified inside
     * the body.
     */
    @PUT("api/v1/output")
    @Headers("Authorization: bearer")
    fun updateDeviceOutputs(@Body updateDeviceOutputsRequest: UpdateDeviceOutputsRequest): Single<Response<UpdateDeviceOutputsResponse>>

    /**
     * The delete is a body-carrying DELETE on the collection path, the same pattern as
     * deleteInputs.
     */
    @HTTP(method = "DELETE", path = "api/v1/output", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteDeviceOutputs(@Body deleteDeviceOutputsRequest: DeleteDeviceOutputsRequest): Single<Response<DeleteDeviceOutputsResponse>>

    /**
     * get all sensors by homeId
     * params : homeId
     */
    @GET("api/v1/sensor/{homeId}/")
    @Headers("Authorization: bearer")
    fun getSensorList(@Path("homeId") homeID: Long): Single<Response<GetSensorListResponse>>

    /**
     * A new sensor is posted to the collection path. Its cloud id is expected back in
     * AddNewSensorResponse for later updateSensor and deleteSensor calls.
     */
    @POST("api/v1/sensor")
    @Headers("Authorization: bearer")
    fun addNewSensor(@Body addNewSensorRequest: AddNewSensorRequest): Single<Response<AddNewSensorResponse>>

    /**
     * Retrofit binds parameters by annotation, so their order does not matter: here the body comes
     * before the path id, the reverse of updateRemoteControl. The trailing slash after {id} is
     * sent as written.
     */
    @PUT("api/v1/sensor/{id}/")
    @Headers("Authorization: bearer")
    fun updateSensor(
        @Body updateSensorRequest: UpdateSensorRequest,
        @Path("id") id: Long
    ): Single<Response<UpdateSensorResponse>>

    /**
     * Retrofit sends the path exactly as written, so sensor/5/ and sensor/5 are different URLs to
     * the server. This call and updateSensor both use the slashed form.
     */
    @DELETE("api/v1/sensor/{id}/")
    @Headers("Authorization: bearer")
    fun deleteSensor(@Path("id") id: Long): Single<Response<DeleteSensorResponse>>

    /**
     * The Kotlin parameter is named id but fills {sensorId}. The inputs are read from the input
     * tree, not from the sensor path.
     */
    @GET("api/v1/input/sensor/{sensorId}")
    @Headers("Authorization: bearer")
    fun findAllSensorInputs(@Path("sensorId") id: Long): Single<Response<FindAllSensorInputsResponse>>

    /**
     * updateSensorNotify, updateRemoteControllerNotify and updateAutomationNotify all take
     * UpdateNotifyRequest and return UpdateNotifyResponse. Only the path prefix and the kind of id
     * differ.
     */
    @PUT("api/v1/sensor/notify/{sensorId}")
    @Headers("Authorization: bearer")
    fun updateSensorNotify(
        @Path("sensorId") sensorId: Long,
        @Body updateNotifyRequest: UpdateNotifyRequest
    ): Single<Response<UpdateNotifyResponse>>

    /**
     * The accessory is looked up by the MAC address passed as a query value; the accessory path
     * itself has no placeholder.
     */
    @GET("api/v1/accessory")
    @Headers("Authorization: bearer")
    fun getAccessoryByMacAddress(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetAccessoryByMacAddressResponse>>

    /**
     * DELETE with only the id in the path and no body.
     */
    @DELETE("api/v1/remotecontroller/{id}")
    @Headers("Authorization: bearer")
    fun deleteRemoteControl(@Path("id") id: Long): Single<Response<DeleteRemoteControlResponse>>

    /**
     * A new remote controller is posted as JSON to the collection path.
     */
    @POST("api/v1/remotecontroller")
    @Headers("Authorization: bearer")
    fun addNewRemoteControl(@Body addNewRemoteControlRequest: AddNewRemoteControlRequest): Single<Response<AddNewRemoteControlResponse>>

    /**
     * The path id comes first and the body second here, the reverse of updateSensor; Retrofit
     * treats both orders the same.
     */
    @PUT("api/v1/remotecontroller/{id}")
    @Headers("Authorization: bearer")
    fun updateRemoteControl(
        @Path("id") id: Long,
        @Body updateRemoteControlRequest: UpdateRemoteControlRequest
    ): Single<Response<UpdateRemoteControlResponse>>

    /**
     * Lists remote controllers for one accessory, selected by the MAC address in the query string.
     */
    @GET("api/v1/remotecontroller/findByAccessoryMacAddress")
    @Headers("Authorization: bearer")
    fun getRemoteControlsByAccessoryMacAddress(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetRemoteControlsByAccessoryMacAddressResponse>>

    /**
     * Takes no parameters; the user is identified only through the request's headers.
     */
    @GET("api/v1/remotecontroller/findByUser")
    @Headers("Authorization: bearer")
    fun getRemoteControlsByUser(): Single<Response<GetRemoteControlsByUserResponse>>

    /**
     * Inputs for one remote controller are read from the input path, keyed by the controller's id.
     */
    @GET("api/v1/input/remoteController/{remoteControllerId}")
    @Headers("Authorization: bearer")
    fun findAllRemoteControllersInputs(@Path("remoteControllerId") remoteControllerId: Long): Single<Response<FindAllRemoteControllerInputsResponse>>

    /**
     * Uses the same notify request and response types as the sensor and automation notify calls.
     */
    @PUT("api/v1/remotecontroller/notify/{remoteControllerId}")
    @Headers("Authorization: bearer")
    fun updateRemoteControllerNotify(
        @Path("remoteControllerId") remoteControllerId: Long,
        @Body updateNotifyRequest: UpdateNotifyRequest
    ): Single<Response<UpdateNotifyResponse>>

    /**
     * The Scenario element object itself is the JSON body; there is no separate request wrapper.
     */
    @POST("api/v1/scene")
    @Headers("Authorization: bearer")
    fun addScenario(@Body scenario: Scenario): Single<Response<AddScenarioResponse>>

    /**
     * Scenarios are listed per accessory, selected by the MAC address in the query.
     */
    @GET("api/v1/scene")
    @Headers("Authorization: bearer")
    fun getScenarios(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetScenariosResponse>>

    /**
     * The same Scenario type as addScenario is sent. The id in the path names which scene the body
     * replaces.
     */
    @PUT("api/v1/scene/{id}")
    @Headers("Authorization: bearer")
    fun updateScenario(
        @Path("id") scenarioId: Long,
        @Body scenario: Scenario
    ): Single<Response<UpdateScenarioResponse>>

    /**
     * Removes one scene by the id in the path; no body is sent.
     */
    @DELETE("api/v1/scene/{id}")
    @Headers("Authorization: bearer")
    fun deleteScenario(@Path("id") scenarioId: Long): Single<Response<DeleteScenarioResponse>>

    /**
     * The Rule element object is posted as the JSON body, mirroring addScenario.
     */
    @POST("api/v1/rules")
    @Headers("Authorization: bearer")
    fun addRule(@Body rule: Rule): Single<Response<AddRuleResponse>>

    /**
     * Rules are listed per accessory, selected by the MAC address in the query.
     */
    @GET("api/v1/rules")
    @Headers("Authorization: bearer")
    fun getAllRules(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetAllRulesResponse>>

    /**
     * The path id selects the rule, and the full Rule object is the body.
     */
    @PUT("api/v1/rules/{id}")
    @Headers("Authorization: bearer")
    fun updateRule(
        @Path("id") ruleId: Long,
        @Body rule: Rule
    ): Single<Response<UpdateRuleResponse>>

    /**
     * Deletes by path id only. Rule timers live under rules/timer/{id}, so a timer id passed here
     * targets a different URL than deleteRuleTimer would.
     */
    @DELETE("api/v1/rules/{id}")
    @Headers("Authorization: bearer")
    fun deleteRule(@Path("id") ruleId: Long): Single<Response<DeleteRuleResponse>>

    /**
     * Timers are posted to the timer sub-path with the RuleTimer element as the body.
     */
    @POST("api/v1/rules/timer")
    @Headers("Authorization: bearer")
    fun addRuleTimer(@Body ruleTimer: RuleTimer): Single<Response<AddRuleTimerResponse>>

    /**
     * The path id selects the timer, and the full RuleTimer object is the body.
     */
    @PUT("api/v1/rules/timer/{id}")
    @Headers("Authorization: bearer")
    fun updateRuleTimer(
        @Path("id") ruleTimerId: Long,
        @Body ruleTimer: RuleTimer
    ): Single<Response<UpdateRuleTimerResponse>>

    /**
     * The id goes under rules/timer/, kept apart from the rule ids used by deleteRule.
     */
    @DELETE("api/v1/rules/timer/{id}")
    @Headers("Authorization: bearer")
    fun deleteRuleTimer(@Path("id") ruleTimerId: Long): Single<Response<DeleteRuleTimerResponse>>

    /**
     * Annotation order does not matter to Retrofit. The header comes before the verb here and is
     * still applied. This call uses Basic, like logIn.
     */
    @Headers("Authorization: Basic")
    @POST("api/v1/password/forgetpassword")
    fun forgotPassword(@Body forgotPasswordRequest: ForgotPasswordRequest): Single<Response<ForgotPasswordResponse>>

    /**
     * A bearer-tagged PUT, unlike forgotPassword, which is tagged Basic.
     */
    @Headers("Authorization: bearer")
    @PUT("api/v1/user/password")
    fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Single<Response<ChangePasswordResponse>>

    /**
     * A new accessory is posted as JSON to the accessory collection path.
     */
    @POST("api/v1/accessory")
    @Headers("Authorization: bearer")
    fun addNewAccessory(@Body addNewAccessoryRequest: AddNewAccessoryRequest): Single<Response<AddNewAccessoryResponse>>

    /**
     * Body-carrying DELETE: the accessory to remove is named only in the JSON body.
     */
    @HTTP(method = "DELETE", path = "api/v1/accessory", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteAccessory(@Body deleteAccessoryRequest: DeleteAccessoryRequest): Single<Response<DeleteAccessoryResponse>>

    /**
     * The home is created by posting JSON to api/v1/home.
     */
    @Headers("Authorization: bearer")
    @POST("api/v1/home")
    fun createHome(@Body createHomeRequest: CreateHomeRequest): Single<Response<CreateHomeResponse>>

    /**
     * homeId is a String here but a Long in deleteHome and an Int in getTemporaryUsers. Retrofit
     * writes path and query values with toString, so "42", 42L and 42 all produce the segment 42.
     */
    @Headers("Authorization: bearer")
    @PUT("api/v1/home/{homeId}")
    fun updateHome(
        @Path("homeId") id: String,
        @Body updateHomeRequest: UpdateHomeRequest
    ): Single<Response<UpdateHomeResponse>>

    /**
     * Permission changes go by PUT to home/role. Which user and home are affected is carried only
     * in the body.
     */
    @Headers("Authorization: bearer")
    @PUT("api/v1/home/role")
    fun changeUserPermission(@Body changeUserPermissionRequest: ChangeUserPermissionRequest): Single<Response<ChangeUserPermissionResponse>>

    /**
     * The user state change is a PUT whose target is identified only by the body.
     */
    @PUT("api/v1/user/userstate")
    @Headers("Authorization: bearer")
    fun changeUserState(@Body changeUserStateRequest: ChangeUserStateRequest): Single<Response<ChangeUserStateResponse>>


    @HTTP(method = "DELETE", path = "api/v1/home/userHome/{homeId}")
    @Headers("Authorization: bearer")
    fun deleteHome(@Path("homeId") homeId: Long): Single<Response<DeleteHomeResponse>>

    /**
     * The Kotlin parameter is homeID but fills the generic {id} placeholder of the home accessory
     * path.
     */
    @GET("api/v1/home/accessory/{id}")
    @Headers("Authorization: bearer")
    fun getListOfAccessories(@Path("id") homeID: Long): Single<Response<GetHomeAccessoriesListResponse>>

    /**
     * A POST to the credentials sub-path, with the new credentials in the JSON body.
     */
    @Headers("Authorization: bearer")
    @POST("api/v1/accessory/credentials")
    fun updateAccessoryCloudCredentials(@Body updateAccessoryCredentialsRequest: UpdateAccessoryCredentialsRequest): Single<Response<UpdateAccessoryCredentialsResponse>>

    /**
     * A Kotlin property is annotated through its getter, which Retrofit sees as the method
     * getUserMacroData. Each read of the property returns a new Single, and each subscription
     * sends its own request.
     */
    @get:Headers("Authorization: bearer")
    @get:GET("api/v1/macrouser/user")
    val userMacroData: Single<Response<UserMacroDataResponse>>

    /**
     * The home id goes in the query string. The same invite path is also used by
     * sendHomeInvitationCode with POST and by revokeHomeInvitationCode with DELETE.
     */
    @GET("api/v1/home/invite")
    @Headers("Authorization: bearer")
    fun getTemporaryUsers(@Query("homeId") homeId: Int): Single<Response<GetTemporaryUsersForHomeResponse>>

    /**
     * The temporary user id is in the path, with no body. This is distinct from
     * revokeHomeInvitationCode, which sends a body to the invite path.
     */
    @DELETE("api/v1/home/temporaryUser/{temporaryUserId}")
    @Headers("Authorization: bearer")
    fun revokeHomeCloudInvitationCode(@Path("temporaryUserId") temporaryUserId: Long): Single<Response<RevokeHomeCloudInvitationResponse>>

    /**
     * Favourites are listed for the home in the path; getFavouritesByUser takes no id.
     */
    @GET("api/v1/favorite/{homeId}")
    @Headers("Authorization: bearer")
    fun getFavouritesByHome(@Path("homeId") homeId: Int): Single<Response<GetFavouritesByHomeResponse>>

    /**
     * Takes no parameters; which user's favourites are returned depends only on the request's
     * headers.
     */
    @GET("api/v1/favorite")
    @Headers("Authorization: bearer")
    fun getFavouritesByUser(): Single<Response<GetFavouritesByUserResponse>>

    /**
     * Several favourites are added in one POST to the multiple sub-path.
     */
    @POST("api/v1/favorite/multiple")
    @Headers("Authorization: bearer")
    fun addNewFavourites(@Body addNewFavouritesRequest: AddNewFavouritesRequest): Single<Response<AddNewFavouritesResponse>>

    /**
     * The ranking is sent as a JSON body by PUT to the rank sub-path.
     */
    @PUT("api/v1/favorite/rank")
    @Headers("Authorization: bearer")
    fun updateFavouritesRanking(@Body updateFavouritesRankingRequest: UpdateFavouritesRankingRequest): Single<Response<UpdateFavouritesRankingResponse>>

    /**
     * Deletes one favourite by the id in the path, with no body; deleteListOfFavourite removes
     * several through a body instead.
     */
    @DELETE("api/v1/favorite/{id}")
    @Headers("Authorization: bearer")
    fun deleteSingleFavourite(@Path("id") id: Long): Single<Response<DeleteSingleFavouriteResponse>>

    /**
     * This body-carrying DELETE lists the favourites to remove, whereas deleteSingleFavourite
     * takes a single path id.
     */
    @HTTP(method = "DELETE", path = "api/v1/favorite/user", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteListOfFavourite(@Body deleteFavouriteListRequest: DeleteFavouriteListRequest): Single<Response<DeleteFavouriteListResponse>>

    /**
     * Deletes the smart device by path id; the Kotlin parameter smartDeviceId fills {id}.
     */
    @DELETE("api/v1/smartdevice/{id}")
    @Headers("Authorization: bearer")
    fun deleteSmartDevice(@Path("id") smartDeviceId: Long): Single<Response<DeleteSmartDeviceResponse>>

    /**
     * Confirmation details are posted as JSON to the accessory confirmuser path.
     */
    @POST("api/v1/accessory/confirmuser")
    @Headers("Authorization: bearer")
    fun confirmUser(@Body confirmUserRequest: ConfirmUserRequest): Single<Response<ConfirmUserResponse>>

    /**
     * Body-carrying DELETE on accessory/removeuser. It pairs with preAssociateUserOnAccessory.
     */
    @HTTP(method = "DELETE", path = "api/v1/accessory/removeuser", hasBody = true)
    @Headers("Authorization: bearer")
    fun removePreassociatedUserFromAccessory(@Body removePreassociatedUserFromAccessoryRequest: RemovePreassociatedUserFromAccessoryRequest): Single<Response<RemovePreassociatedUserFromAccessoryResponse>>

    /**
     * The pre-association is created by posting the request object to accessory/preassociateduser.
     */
    @POST("api/v1/accessory/preassociateduser")
    @Headers("Authorization: bearer")
    fun preAssociateUserOnAccessory(@Body preassociatedUserRequest: PreassociatedUserRequest): Single<Response<PreassociatedUserResponse>>

    /**
     * Environments use the ambient path. This DELETE carries the target in the body, while
     * updateEnvironment puts the id in the path.
     */
    @HTTP(method = "DELETE", path = "api/v1/home/ambient", hasBody = true)
    @Headers("Authorization: bearer")
    fun removeEnvironment(@Body removeEnvironmentRequest: RemoveEnvironmentRequest): Single<Response<RemoveEnvironmentResponse>>

    /**
     * The parameter names differ from the placeholders: automationIdOnCloud fills {id} and
     * environmentIdOnCloud fills {nextRoomId}. The PUT declares no body, so Retrofit sends an
     * empty one.
     */
    @PUT("api/v1/automation/{id}/{nextRoomId}")
    @Headers("Authorization: bearer")
    fun moveAutomationToAnotherEnvironment(
        @Path("id") automationIdOnCloud: Long,
        @Path("nextRoomId") environmentIdOnCloud: Long
    ): Single<Response<MoveAutomationToAnotherEnvironmentResponse>>

    /**
     * Same shape as moveAutomationToAnotherEnvironment. The path has no trailing slash, unlike
     * updateSensor's sensor/{id}/, so sensor/5/7 does not collide with it.
     */
    @PUT("api/v1/sensor/{id}/{nextRoomId}")
    @Headers("Authorization: bearer")
    fun moveSensorToAnotherEnvironment(
        @Path("id") sensorIdOnCloud: Long,
        @Path("nextRoomId") environmentIdOnCloud: Long
    ): Single<Response<MoveSensorToAnotherEnvironmentResponse>>

    /**
     * The smart device is added by posting JSON to the smartdevice collection path.
     */
    @POST("api/v1/smartdevice")
    @Headers("Authorization: bearer")
    fun addNewSmartDeviceForUser(@Body addNewSmartDeviceRequest: AddNewSmartDeviceRequest): Single<Response<AddNewSmartDeviceResponse>>

    /**
     * The credentials update is a POST to smartdevice/credentials, parallel to the accessory
     * credentials call.
     */
    @POST("api/v1/smartdevice/credentials")
    @Headers("Authorization: bearer")
    fun updateSmartDeviceAccessoryCredentials(@Body updateSmartDeviceAccessoryCredentialsRequest: UpdateSmartDeviceAccessoryCredentialsRequest): Single<Response<UpdateSmartDeviceAccessoryCredentialsResponse>>

    /**
     * environmentIdOnCloud fills the {ambientId} placeholder, and the new values travel in the
     * JSON body.
     */
    @PUT("api/v1/home/ambient/{ambientId}")
    @Headers("Authorization: bearer")
    fun updateEnvironment(
        @Path("ambientId") environmentIdOnCloud: Long,
        @Body updateEnvironmentRequest: UpdateEnvironmentRequest
    ): Single<Response<UpdateEnvironmentResponse>>

    /**
     * The invitation code request is posted to home/invite; getTemporaryUsers reads the same path
     * with GET.
     */
    @POST("api/v1/home/invite")
    @Headers("Authorization: bearer")
    fun sendHomeInvitationCode(@Body sendRedeemCodeRequest: SendRedeemCodeRequest): Single<Response<SendRedeemCodeResponse>>

    /**
     * The revocation details travel in a DELETE body on home/invite, not as a path id.
     */
    @HTTP(method = "DELETE", path = "api/v1/home/invite", hasBody = true)
    @Headers("Authorization: bearer")
    fun revokeHomeInvitationCode(@Body revokeRedeemCodeRequest: RevokeRedeemCodeRequest): Single<Response<RevokeRedeemCodeResponse>>

    /**
     * The redemption is a PUT to invite/useredeemcode, with the code in the JSON body.
     */
    @PUT("api/v1/home/invite/useredeemcode")
    @Headers("Authorization: bearer")
    fun redeemHomeInvitationCode(@Body redeemCodeRequest: RedeemCodeRequest): Single<Response<RedeemCodeResponse>>

    /**
     * Inputs are listed per accessory by the MAC address query, matching getDeviceOutputs on the
     * output path.
     */
    @GET("api/v1/input")
    @Headers("Authorization: bearer")
    fun getInputs(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetInputsResponse>>

    /**
     * A single input is added with POST. Deletion is deleteInputs, a body-carrying DELETE on the
     * same path.
     */
    @POST("api/v1/input")
    @Headers("Authorization: bearer")
    fun addInput(@Body addInputRequest: AddInputRequest): Single<Response<AddInputResponse>>

    /**
     * The update is a PUT to the input collection path, with the inputs identified inside the
     * body.
     */
    @PUT("api/v1/input")
    @Headers("Authorization: bearer")
    fun updateInputs(@Body updateInputsRequest: UpdateInputsRequest): Single<Response<UpdateInputsResponse>>

    /**
     * Accessory users are created by POST and updated by PUT on the same accessoryuser path.
     */
    @POST("api/v1/accessoryuser")
    @Headers("Authorization: bearer")
    fun createUserInsideAccessory(@Body createUserInsideAccessoryRequest: CreateUserInsideAccessoryRequest): Single<Response<CreateUserInsideAccessoryResponse>>

    /**
     * The user to change is identified only in the JSON body, since the path has no id.
     */
    @PUT("api/v1/accessoryuser")
    @Headers("Authorization: bearer")
    fun updateUserInsideAccessory(@Body updateUserInsideAccessoryRequest: UpdateUserInsideAccessoryRequest): Single<Response<UpdateUserInsideAccessoryResponse>>

    /**
     * The firmware version is updated with PUT, whereas the hardware info below uses POST.
     */
    @PUT("api/v1/accessory/firmwareversion")
    @Headers("Authorization: bearer")
    fun updateFirmwareVersion(@Body updateFirmwareVersionRequest: UpdateFirmwareVersionRequest): Single<Response<UpdateFirmwareVersionResponse>>

    /**
     * The hardware details are posted as JSON to accessory/updatehardwareinfo.
     */
    @POST("api/v1/accessory/updatehardwareinfo")
    @Headers("Authorization: bearer")
    fun updateHardwareInfo(@Body updateHardwareInfoRequest: UpdateHardwareInfoRequest): Single<Response<UpdateHardwareInfoResponse>>

    /**
     * The automation id is in the path, and the new PIN data is the JSON body.
     */
    @PUT("api/v1/automation/pin/{automationId}")
    @Headers("Authorization: bearer")
    fun modifyAutomationPinCode(
        @Path("automationId") automationId: Long,
        @Body request: ModifyAutomationPinCodeRequest
    ): Single<Response<ModifyAutomationPinCodeResponse>>

    /**
     * Same shape as modifyAutomationPinCode, on the voiceassistantenable sub-path.
     */
    @PUT("api/v1/automation/voiceassistantenable/{automationId}")
    @Headers("Authorization: bearer")
    fun enableAutomationVoiceAssistant(
        @Path("automationId") automationId: Long,
        @Body request: EnableAutomationVoiceAssistantRequest
    ): Single<Response<EnableAutomationVoiceAssistantResponse>>

    /**
     * The method name says room, but the body type is AddAutomationToAmbientRequest and the path
     * is the automation collection.
     */
    @POST("api/v1/automation")
    @Headers("Authorization: bearer")
    fun addAutomationToRoom(@Body addAutomationToAmbientRequest: AddAutomationToAmbientRequest): Single<Response<AddAutomationToAmbientResponse>>

    /**
     * The accessory-to-home link is created by POST and removed by removeAccessoryFromHome's
     * body-carrying DELETE on the same path.
     */
    @POST("api/v1/home/accessory")
    @Headers("Authorization: bearer")
    fun addAccessoryToHome(@Body addAccessoryToHomeRequest: AddAccessoryToHomeRequest): Single<Response<AddAccessoryToHomeResponse>>

    /**
     * The link to delete is described only in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "api/v1/home/accessory", hasBody = true)
    @Headers("Authorization: bearer")
    fun removeAccessoryFromHome(@Body removeAccessoryFromHomeRequest: RemoveAccessoryFromHomeRequest): Single<Response<RemoveAccessoryFromHomeResponse>>

    /**
     * Rooms use home/room, separate from the ambient path that the environment calls use.
     */
    @HTTP(method = "DELETE", path = "api/v1/home/room", hasBody = true)
    @Headers("Authorization: bearer")
    fun removeRoomFromHome(@Body removeRoomFromHomeRequest: RemoveRoomFromHomeRequest): Single<Response<RemoveRoomFromHomeResponse>>

    /**
     * The new room is posted as JSON to home/room.
     */
    @POST("api/v1/home/room")
    @Headers("Authorization: bearer")
    fun addRoomToHome(@Body addRoomToHomeRequest: AddRoomToHomeRequest): Single<Response<AddRoomToHomeResponse>>

    /**
     * Creates an environment on the ambient path, which the remove and update environment calls
     * also use.
     */
    @POST("api/v1/home/ambient")
    @Headers("Authorization: bearer")
    fun addEnvironment(@Body addEnvironmentRequest: AddEnvironmentRequest): Single<Response<AddEnvironmentResponse>>

    /**
     * grantType comes first and has a default, so a Kotlin caller must name the second argument,
     * as in refreshLoginToken(refreshToken = token), to skip it. The call is form-encoded and
     * tagged Basic, like logIn.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("Authorization: Basic")
    fun refreshLoginToken(
        @Field("grant_type") grantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String
    ): Single<Response<RefreshTokenResponse>>

    /**
     * Each sync call is a PUT under sync/core/table followed by a table name, with one request
     * type per table.
     */
    @PUT("api/v1/sync/core/table/scene")
    @Headers("Authorization: bearer")
    fun syncScenariosCloud(@Body syncScenariosCloudRequest: SyncScenariosCloudRequest): Single<Response<SyncScenariosCloudResponse>>

    /**
     * Rules are synced the same way as scenes, on the rules table path.
     */
    @PUT("api/v1/sync/core/table/rules")
    @Headers("Authorization: bearer")
    fun syncRulesCloud(@Body syncRulesCloudRequest: SyncRulesCloudRequest): Single<Response<SyncRulesCloudResponse>>

    /**
     * The response class here is SyncInputCloudResponse, which does not match the request's plural
     * name.
     */
    @PUT("api/v1/sync/core/table/input")
    @Headers("Authorization: bearer")
    fun syncInputsCloud(@Body syncInputCloudRequest: SyncInputsCloudRequest): Single<Response<SyncInputCloudResponse>>

    /**
     * Sensor sync replies are parsed into SyncSensorCloudResponse.
     */
    @PUT("api/v1/sync/core/table/sensor")
    @Headers("Authorization: bearer")
    fun syncDeviceSensorsCloud(@Body syncDeviceSensorsCloudRequest: SyncDeviceSensorsCloudRequest): Single<Response<SyncSensorCloudResponse>>

    /**
     * Output sync uses the output table path and replies with SyncOutputCloudResponse.
     */
    @PUT("api/v1/sync/core/table/output")
    @Headers("Authorization: bearer")
    fun syncOutputsCloud(@Body syncOutputsCloudRequest: SyncOutputsCloudRequest): Single<Response<SyncOutputCloudResponse>>

    /**
     * The remote controller table path is spelled remotecontroller, and the reply type is
     * SyncRemoteControllerCloudResponse.
     */
    @PUT("api/v1/sync/core/table/remotecontroller")
    @Headers("Authorization: bearer")
    fun syncDeviceRemotesCloud(@Body syncDeviceRemotesCloudRequest: SyncDeviceRemotesCloudRequest): Single<Response<SyncRemoteControllerCloudResponse>>

    /**
     * This syncs through the core table path. syncAutomations instead posts to automation/sync,
     * which is a separate call.
     */
    @PUT("api/v1/sync/core/table/automation")
    @Headers("Authorization: bearer")
    fun syncDeviceAutomationsCloud(@Body syncDeviceAutomationsCloudRequest: SyncDeviceAutomationsCloudRequest): Single<Response<SyncAutomationCloudResponse>>

    /**
     * A POST to automation/partial, distinct from updateAutomation's PUT with an id.
     */
    @POST("api/v1/automation/partial")
    @Headers("Authorization: bearer")
    fun updatePartialAutomationInfo(@Body updatePartialAutomationInfoRequest: UpdatePartialAutomationInfoRequest): Single<Response<UpdatePartialAutomationInfoResponse>>

    /**
     * A POST to automation/sync; it shares nothing in path or types with
     * syncDeviceAutomationsCloud.
     */
    @POST("api/v1/automation/sync")
    @Headers("Authorization: bearer")
    fun syncAutomations(@Body syncAutomationRequest: SyncAutomationRequest): Single<Response<SyncAutomationResponse>>

    /**
     * A body-carrying DELETE on userHome/noadmin, a sub-path of the one deleteHome uses without a
     * body.
     */
    @HTTP(method = "DELETE", path = "api/v1/home/userHome/noadmin", hasBody = true)
    @Headers("Authorization: bearer")
    fun deleteUserNoAdmin(@Body request: RemoveUserHomeNoAdminRequest): Single<Response<RemoveUserHomeNoAdminResponse>>

    /**
     * Remote installers are added by POST and removed by a body-carrying DELETE on the same
     * telemanagement path.
     */
    @POST("api/v1/telemanagement/remoteinstallation")
    @Headers("Authorization: bearer")
    fun addRemoteInstaller(@Body addRemoteInstaller: AddRemoteInstallerRequest): Single<Response<AddRemoteInstallerResponse>>

    /**
     * The installer to remove is described only in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "api/v1/telemanagement/remoteinstallation", hasBody = true)
    @Headers("Authorization: bearer")
    fun removeRemoteInstaller(@Body removeRemoteInstallerRequest: RemoveRemoteInstallerRequest): Single<Response<RemoveRemoteInstallerResponse>>

    /**
     * Both ids are Strings sent as query values. Retrofit percent-encodes them, and the two keys
     * appear on every request.
     */
    @GET("api/v1/telemanagement/remoteinstallation")
    @Headers("Authorization: bearer")
    fun getRemoteInstallations(
        @Query("companyId") companyId: String,
        @Query("homeId") homeIdOnCloud: String
    ): Single<Response<GetRemoteInstallationsResponse>>

    /**
     * A POST used for a read, so the selection criteria travel in the JSON body.
     */
    @POST("api/v1/telemanagement/remoteinstallation/automation")
    @Headers("Authorization: bearer")
    fun getAutomationsSharedWithRemoteInstallers(@Body getAutomationsSharedWithRemoteInstallersRequest: GetAutomationsSharedWithRemoteInstallersRequest): Single<Response<GetAutomationsSharedWithRemoteInstallersResponse>>

    /**
     * The id is an Int here but a Long in deleteAutomation. Both render through toString into the
     * same {id}-style segment.
     */
    @GET("api/v1/automation/{automationId}")
    @Headers("Authorization: bearer")
    fun getAutomationByAutomationId(@Path("automationId") automationId: Int): Single<Response<GetAutomationByAutomationIdResponse>>

    /**
     * Automations are listed per accessory by the MAC address query, like scenes and rules.
     */
    @GET("api/v1/automation")
    @Headers("Authorization: bearer")
    fun getAutomationsByAccessoryMacAddress(@Query("accessoryMacAddress") accessoryMacAddress: String): Single<Response<GetAutomationsByAccessoryMacAddressResponse>>

    /**
     * Deletes by path id only, with no body.
     */
    @DELETE("api/v1/automation/{id}")
    @Headers("Authorization: bearer")
    fun deleteAutomation(@Path("id") id: Long): Single<Response<DeleteAutomationResponse>>

    /**
     * Only the name changes: the id is in the path, and the new name is in a small request body.
     */
    @PUT("api/v1/automation/name/{automationId}")
    @Headers("Authorization: bearer")
    fun updateAutomationName(
        @Path("automationId") automationId: Long,
        @Body updateAutomationNameRequest: UpdateAutomationNameRequest
    ): Single<Response<UpdateAutomationNameResponse>>

    /**
     * A full update by PUT with the id in the path. updatePartialAutomationInfo instead posts
     * without an id in the URL.
     */
    @PUT("api/v1/automation/{id}")
    @Headers("Authorization: bearer")
    fun updateAutomation(
        @Path("id") id: Long,
        @Body updateAutomationRequest: UpdateAutomationRequest
    ): Single<Response<UpdateAutomationResponse>>

    /**
     * Shares UpdateNotifyRequest and UpdateNotifyResponse with the sensor and remote controller
     * notify calls.
     */
    @PUT("api/v1/automation/notify/{automationId}")
    @Headers("Authorization: bearer")
    fun updateAutomationNotify(
        @Path("automationId") automationId: Long,
        @Body updateNotifyRequest: UpdateNotifyRequest
    ): Single<Response<UpdateNotifyResponse>>

    /**
     * The setting goes by PUT to the iftttenable sub-path, keyed by the automation id.
     */
    @PUT("api/v1/automation/iftttenable/{automationId}")
    @Headers("Authorization: bearer")
    fun updateIFTTT(
        @Path("automationId") automationId: Long,
        @Body updateIFTTTSettingRequest: UpdateIFTTTSettingRequest
    ): Single<Response<UpdateIFTTTSettingResponse>>

    /**
     * The email goes in the query string, where Retrofit percent-encodes characters such as @ and
     * +. The server receives the address intact after decoding.
     */
    @GET("api/v1/telemanagement/installer")
    @Headers("Authorization: bearer")
    fun getInstallerDetails(@Query("email") emailInstaller: String): Single<Response<GetInstallerDetailsResponse>>

    /**
     * The Kotlin parameter automationCloudId fills {automationId} and is an Int, like
     * getAutomationByAutomationId.
     */
    @GET("api/v1/telemanagement/installer/automation/{automationId}")
    @Headers("Authorization: bearer")
    fun getInstallerByAutomationId(@Path("automationId") automationCloudId: Int): Single<Response<GetInstallerByAutomationIdResponse>>

    /**
     * Takes no parameters; the permissions returned depend only on the request's headers.
     */
    @GET("api/v1/telemanagement/permission")
    @Headers("Authorization: bearer")
    fun getPermissionsInstaller(): Single<Response<GetPermissionsInstallerResponse>>
}
