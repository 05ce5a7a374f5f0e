/*
 * Turns cloud responses arriving through RxJava into either the same response passed on or a
 * domain exception that names the failed operation. handleErrorOrReturn runs inside flatMap: a
 * response passes only when its body is a BaseResponse, the HTTP code matches CloudErrorCodes.OK
 * and errorCode is null; otherwise the body's concrete response class picks the exception, and for
 * some classes specific errorCode strings pick a narrower one. When no body class matches, as with
 * a Retrofit error response whose body() is null, the HTTP status code decides, and the raw error
 * body is parsed once through mapErrorBodyResponse for its errorCode. The two classifiers at the
 * end sort a Throwable into server-side or app-side connection errors and do not touch responses.
 */
package com.ellelix.welcome.data.utils

import com.google.gson.Gson
import com.quaronia.sdk.web.api.response.AddEnvironmentResponse
import com.quaronia.sdk.web.api.response.AddInputResponse
import com.quaronia.sdk.web.api.response.AddNewFavouritesResponse
import com.quaronia.sdk.web.api.response.AddNewRemoteControlResponse
import com.quaronia.sdk.web.api.response.AddNewSensorResponse
import com.quaronia.sdk.web.api.response.AddRemoteInstallerResponse
import com.quaronia.sdk.web.api.response.AddRuleResponse
import com.quaronia.sdk.web.api.response.AddRuleTimerResponse
import com.quaronia.sdk.web.api.response.AddScenarioResponse
import com.quaronia.sdk.web.api.response.BaseResponse
import com.quaronia.sdk.web.api.response.ChangeUserPermissionResponse
import com.quaronia.sdk.web.api.response.CreateHomeResponse
import com.quaronia.sdk.web.api.response.CreateUserInsideAccessoryResponse
import com.quaronia.sdk.web.api.response.CreateUserResponse
import com.quaronia.sdk.web.api.response.DeleteAccessoryResponse
import com.quaronia.sdk.web.api.response.DeleteAutomationResponse
import com.quaronia.sdk.web.api.response.DeleteDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.DeleteHomeResponse
import com.quaronia.sdk.web.api.response.DeleteInputsResponse
import com.quaronia.sdk.web.api.response.DeleteRemoteControlResponse
import com.quaronia.sdk.web.api.response.DeleteRuleResponse
import com.quaronia.sdk.web.api.response.DeleteRuleTimerResponse
import com.quaronia.sdk.web.api.response.DeleteScenarioResponse
import com.quaronia.sdk.web.api.response.GetAutomationsSharedWithRemoteInstallersResponse
import com.quaronia.sdk.web.api.response.GetCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.GetInstallerDetailsResponse
import com.quaronia.sdk.web.api.response.GetScenariosResponse
import com.quaronia.sdk.web.api.response.RedeemCodeResponse
import com.quaronia.sdk.web.api.response.RemovePreassociatedUserFromAccessoryResponse
import com.quaronia.sdk.web.api.response.RemoveRemoteInstallerResponse
import com.quaronia.sdk.web.api.response.RemoveUserHomeNoAdminResponse
import com.quaronia.sdk.web.api.response.RevokeHomeCloudInvitationResponse
import com.quaronia.sdk.web.api.response.SendRedeemCodeResponse
import com.quaronia.sdk.web.api.response.SyncInputCloudResponse
import com.quaronia.sdk.web.api.response.SyncOutputCloudResponse
import com.quaronia.sdk.web.api.response.SyncRemoteControllerCloudResponse
import com.quaronia.sdk.web.api.response.SyncRulesCloudResponse
import com.quaronia.sdk.web.api.response.SyncScenariosCloudResponse
import com.quaronia.sdk.web.api.response.SyncSensorCloudResponse
import com.quaronia.sdk.web.api.response.UpdateAutomationNameResponse
import com.quaronia.sdk.web.api.response.UpdateAutomationResponse
import com.quaronia.sdk.web.api.response.UpdateCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.UpdateHomeResponse
import com.quaronia.sdk.web.api.response.UpdateIFTTTSettingResponse
import com.quaronia.sdk.web.api.response.UpdateInputsResponse
import com.quaronia.sdk.web.api.response.UpdateRemoteControlResponse
import com.quaronia.sdk.web.api.response.UpdateRuleResponse
import com.quaronia.sdk.web.api.response.UpdateRuleTimerResponse
import com.quaronia.sdk.web.api.response.UpdateScenarioResponse
import com.quaronia.sdk.web.api.response.UpdateUserEditableInfoResponse
import com.quaronia.sdk.web.api.response.UpdateUserInsideAccessoryResponse
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AccessoriesOfflineException
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.AddEnvironmentException
import com.ellelix.welcome.domain.exceptions.AddInstallerException
import com.ellelix.welcome.domain.exceptions.AddNewFavouritesException
import com.ellelix.welcome.domain.exceptions.AddNewSensorException
import com.ellelix.welcome.domain.exceptions.ChangeUserPermissionsForHomeException
import com.ellelix.welcome.domain.exceptions.ChangeUserPermissionsForbiddenException
import com.ellelix.welcome.domain.exceptions.CloudCommandErrorException
import com.ellelix.welcome.domain.exceptions.CreateUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.CreateUserException
import com.ellelix.welcome.domain.exceptions.DeleteAccessoryException
import com.ellelix.welcome.domain.exceptions.DeleteAutomationException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRuleException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.DeleteCloudSceneException
import com.ellelix.welcome.domain.exceptions.DeleteOutputException
import com.ellelix.welcome.domain.exceptions.DeleteUserFromHomeException
import com.ellelix.welcome.domain.exceptions.EnvironmentNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.GetAutomationsSharedWithRemoteInstallersException
import com.ellelix.welcome.domain.exceptions.GetCoreCloudTablesVersionException
import com.ellelix.welcome.domain.exceptions.GetCoreTablesVersionException
import com.ellelix.welcome.domain.exceptions.GetScenesCloudException
import com.ellelix.welcome.domain.exceptions.InstallerAvailableButNotEnabledException
import com.ellelix.welcome.domain.exceptions.InstallerNotAvailableException
import com.ellelix.welcome.domain.exceptions.RedeemCodeNotValidOrNotExists
import com.ellelix.welcome.domain.exceptions.RemoveInstallerException
import com.ellelix.welcome.domain.exceptions.RevokeInviteUserToHomeException
import com.ellelix.welcome.domain.exceptions.SaveCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.SaveCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.SaveCloudRuleException
import com.ellelix.welcome.domain.exceptions.SaveCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.SaveCloudSceneException
import com.ellelix.welcome.domain.exceptions.SyncDevicesException
import com.ellelix.welcome.domain.exceptions.SyncInputsException
import com.ellelix.welcome.domain.exceptions.SyncOutputsException
import com.ellelix.welcome.domain.exceptions.SyncRulesException
import com.ellelix.welcome.domain.exceptions.SyncScenariosException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.UnableToRedeemHomeFromCloudException
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRuleException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.UpdateCloudSceneException
import com.ellelix.welcome.domain.exceptions.UpdateCoreTablesVersionException
import com.ellelix.welcome.domain.exceptions.UpdateIFTTTSettingException
import com.ellelix.welcome.domain.exceptions.UpdateUserEditableInfoException
import com.ellelix.welcome.domain.exceptions.UpdateUserInstallerException
import com.ellelix.welcome.domain.exceptions.UserAlreadyInvitedAtHomeException
import com.ellelix.welcome.domain.exceptions.UserNotFoundException
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import timber.log.Timber
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * The element type stays Response<T>, so callers still read the typed body after this step; every
 * failure reaches them as the onError signal of the returned Single rather than as a value.
 */
fun <T> Single<Response<T>>.handleErrorOrReturn(): Single<Response<T>> {
    // flatMap is what turns each throw below into an error signal, because RxJava catches
    // exceptions thrown by the mapper; the success branch has to hand back a Single, which
    // toSingle() supplies for the response itself.
    return flatMap { responseFromCloud ->
        with(responseFromCloud) {
            // Retrofit leaves body() null for non-2xx responses and keeps the payload in
            // errorBody(), and the safe cast also yields null for a body that is not a
            // BaseResponse. With a null body every type test below fails, since null as? X is
            // null, so such responses always reach the status-code branch at the end.
            val body = body() as? BaseResponse
            // Branches are tried top to bottom and the first match wins, so the success test must
            // stay first; the type tests after it only run for a failed call.
            when {
                // All three conditions must hold. For example a GetCoreTablesVersionResponse with
                // a matching code but errorCode "RECORD_NOT_FOUND" fails here, reaches its own
                // branch and throws GetCoreCloudTablesVersionException. A body whose errorCode is
                // null can still reach the type branches, but only when code() differs from
                // CloudErrorCodes.OK.code.
                body != null && code() == CloudErrorCodes.OK.code && body.checkBaseResponse() -> toSingle()
                (body as? GetScenariosResponse) != null -> throw GetScenesCloudException()
                (body as? AddScenarioResponse) != null -> throw SaveCloudSceneException()
                (body as? UpdateScenarioResponse) != null -> throw UpdateCloudSceneException()
                (body as? DeleteScenarioResponse) != null -> throw DeleteCloudSceneException()
                (body as? AddRuleResponse) != null -> throw SaveCloudRuleException()
                (body as? UpdateRuleResponse) != null -> throw UpdateCloudRuleException()
                (body as? DeleteRuleResponse) != null -> throw DeleteCloudRuleException()
                (body as? AddNewRemoteControlResponse) != null -> throw SaveCloudRemoteControlException()
                (body as? UpdateRemoteControlResponse) != null -> throw UpdateCloudRemoteControlException()
                (body as? DeleteRemoteControlResponse) != null -> throw DeleteCloudRemoteControlException()
                (body as? AddInputResponse) != null -> throw SaveCloudRemoteControlInputException()
                (body as? UpdateInputsResponse) != null -> throw UpdateCloudRemoteControlInputException()
                (body as? DeleteInputsResponse) != null -> throw DeleteCloudRemoteControlInputException()
                (body as? AddRuleTimerResponse) != null -> throw SaveCloudRuleTimerException()
                (body as? UpdateRuleTimerResponse) != null -> throw UpdateCloudRuleTimerException()
                (body as? DeleteRuleTimerResponse) != null -> throw DeleteCloudRuleTimerException()
                (body as? UpdateAutomationResponse) != null ||
                        (body as? UpdateAutomationNameResponse) != null -> throw UpdateAutomationException()
                (body as? DeleteAutomationResponse) != null -> throw DeleteAutomationException()
                (body as? UpdateIFTTTSettingResponse) != null -> throw UpdateIFTTTSettingException()
                // An accessory that is already gone counts as successfully deleted
                (body as? DeleteAccessoryResponse) != null -> when (body.errorCode) {
                    "ACCESSORY_NOT_FOUND" -> toSingle()
                    else -> throw DeleteAccessoryException()
                }
                (body as? RemoveUserHomeNoAdminResponse) != null -> throw DeleteUserFromHomeException()
                (body as? ChangeUserPermissionResponse) != null -> when (body.errorCode) {
                    "HOME_CHANGE_PERMISSION_LEVEL_USER_REVOKING_IS_NOT_THE_RECORD_CREATOR" -> throw ChangeUserPermissionsForbiddenException()
                    else -> throw ChangeUserPermissionsForHomeException()
                }
                (body as? SendRedeemCodeResponse) != null -> when (body.errorCode) {
                    "USER_ALREADY_INVITED_AT_HOME" -> throw UserAlreadyInvitedAtHomeException()
                    else -> throw UnableToProcessRequestException()
                }
                (body as? RedeemCodeResponse) != null -> when (body.errorCode) {
                    "NO_ACCESSORIES_ONLINE" -> throw AccessoriesOfflineException()
                    "HOME_USE_REDEEM_CODE_NOT_VALID_OR_NOT_EXIST" -> throw RedeemCodeNotValidOrNotExists()
                    else -> throw UnableToRedeemHomeFromCloudException()
                }
                (body as? RevokeHomeCloudInvitationResponse) != null -> throw RevokeInviteUserToHomeException()
                (body as? CreateHomeResponse) != null -> throw UnableToProcessRequestException()
                (body as? UpdateHomeResponse) != null -> throw UnableToProcessRequestException()
                (body as? DeleteHomeResponse) != null -> throw UnableToProcessRequestException()
                (body as? DeleteDeviceOutputsResponse) != null -> throw DeleteOutputException()
                (body as? AddNewFavouritesResponse) != null -> throw AddNewFavouritesException()
                (body as? GetCoreTablesVersionResponse) != null -> when (body.errorCode) {
                    "RECORD_NOT_FOUND" -> throw GetCoreCloudTablesVersionException()
                    else -> throw GetCoreTablesVersionException()
                }
                (body as? UpdateCoreTablesVersionResponse) != null -> throw UpdateCoreTablesVersionException()
                (body as? SyncSensorCloudResponse) != null || (body as? SyncRemoteControllerCloudResponse) != null -> throw SyncDevicesException()
                (body as? SyncInputCloudResponse) != null -> throw SyncInputsException()
                (body as? SyncOutputCloudResponse) != null -> throw SyncOutputsException()
                (body as? SyncRulesCloudResponse) != null -> throw SyncRulesException()
                (body as? SyncScenariosCloudResponse) != null -> throw SyncScenariosException()
                // The is test behaves like the as? … != null tests above: it is false for a null
                // body, and it smart-casts body so the next branch can read errorCode from the
                // response type.
                body is GetAutomationsSharedWithRemoteInstallersResponse -> throw GetAutomationsSharedWithRemoteInstallersException()
                // Unlike the other branches, this errorCode is compared as a number. toIntOrNull
                // gives null for a null or non-numeric code, and null never equals the ABORTED
                // code, so for example errorCode "abc" ends in InstallerNotAvailableException,
                // while a numeric string equal to CloudErrorCodes.ABORTED.code gives
                // InstallerAvailableButNotEnabledException.
                body is GetInstallerDetailsResponse -> when (body.errorCode?.toIntOrNull()) {
                    CloudErrorCodes.ABORTED.code -> throw InstallerAvailableButNotEnabledException()
                    else -> throw InstallerNotAvailableException()
                }
                (body as? CreateUserInsideAccessoryResponse) != null -> when (body.errorCode) {
                    "NO_ACCESSORIES_ONLINE", "ERROR_COMMAND_NHK_TIMEOUT" -> throw AccessoryOfflineException()
                    else -> throw AddInstallerException()
                }
                (body as? AddRemoteInstallerResponse) != null -> throw AddInstallerException()
                (body as? RemoveRemoteInstallerResponse) != null -> throw RemoveInstallerException()
                (body as? UpdateUserInsideAccessoryResponse) != null -> when (body.errorCode) {
                    "NO_ACCESSORIES_ONLINE", "ERROR_COMMAND_NHK_TIMEOUT" -> throw AccessoryOfflineException()
                    "COMMAND_ERROR" -> throw CloudCommandErrorException()
                    else -> throw UpdateUserInstallerException()
                }
                (body as? RemovePreassociatedUserFromAccessoryResponse) != null -> throw RemoveInstallerException()
                (body as? UpdateUserEditableInfoResponse) != null -> throw UpdateUserEditableInfoException()
                (body as? AddEnvironmentResponse) != null -> {
                    // Only the exact string "HOME_CREATE_AMBIENT_RECORD_JUST_EXIST" maps to
                    // EnvironmentNameAlreadyPresentException. Any other value, including null when
                    // the HTTP code was not OK, gives the general AddEnvironmentException.
                    when (body.errorCode) {
                        "HOME_CREATE_AMBIENT_RECORD_JUST_EXIST" -> throw EnvironmentNameAlreadyPresentException()
                        else -> throw AddEnvironmentException()
                    }
                }
                (body as? AddNewSensorResponse) != null -> throw AddNewSensorException()
                (body as? CreateUserResponse) != null -> when (body.errorCode) {
                    "USER_USERNAME_UNIQUE" -> throw CreateUserAlreadyPresentException()
                    else -> throw CreateUserException()
                }
                else -> when (code()) {
                    // Reached when body() was null or when it belongs to a response class with no
                    // branch above; from here only the HTTP code and the parsed error body decide
                    // the exception.
                    CloudErrorCodes.UNAUTHENTICATED.code -> {
                        // The error body can only be read once
                        val errorResponse = mapErrorBodyResponse(this.errorBody())
                        // Inside with(responseFromCloud), $this is the Response itself. The
                        // errorCode, message and result logged come from the parsed error body, so
                        // they print as null when the error body was missing or empty.
                        Timber.w("Needs logout: responseFromCloud=$this, responseFromCloud.body()=${responseFromCloud.body()}, errorCode=${errorResponse.errorCode}, message=${errorResponse.message}, result=${errorResponse.result}")
                        // The same exception is thrown whatever the error body contains; its
                        // fields are parsed only for this log line.
                        throw UserNotFoundException()
                    }

                    // This branch parses the error body itself, which is allowed because only one
                    // branch of the when runs per response. For example an errorCode of
                    // "ERROR_COMMAND_NHK_TIMEOUT" gives AccessoryOfflineException, while any other
                    // value, including null from an empty error body, gives AddInstallerException.
                    CloudErrorCodes.TARGET_RESOURCE_IS_NO_LONGER_AVAILABLE.code -> {
                        when (mapErrorBodyResponse(this.errorBody()).errorCode) {
                            "ERROR_COMMAND_NHK_TIMEOUT" -> throw AccessoryOfflineException()
                            else -> throw AddInstallerException()
                        }
                    }

                    else -> throw Exception()
                }
            }
        }
    }
}

/**
 * Success depends only on errorCode being null; any non-null code, whatever its text, marks the
 * body as failed even when the HTTP code is OK.
 */
internal fun BaseResponse.checkBaseResponse() = this.errorCode == null

/**
 * charStream() consumes the OkHttp body, so it can be parsed only once per response. A null or
 * empty body gives a BaseResponse with no fields set.
 */
internal fun mapErrorBodyResponse(responseBody: ResponseBody?): BaseResponse =
    responseBody?.charStream()?.let { Gson().fromJson(it, BaseResponse::class.java) }
        ?: Gson().fromJson("{}", BaseResponse::class.java)

/**
 * SocketTimeoutException and SSLHandshakeException both extend IOException, so every throwable
 * that makes this return true also makes isAppConnectionError return true. A caller that needs
 * both labels must test this one first to keep server failures apart.
 */
fun isServerConnectionError(throwable: Throwable) =
    throwable is SocketTimeoutException || throwable is SSLHandshakeException

/**
 * Any IOException counts here, which takes in ConnectException and UnknownHostException as
 * subclasses, as well as the timeouts and TLS handshake failures that isServerConnectionError also
 * accepts.
 */
fun isAppConnectionError(throwable: Throwable) =
    throwable is IOException || throwable is ConnectException || throwable is UnknownHostException
