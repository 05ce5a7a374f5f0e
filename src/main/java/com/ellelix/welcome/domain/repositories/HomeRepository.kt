/*
 * Serves homes from the local DAO and from the cloud, and manages who may use them. Creating,
 * updating and deleting a home each go through a Single. Sharing a home, changing a user's role,
 * removing a user and revoking an invitation all work on cloud ids.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import com.quaronia.sdk.web.api.response.RevokeHomeCloudInvitationResponse
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.util.Calendar

import retrofit2.Response

/**
 * DAO and Local methods are synchronous and return values directly. The cloud-facing methods
 * return Rx types.
 */
interface HomeRepository {

    fun getAllUserHomesFromDAO(username: String): MutableList<Home>

    /**
     * The return is not nullable, unlike getHomeByCloudIdFromDao, so the contract offers no null
     * for a missing id.
     */
    fun getHomeByIdFromDAO(username: String, id: Int): Home

    fun getHomeByCloudIdFromDao(username: String, homeIdOnCloud: String): Home?

    /**
     * Uses Maybe, so the stream can complete without emitting a list.
     */
    fun getAllHomesFromCloud(username: String): Maybe<List<Home>>

    fun insertLocal(home: Home)

    fun upsertLocal(home: Home)

    fun updateLocal(home: Home)

    fun deleteLocal(home: Home)

    fun createNewHome(home: Home, username: String): Single<Any>

    fun updateHomeEverywhere(home: Home): Single<Any>

    /**
     * Takes the Long cloud id and the current Home together.
     */
    fun deleteHomeEverywhere(homeIdOnCloud: Long, currentHome: Home): Single<Any>

    /**
     * timeFrameStart and timeFrameEnd are nullable, so either end of the sharing window may be
     * left unset.
     */
    fun shareHome(
        homeIdOnCloud: Int,
        description: String?,
        targetEmailAddress: String,
        permissionLevel: PermissionLevelEnum,
        timeFrameStart: Calendar?,
        timeFrameEnd: Calendar?
    ): Single<Any>

    /**
     * level uses the app's Role.RoleType, while shareHome takes the SDK's PermissionLevelEnum.
     */
    fun changeUserRoleForHome(
        username: String,
        homeCloudId: Int,
        userCloudId: Long,
        level: Role.RoleType
    ): Single<Any>

    fun deleteUserFromHome(username: String, homeCloudId: Int, userCloudId: Long): Single<Any>

    /**
     * Takes only the user's cloud id, with no home id, and emits the raw Retrofit Response for the
     * caller to check.
     */
    fun revokeUserInvitationForHome(userCloudId: Long): Single<Response<RevokeHomeCloudInvitationResponse>>

    /**
     * smartDeviceID is an Int, and the result is emitted as an Int.
     */
    fun redeemCode(
        username: String,
        redeemCode: String,
        smartDeviceID: Int
    ): Single<Int>
}
