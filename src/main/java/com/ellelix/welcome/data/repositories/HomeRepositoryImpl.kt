/*
 * Keeps the user's homes in step between the cloud home API and the local home table, and starts
 * the full data sync. Each cloud call gets the API service from Koin and passes through
 * handleErrorOrReturn. A response body with a non-null errorCode becomes an exception, and only a
 * clean response leads to a local write. Local inserts, updates and deletes are fire-and-forget:
 * they run on the io scheduler, are added to the shared CompositeDisposable and only log their
 * outcome, while local reads block the caller. A full sync saves the selected home's cloud id,
 * clears the database, hands the same response to each feature repository, and then rebuilds the
 * home list with that selection restored.
 */
package com.ellelix.welcome.data.repositories

import android.app.Application
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.RedeemCodeRequest
import com.quaronia.sdk.web.api.request.RemoveUserHomeNoAdminRequest
import com.quaronia.sdk.web.api.request.SendRedeemCodeRequest
import com.quaronia.sdk.web.api.request.UpdateHomeRequest
import com.quaronia.sdk.web.api.response.RevokeHomeCloudInvitationResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.data.mappers.mapToChangeUserPermissionRequest
import com.ellelix.welcome.data.mappers.toEntityHome
import com.ellelix.welcome.data.mappers.toEntityWeather
import com.ellelix.welcome.data.mappers.toUserEntity
import com.ellelix.welcome.data.utils.DatePattern
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.data.utils.toUTCDateString
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.UnableToRedeemHomeFromCloudException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.repositories.WeatherRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.database.home.HomeDao
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar

/**
 * Every collaborator comes in through the constructor except the API service. The
 * CompositeDisposable is shared with AccessoryRepository during a sync, so disposing it from
 * outside also cancels any local writes still pending.
 */
class HomeRepositoryImpl(
    private val application: Application,
    private val compositeDisposable: CompositeDisposable,
    private val homeDao: HomeDao,
    private val sceneRepository: SceneRepository,
    private val ruleRepository: RuleRepository,
    private val automationRepository: AutomationRepository,
    private val remoteControlRepository: RemoteControlRepository,
    private val userRepository: UserRepository,
    private val weatherRepository: WeatherRepository,
    private val inputRepository: InputRepository,
    private val outputRepository: OutputRepository,
    private val sensorRepository: SensorRepository,
    private val favouriteRepository: FavouriteRepository,
    private val environmentRepository: EnvironmentRepository,
    private val smartDeviceRepository: SmartDeviceRepository
) : HomeRepository {

    /**
     * A throwaway KoinComponent is built on every call and webLib is read at once, so the lazy
     * injection resolves whatever Koin holds for NhkApiService at that moment.
     */
    private fun getNhkApiService(): NhkApiService = object : KoinComponent {
        val webLib: NhkApiService by inject()
    }.webLib

    /**
     * Returns before the row is written, so a read made straight after may not see it yet. A
     * failed insert is only logged and never reaches the caller.
     */
    override fun insertLocal(home: Home) {
        homeDao.insert(home)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                Timber.i("\n\r Insert Home DB \n\r" + "$home")
            }, {
                Timber.e("\n\r Insert Home Error DB \n\r" + it.localizedMessage)
            })
    }

    /**
     * Same contract as insertLocal: the update is only scheduled, and errors end in the log.
     */
    override fun updateLocal(home: Home) {
        homeDao.update(home)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                Timber.i("\n\r Update Home DB \n\r" + "$home")
            }, {
                Timber.e("\n\r Update Home Error DB \n\r" + it.localizedMessage)
            })
    }

    override fun upsertLocal(home: Home) {
        // If takeIfNotNullOrEmpty yields null, the home is dropped without any write.
        val username = home.username?.takeIfNotNullOrEmpty() ?: return
        // A stored row matches when both cloudID and username are equal. Its local id and
        // isSelected are copied onto the incoming home, so the update hits that row and keeps its
        // selection. Example: stored id 7, cloudID "42", selected; an incoming home with cloudID
        // "42" gets id 7 and isSelected true before updateLocal.
        getAllUserHomesFromDAO(username)?.let { onDiskHomeList ->
            onDiskHomeList.firstOrNull { home.cloudID == it.cloudID && (username == it.username) }
                ?.let {
                    home.apply { id = it.id }.apply { isSelected = it.isSelected }
                    updateLocal(home)
                    return
                }
        }
        insertLocal(home)
    }

    override fun deleteLocal(home: Home) {
        homeDao.delete(home)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                Timber.i("\n\r Delete Home DB \n\r" + "$home")
            }, {
                Timber.e("\n\r Delete Home Error DB \n\r" + it.localizedMessage)
            })
    }

    /**
     * The cloud delete comes first, and the local row is removed only when the body carries no
     * errorCode. The exception thrown inside flatMap reaches subscribers as onError. The Single
     * emits Unit while the local delete is still only scheduled.
     */
    override fun deleteHomeEverywhere(homeIdOnCloud: Long, currentHome: Home): Single<Any> {
        return getNhkApiService().deleteHome(homeId = homeIdOnCloud).handleErrorOrReturn()
            .flatMap {
                if (it.body()?.errorCode != null) {
                    Timber.d("Error when deleting home from cloud -> $currentHome")
                    throw UnableToProcessRequestException()
                } else {
                    Timber.d("Home successfully deleted from cloud -> $currentHome")
                    deleteLocal(currentHome)
                    return@flatMap Unit.toSingle()
                }
            }
    }

    override fun updateHomeEverywhere(home: Home): Single<Any> {
        // A home without a cloudID throws right away at call time, before any Single exists, so
        // the caller gets a thrown exception rather than onError.
        val homeIdOnCloud = home.cloudID ?: throw UnableToProcessRequestException()
        val updateHomeRequest = UpdateHomeRequest(
            city = home.city,
            country = home.country,
            countryCode = home.countryCode,
            homeName = home.name,
            iconId = home.icon.name,
            number = home.number,
            postalCode = home.cap,
            state = home.province,
            street = home.street
        )
        // The local row is updated only after the cloud accepts the change, and the local write
        // itself is asynchronous.
        return getNhkApiService().updateHome(id = homeIdOnCloud, updateHomeRequest = updateHomeRequest).handleErrorOrReturn().map {
            if (it.body()?.errorCode != null) {
                throw UnableToProcessRequestException()
            } else {
                Timber.d("Home successfully updated on cloud!")
                updateLocal(home)
                return@map Unit
            }
        }
    }

    /**
     * blockingGet holds the calling thread until the DAO emits and rethrows any DAO error to the
     * caller.
     */
    override fun getHomeByIdFromDAO(username: String, id: Int): Home {
        return homeDao.getHome(username, id).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }.blockingGet()
    }

    /**
     * deleteUserFromHome and changeUserRoleForHome call this with the integer home cloud id turned
     * into a string.
     */
    override fun getHomeByCloudIdFromDao(username: String, homeIdOnCloud: String): Home? {
        return homeDao.getHomeByCloudId(username, homeIdOnCloud).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }.blockingGet()
    }

    /**
     * Blocks until the query finishes. With limit = 0 the log never prints any home, only the
     * count: three homes log "[...total[3]]" and an empty list logs "[]".
     */
    override fun getAllUserHomesFromDAO(username: String): MutableList<Home> {
        return homeDao.getAllUserHomes(username).subscribeOn(Schedulers.io())
            .doOnSuccess {
                Timber.i("Loaded Homes from DB ${it.joinToString(
                    limit = 0,
                    separator = "||",
                    prefix = "[",
                    postfix = "]",
                    truncated = "...total[${it.size}]"
                ) { "$it" }}")
            }
            .doOnError {
                Timber.e("\n\r Failed to retrieve homes from DB \n\r" + it.localizedMessage)
            }.blockingGet().toMutableList()
    }

// endregion

    // region cloud

    override fun getAllHomesFromCloud(username: String): Maybe<List<Home>> {
        // The filter turns an unsuccessful or error-coded response into an empty Maybe, which
        // completes with no value and no error. Only a clean response triggers the full sync that
        // wipes and refills local data.
        return getNhkApiService().userMacroData
            .filter {
                it.isSuccessful && it.body()?.errorCode == null
            }
            //Full sync of all Cloud data
            .map { syncAllDataFromMacro(it, username) }
            .doOnSubscribe { compositeDisposable.add(it) }
            .doAfterSuccess { newHomeList ->
                Timber.d("\n\r Homes Retrieved: \n\r${
                    newHomeList.joinToString(
                        limit = 2,
                        separator = "||",
                        prefix = "[",
                        postfix = "]",
                        truncated = "...total[${newHomeList.size}]"
                    ) { it.name.toString() }
                }")
            }.doOnError {
                Timber.e("\n\rUnable to retrieve Homes from API \n\r $it")
            }
    }

    /**
     * The selected id is passed in by syncAllDataFromMacro, which reads it before the database is
     * cleared.
     */
    private fun syncHomes(
        response: Response<UserMacroDataResponse>,
        emailAddress: String,
        selectedHomeIdOnCloud: String? = null
    ): MutableList<Home> {
        Timber.d("[LOADING Homes]")
        val onCloudHomes = mutableListOf<Home>()

        response.body()?.data?.homes?.forEach {
            val home = it.toEntityHome(username = emailAddress)
            onCloudHomes.add(home)
            // Select the home if it has equal id
            home.isSelected = home.cloudID == selectedHomeIdOnCloud
            // If a row for this home is already on disk, upsertLocal replaces the isSelected set
            // above with the stored flag.
            upsertLocal(home)
            // Here we insert Weather data.
            val weather = it.toEntityWeather(emailAddress)
            weatherRepository.insertDB(weather)
            Timber.d("\n\rWeather map from Cloud Home \n\r $it")
            // A user is upserted only when no stored user has the same username, so existing user
            // records are left unchanged.
            it.users?.forEach { user ->
                // Insert User Data
                user.username?.let { username ->
                    if (userRepository.getAllUsers().firstOrNull { it.username == username } == null) {
                        userRepository.upsertUserWithSessionID(user.toUserEntity())
                    }
                }
            }
        }
        // The upserts above are only scheduled, so this read sees whatever has been committed by
        // then. The list differences use Home's equality.
        val onDiskHomes = getAllUserHomesFromDAO(emailAddress).orEmptyMutableList()
        // Example: cloud {A, B} and disk {B, C} give homesToAdd = {A} and homesToDelete = {C}.
        val homesToAdd = onCloudHomes.minus(onDiskHomes)
        val homesToDelete = onDiskHomes.minus(onCloudHomes)
        Timber.w("Homes that must be added[${homesToAdd.size}]:\n\r\r$homesToAdd")
        Timber.e("Homes that must be removed[${homesToDelete.size}]:\n\r\r$homesToDelete")
        homesToDelete.forEach {
            deleteLocal(home = it)
            Timber.i("\n\rHome deleted:\n\r$it")
        }
        homesToAdd.forEach {
            upsertLocal(home = it)
            Timber.i("\n\rHome added/updated:\n\r$it")
        }
        // Returns the homes built from the response, with the selection flags set in the loop, not
        // the rows read back from disk.
        return onCloudHomes
    }

// endregion

    // region create

    override fun createNewHome(home: Home, username: String): Single<Any> {
        val request = CreateHomeRequest(
            city = home.city,
            country = home.country,
            countryCode = home.countryCode,
            homeName = home.name,
            iconId = home.icon.name,
            number = home.number,
            postalCode = home.cap,
            state = home.province,
            street = home.street
        )
        // On success, every locally selected home is deselected before the created home is
        // upserted. If the body has no home, the deselection has already been scheduled when the
        // error is thrown.
        return getNhkApiService().createHome(createHomeRequest = request).handleErrorOrReturn()
            .flatMap {
                if (it.body()?.errorCode != null) {
                    throw UnableToProcessRequestException()
                } else {
                    // After the creation, upsert the new home as the only one selected
                    getAllUserHomesFromDAO(username).filter { home -> home.isSelected }
                        .forEach { home -> updateLocal(home.apply { isSelected = false }) }
                    upsertLocal(it.body()?.home?.toEntityHome(username, true) ?: throw UnableToProcessRequestException())
                    return@flatMap Unit.toSingle()
                }
            }
    }

    // endregion

    // region useful functions
    private fun syncAllDataFromMacro(response: Response<UserMacroDataResponse>, username: String): List<Home> {
        // Save the home selected
        val selectedHomeIdOnCloud: String? = getAllUserHomesFromDAO(username)?.firstOrNull { it.isSelected }?.cloudID
        // The selection must be read before clearing, because the clear would erase it.
        Timber.w("Cleared MyNice internal database")
        // When getInstance returns null, the clear is skipped and the sync goes on over existing
        // data.
        MyNiceDatabase.getInstance(application)?.clearAllTables()
        // Every feature repository gets the same response, in this order. Favourites receive only
        // the username and run after all the others.
        environmentRepository.syncEnvironment(response = response, username = username)
        // A new AccessoryRepository is built for each sync and shares this repository's
        // disposable. Accessories are synced before credentials.
        AccessoryRepository(application, compositeDisposable).apply {
            syncAccessories(response)
            syncCredentials(response, username)
        }
        smartDeviceRepository.syncSmartDevices(response, username)
        inputRepository.syncInputs(response, username)
        automationRepository.syncAutomation(response, username)
        outputRepository.syncOutputs(response, username)
        sceneRepository.syncScenes(response)
        ruleRepository.syncRules(response)
        remoteControlRepository.syncRemoteControls(response, username)
        sensorRepository.syncSensors(response, username)
        favouriteRepository.syncFavourites(username)
        // Homes are rebuilt last, restoring the selection saved before the clear.
        return syncHomes(response, username, selectedHomeIdOnCloud)
    }

// endregion

    // region usersHomes - share / join

    override fun shareHome(
        homeIdOnCloud: Int,
        description: String?,
        targetEmailAddress: String,
        permissionLevel: PermissionLevelEnum,
        timeFrameStart: Calendar?,
        timeFrameEnd: Calendar?
    ): Single<Any> {
        // permissionLevel.name fills both permissionLevel and userRoleHome. Both time-frame bounds
        // use the same cloud date pattern.
        val redeemCodeRequest = SendRedeemCodeRequest(
            description = description.orEmpty(),
            emailAddress = targetEmailAddress,
            homeId = homeIdOnCloud,
            permissionLevel = permissionLevel.name,
            timeFrameEnd = timeFrameEnd.toUTCDateString(DatePattern.CLOUD_DATE_WITH_TIMESTAMP_WITH_TIME),
            timeFrameStart = timeFrameStart.toUTCDateString(DatePattern.CLOUD_DATE_WITH_TIMESTAMP_WITH_TIME),
            userRoleHome = permissionLevel.name
        )
        // On success the Single emits the invited email address, not the cloud response.
        return getNhkApiService().sendHomeInvitationCode(sendRedeemCodeRequest = redeemCodeRequest).handleErrorOrReturn()
            .flatMap {
                if (it.body()?.errorCode != null) {
                    throw UnableToProcessRequestException()
                }
                Single.just(targetEmailAddress)
            }
    }

    override fun redeemCode(
        username: String,
        redeemCode: String,
        smartDeviceID: Int,
    ): Single<Int> {
        // Only calls the cloud and writes nothing locally. The caller receives the redeemed home's
        // id.
        val request = RedeemCodeRequest(redeemCode, smartDeviceID)
        return getNhkApiService().redeemHomeInvitationCode(request).handleErrorOrReturn()
            .flatMap {
                if (it.body()?.errorCode != null) {
                    throw UnableToRedeemHomeFromCloudException()
                }
                // A clean body that lacks a redeemed home id still fails with
                // UnableToRedeemHomeFromCloudException.
                it.body()?.redeemedHome?.id?.toSingle() ?: throw UnableToRedeemHomeFromCloudException()
            }
    }

    //region UserHome interaction

    override fun revokeUserInvitationForHome(userCloudId: Long): Single<Response<RevokeHomeCloudInvitationResponse>> =
        getNhkApiService().revokeHomeCloudInvitationCode(userCloudId).handleErrorOrReturn()

    /**
     * The user is removed in the cloud first. If the home is then missing from disk, the stream
     * fails even though the cloud change has already been made.
     */
    override fun deleteUserFromHome(username: String, homeCloudId: Int, userCloudId: Long): Single<Any> {
        val request = RemoveUserHomeNoAdminRequest(homeId = homeCloudId, userId = userCloudId)
        return getNhkApiService().deleteUserNoAdmin(request).handleErrorOrReturn().flatMap {
            if (it.body()?.errorCode != null) {
                // Report the error
                throw UnableToProcessRequestException()
            } else {
                // Delete the user
                val home = getHomeByCloudIdFromDao(username, homeCloudId.toString())
                    ?: throw UnableToProcessRequestException()
                // Drops every entry with that userCloudId. When none matches, the home is still
                // written back unchanged.
                home.users.removeAll { it.userCloudId == userCloudId }
                updateLocal(home)
                return@flatMap Single.just(Unit)
            }
        }
    }

    override fun changeUserRoleForHome(
        username: String,
        homeCloudId: Int,
        userCloudId: Long,
        level: Role.RoleType
    ): Single<Any> {
        // The role is mapped into the request by mapToChangeUserPermissionRequest, and the same
        // level's value is stored locally below.
        val request = mapToChangeUserPermissionRequest(homeCloudId, userCloudId, level)
        return getNhkApiService().changeUserPermission(request).handleErrorOrReturn().flatMap {
            if (it.body()?.errorCode != null) {
                // Report the error
                throw UnableToProcessRequestException()
            } else {
                // Update the user role
                val home = getHomeByCloudIdFromDao(username, homeCloudId.toString())
                    ?: throw UnableToProcessRequestException()
                // If the user is not in the local home, no role changes but the home is still
                // written and the Single succeeds.
                val userHome = home.users.firstOrNull { it.userCloudId == userCloudId }
                userHome?.role = level.value
                updateLocal(home)
                return@flatMap Unit.toSingle()
            }
        }
    }

}
