/*
 * Keeps user records in a local DAO and keeps them in step with a remote API service. Local writes
 * are subscribed on the IO scheduler and return at once, only logging their outcome, while
 * getUserFromDB and getAllUsers block until the DAO answers. Cloud operations return Rx types
 * whose success handlers then write to the DAO or to the credentials repository. getUser combines
 * the stored row and the cloud copy and refreshes the stored row as a side effect. The DAO and the
 * credentials repository are the only state shared between methods, and webLib is looked up again
 * on each use.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.request.ChangePasswordRequest
import com.quaronia.sdk.web.api.request.DeleteUserRequest
import com.quaronia.sdk.web.api.request.UpdateUserEditableInfoRequest
import com.quaronia.sdk.web.api.request.UserByPostUsernameRequest
import com.quaronia.sdk.web.api.response.ChangePasswordResponse
import com.ellelix.welcome.data.database.dao.UserDao
import com.ellelix.welcome.data.mappers.toUserEntity
import com.ellelix.welcome.data.utils.getGenderValueFromTypeName
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.DeleteUserException
import com.ellelix.welcome.domain.exceptions.UpdateUserEditableInfoException
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

/**
 * Because the write methods return before the DAO finishes, a read made right after insert, update
 * or delete may still see the earlier row.
 */
class UserRepositoryImpl(private val userDao: UserDao,
                         private val credentialsRepository: CredentialsRepository) : UserRepository {

    // Resolved through a fresh Koin component on every access
    private val webLib: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * The Disposable from subscribe is dropped and errors are only logged, so a failed insert
     * never reaches the caller.
     */
    override fun insert(user: User) {
        userDao.insert(user)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Timber.i("\n\r Insert User DB \n\r${user}")
                }, { error: Throwable -> Timber.e("\n\r Insert User Error DB \n\r${error.localizedMessage}") })
    }

    override fun update(user: User) {
        userDao.update(user)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Timber.i("\n\r Update User DB \n\r${user}")
                }, { error: Throwable -> Timber.e("\n\r Update User Error DB \n\r${error.localizedMessage}") })
    }

    /**
     * Reads the stored row synchronously. A non-blank stored session ID overwrites the incoming
     * one, for example stored "abc" with incoming null gives "abc". A blank or null stored ID
     * leaves the incoming value unchanged.
     */
    override fun upsertUserWithSessionID(user: User) {
        val userFromDB = getUserFromDB(user.username).let {
            it.takeIf { !it.sessionID.isNullOrBlank() }
        }

        userFromDB?.sessionID?.let {
            user.sessionID = userFromDB.sessionID
        }

        upsert(user)
    }

    /**
     * Both writes are dispatched without waiting for each other, and an error from either one only
     * produces a log line.
     */
    override fun upsert(user: User) {
        insert(user)
        update(user)
    }

    /**
     * Failures are logged at debug level, like deleteAllUsers and unlike insert and update.
     */
    override fun delete(user: User) {
        userDao.delete(user)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Timber.d("\n\r User Deleted \n\r $user ")
                }, { error: Throwable -> Timber.d("\n\r Delete User Error DB \n\r${error.localizedMessage}") })
    }

    /**
     * The stored row is read before any network call, so this blocks the caller for the DAO
     * lookup.
     */
    override fun deleteUserEverywhere(username: String, password: String): Single<Any> {
        val currentUser: User = getUserFromDB(username)

        // Without a cloudID the exception is thrown directly from this method when it is called,
        // not emitted through the returned Single.
        return currentUser.cloudID?.let {
            webLib.deleteUser(it, DeleteUserRequest(password))
                    .handleErrorOrReturn()
                    .flatMap { deleteUserResponse ->
                        if (deleteUserResponse.body()?.errorCode != null) {
                            // Thrown inside flatMap, so it reaches subscribers as an onError and
                            // the local row is kept.
                            throw DeleteUserException()
                        }

                        // The local row is removed only after the cloud reports no errorCode, and
                        // that removal itself runs asynchronously.
                        delete(currentUser)

                        Unit.toSingle()
                    }
        } ?: throw DeleteUserException()

    }

    /**
     * Errors are only logged here, so callers get no signal that the wipe failed.
     */
    override fun deleteAllUsers() {
        userDao.deleteAllUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    Timber.d("\n\r All Users Deleted \n\r ")
                }, { error: Throwable -> Timber.d("\n\r All Users Delete Error DB \n\r${error.localizedMessage}") })
    }

    /**
     * Blocks the calling thread until the DAO's Maybe ends. An empty result yields a freshly built
     * empty user, so the result is never null and callers must check its fields to tell that no
     * row exists.
     */
    override fun getUserFromDB(username: String): User {
        return userDao.getUser(username)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingGet(buildEmptyUser())
    }

    /**
     * Because of cache, each returned Maybe queries the DAO and the network at most once and
     * replays the result to later subscribers. Every call to getUser builds a new chain.
     */
    override fun getUser(username: String): Maybe<User> {
        Timber.i("User Loading Started")
        // Local row is emitted first and the cloud user second; lastElement keeps the cloud user
        // when the response succeeds with a user and no errorCode, otherwise the stored user, and completes
        // empty when neither exists.
        return Maybe.concat(userDao.getUser(username)
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(Schedulers.computation()),
                            webLib.getUserByPostUsername(
                                    UserByPostUsernameRequest(
                                            username
                                    )
                            )
                                    .subscribeOn(Schedulers.computation())
                                    .observeOn(Schedulers.computation())
                                    .filter { userFromCloud -> userFromCloud.isSuccessful && userFromCloud.body()?.errorCode == null && userFromCloud.body()?.user != null }
                                    .map { filteredUser ->
                                        filteredUser.body()?.user?.toUserEntity() ?: buildEmptyUser()
                                    }
                                    .doOnSuccess { user ->
                                        val userFromDB = getUserFromDB(username)

                                        // A cloud user without a cloudID is still emitted but
                                        // never stored.
                                        if (user.cloudID != null) {
                                            // A stored row without name and surname is treated as
                                            // unknown, so the cloud user replaces it together with
                                            // whatever session ID the cloud user carries.
                                            if (userFromDB.name.isNullOrEmpty()
                                                && userFromDB.surname.isNullOrEmpty()
                                            ) {
                                                upsert(user)
                                            } else {
                                                // Keep the locally stored session for an already known user
                                                userFromDB.sessionID?.let {
                                                    // When the stored row has names but a null
                                                    // sessionID, nothing is written, so the stored row
                                                    // stays as it was.
                                                    user.sessionID = it
                                                    upsert(user)
                                                }
                                            }
                                        }
                                    })
                .lastElement()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete { Timber.i("User Loading complete") }
                .doOnError { error: Throwable -> Timber.e("\n Something went wrong during User Loading \n ${error.localizedMessage}") }
                .cache()
    }

    /**
     * A new instance is built on each call, stamped with the current time and given the standard
     * user role.
     */
    private fun buildEmptyUser() = User("",
                                        "",
                                        "",
                                        null,
                                        null,
                                        "",
                                        null,
                                        "",
                                        null,
                                        null,
                                        false,
                                        System.currentTimeMillis(),
                                        Role.RoleType.STANDARD_USER.value)

    /**
     * Blocks the caller, and a DAO error surfaces as an exception thrown from blockingGet.
     */
    override fun getAllUsers(): List<User> {
        return userDao.getAllUsers()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .blockingGet()
    }

    /**
     * The response is passed on unchanged whatever its outcome, so callers must check it
     * themselves. The stored password credential changes only when the call succeeds with no
     * errorCode.
     */
    override fun changeUserPassword(username: String, newPassword: String, oldPassword: String): Single<Response<ChangePasswordResponse>> {
        return webLib.changePassword(ChangePasswordRequest(newPassword, oldPassword))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSuccess { response ->
                    if (response.isSuccessful && response.body()?.errorCode == null) {
                        // Here username serves only as the key for the stored credential and is
                        // not sent in the request.
                        credentialsRepository.updateUserPasswordCredential(username, newPassword)
                    }
                }
    }

    /**
     * Delegates straight to the cloud update, which also refreshes the local row.
     */
    override fun updateUserDataEverywhere(userMail: String,
                                          userBirthDate: String?,
                                          userName: String,
                                          userGender: Pair<String, String>?,
                                          userSurname: String,
                                          userPhone: String?): Single<User> {
        return updateUserDataOnCloud(userMail,
                                     userBirthDate,
                                     userName,
                                     userGender,
                                     userSurname,
                                     userPhone)
    }

    /**
     * Only userMail is not sent to the cloud. It serves only to find the local row.
     */
    private fun updateUserDataOnCloud(userMail: String,
                                      userBirthDate: String?,
                                      userName: String,
                                      userGender: Pair<String, String>?,
                                      userSurname: String,
                                      userPhone: String?): Single<User> {
        // Only the first element of the gender pair is converted and sent, and the second is
        // ignored.
        return webLib.updateUserEditableInfo(UpdateUserEditableInfoRequest(userBirthDate,
                                                                           userName,
                                                                           getGenderValueFromTypeName(
                                                                                   userGender?.first
                                                                           ),
                                                                           userSurname,
                                                                           userPhone))
                .handleErrorOrReturn()
                .flatMap { updateUserDataResponseFromCloud ->
                    if (updateUserDataResponseFromCloud.body()?.errorCode != null) {
                        // The exception thrown next becomes an onError of the returned Single, and
                        // no local write happens.
                        Timber.e("\n\r User not updated on Cloud \n\r")
                        throw UpdateUserEditableInfoException()
                    }

                    Timber.d("\n\r User updated on Cloud \n\r")

                    // Copies only birth date, name, gender, surname and phone from the cloud copy,
                    // so every other stored field, such as the session, stays as it was.
                    updateUserDataResponseFromCloud.body()?.user?.toUserEntity()?.let { user ->
                        val userFromDB = getUserFromDB(userMail).apply {
                            birthDate = user.birthDate
                            name = user.name
                            gender = user.gender
                            surname = user.surname
                            phone = user.phone
                        }.also {
                            // The update is asynchronous, so the Single can emit before the row is
                            // written.
                            update(it)
                        }

                        Single.just(userFromDB)
                    } ?: throw UpdateUserEditableInfoException().also {
                        Timber.e("User updated on Cloud but not on DAO")
                    }
                }
    }
}
