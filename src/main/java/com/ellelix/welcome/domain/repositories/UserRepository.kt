package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.ChangePasswordResponse
import com.ellelix.welcome.domain.exceptions.DeleteUserException
import com.ellelix.welcome.presentation.entity.User
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for user interaction
 */
interface UserRepository {

    /**
     * Insert user
     */
    fun insert(user: User)

    /**
     *  Insert a user with a session ID to the local DB
     */
    fun upsertUserWithSessionID(user: User)

    /**
     * Check and update a user if present
     */
    fun upsert(user: User)

    /**
     * Update a user
     */
    fun update(user: User)

    /**
     * Delete a user
     */
    fun delete(user: User)

    /**
     * Get Current logged user from local database
     */
    fun getUser(username: String) : Maybe<User>

    /**
     * Get Current logged user from local database
     */
    fun getUserFromDB(username: String) : User

    /**
     * Get all users from local DB
     */
    fun getAllUsers() : List<User>

    /**
     * Delete a user
     */
    @Throws(DeleteUserException::class)
    fun deleteUserEverywhere(username: String, password: String): Single<Any>

    /**
     * Delete all the users on local DB
     */
    fun deleteAllUsers()

    /**
     * Modify user data everywhere (cloud+device)
     */
    fun updateUserDataEverywhere(userMail: String,
                                          userBirthDate: String?,
                                          userName: String,
                                          userGender: Pair<String, String>?,
                                          userSurname: String,
                                          userPhone: String?): Single<User>

    /**
     * Change user password
     */
    fun changeUserPassword(username: String, newPassword: String, oldPassword: String): Single<Response<ChangePasswordResponse>>
}
