/*
 * Keeps a user's favourites in a local DAO and mirrors them to a remote API service. Local reads
 * and writes go through the DAO and block the calling thread until they finish. Failed writes are
 * only logged, while failed reads are rethrown. The cloud-facing methods build request objects
 * from favourites, send them through the API service, then apply the outcome locally. Saving
 * inserts or updates local rows from the server reply. Ranking updates and bulk deletes go to the
 * cloud first and the local store after, while a single delete removes the local row first.
 * Syncing pulls the user's cloud favourites and inserts or updates local rows matched by cloud id.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.AddNewFavourites
import com.quaronia.sdk.web.api.request.AddNewFavouritesRequest
import com.quaronia.sdk.web.api.request.DeleteFavouriteListRequest
import com.quaronia.sdk.web.api.request.UpdateFavouritesRanking
import com.quaronia.sdk.web.api.request.UpdateFavouritesRankingRequest
import com.ellelix.welcome.data.database.dao.FavouriteDao
import com.ellelix.welcome.data.mappers.toDaoFavourite
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.AddNewFavouritesException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class FavouriteRepositoryImpl(
    private val favouriteDao: FavouriteDao,
    val automationRepository: AutomationRepository,
    val sceneRepository: SceneRepository,
    val accessoryRepository: AccessoryRepository
) : FavouriteRepository {

    // Resolves the API service through Koin on every access
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            // The anonymous KoinComponent lets `by inject()` work inside a class that is not
            // itself a KoinComponent. A new object and delegate are built on each access, so
            // nothing is cached between calls.
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Both schedulers are IO, so the DAO work runs off the caller's thread, yet blockingSubscribe
     * makes the caller wait for it. Errors are logged and swallowed, so callers cannot tell that
     * an insert failed.
     */
    override fun insertDB(favourite: Favourite) {
        favouriteDao.insert(favourite).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe({
                Timber.d("\n\r Favourite Inserted: \n\r $favourite")
            }, {
                Timber.d("\n\r Favourite Insert Error DB: \n\r ${it.localizedMessage}")
            })
    }

    /**
     * Same blocking pattern as insertDB: the caller waits, and a failed update is only logged.
     */
    override fun updateDB(favourite: Favourite) {
        favouriteDao.update(favourite).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe({
                Timber.d("\n\r Favourite Updated: \n\r $favourite")
            }, {
                Timber.d("\n\r Favourite Update Error DB: \n\r ${it.localizedMessage}")
            })
    }

    /**
     * Same blocking pattern as insertDB: the caller waits, and a failed delete is only logged.
     */
    override fun deleteFromDB(favourite: Favourite) {
        favouriteDao.delete(favourite).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingSubscribe({
                Timber.d("\n\r Favourite Deleted: \n\r $favourite")
            }, {
                Timber.d("\n\r Favourite Delete Error DB: \n\r ${it.localizedMessage}")
            })
    }

    /**
     * blockingGet returns the DAO's list, or rethrows the error after doOnError has logged it.
     * Unlike the write methods, a failed read therefore reaches the caller.
     */
    override fun getAllUserFavourites(username: String): List<Favourite> {
        return favouriteDao.getAllUserFavourites(username).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    /**
     * Same blocking and error handling as getAllUserFavourites, but uses the DAO's rank-ordered
     * query.
     */
    override fun getAllUserFavouritesOrderByRank(username: String): List<Favourite> {
        return favouriteDao.getAllUserFavouritesOrderByRank(username).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    /**
     * Query narrowed to one home by homeIdOnCloud; blocking and error handling are as in
     * getAllUserFavourites.
     */
    override fun getAllHomeFavourites(username: String, homeIdOnCloud: Int): List<Favourite> {
        return favouriteDao.getAllHomeFavourites(username, homeIdOnCloud)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    /**
     * Rank-ordered variant of getAllHomeFavourites, with the same blocking read.
     */
    override fun getAllHomeFavouritesOrderByRank(
        username: String,
        homeIdOnCloud: Int
    ): List<Favourite> {
        return favouriteDao.getAllHomeFavouritesOrderByRank(username, homeIdOnCloud)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess {
                Timber.d("\n\r[Loading from DB]\n\r$it")
            }
            .doOnError {
                Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}")
            }
            .blockingGet()
    }

    override fun saveFavouriteOnCloudDB(
        username: String,
        homeIdOnCloud: Int,
        favouriteList: List<Favourite>
    ): Single<Any> {
        val addNewFavourites: MutableList<AddNewFavourites> = mutableListOf()
        // The home's local rows are read before the request is sent, so that favourites in the
        // server reply can be matched to existing rows by deviceIdOnCloud.
        val favouriteListLocal = getAllHomeFavourites(username, homeIdOnCloud)

        // A favourite lacking deviceIdOnCloud or favouriteType yields null and is dropped by
        // filterNotNull, so it is not sent. For example, three favourites where one has no device
        // id give a two-item request.
        favouriteList.map { favourite ->
            favourite.deviceIdOnCloud?.toLong()?.let { id ->
                favourite.favouriteType?.name?.let { type ->
                    AddNewFavourites(
                        id, favourite.favouriteRank,
                        type
                    )
                }
            }
        }
            .filterNotNull()
            .toList()
            .let { addNewFavourites.addAll(it) }

        val request = AddNewFavouritesRequest(addNewFavourites)

        // An AddNewFavouritesException thrown inside flatMap becomes the error of the returned
        // Single. That happens when the body carries any errorCode or has no favourites list.
        return nhkApiService.addNewFavourites(request).handleErrorOrReturn().flatMap {

            if (it.body()?.errorCode != null) {
                throw AddNewFavouritesException()
            } else {
                it.body()?.favourites?.let { newFavourites ->
                    for (newFavourite in newFavourites) {
                        // A returned favourite whose entity id matches a local deviceIdOnCloud
                        // copies the server's id and timestamps onto that row. One with no match
                        // becomes a new local row built by toDaoFavourite.
                        val localFavourite =
                            favouriteListLocal.firstOrNull { newFavourite.favouriteEntityIdOnCloud == it.deviceIdOnCloud }
                        if (localFavourite != null) {
                            localFavourite.cloudId = newFavourite.id
                            localFavourite.createTimestamp = newFavourite.createTimestamp
                            localFavourite.modifiedTimestamp = newFavourite.modifiedTimestamp
                            updateDB(localFavourite)
                        } else {
                            insertDB(
                                newFavourite.toDaoFavourite(
                                    username,
                                    automationRepository,
                                    sceneRepository,
                                    accessoryRepository
                                )
                            )
                        }
                    }
                    // Emits the whole response only after every local write, each of which blocks,
                    // has finished.
                    Single.just(it)
                } ?: throw AddNewFavouritesException()
            }
        }
    }

    /**
     * Writes each favourite's current fields, rank included, through updateDB one at a time before
     * returning Unit.
     */
    private fun updateFavouriteOnLocalDB(favouriteList: List<Favourite>): Single<Any> {
        favouriteList.forEach { favourite ->
            updateDB(favourite)
        }

        return Single.just(Unit)
    }

    private fun updateFavouriteOnCloudDB(favouriteList: List<Favourite>): Single<out Any> {
        val updateFavouriteRanking: MutableList<UpdateFavouritesRanking> = mutableListOf()

        favouriteList.forEach {
            // Pairs each rank with its cloud id; a favourite without a cloudId is still included,
            // with a null id.
            updateFavouriteRanking.add(UpdateFavouritesRanking(it.favouriteRank, it.cloudId?.toLong()))
        }

        val request = UpdateFavouritesRankingRequest(updateFavouriteRanking)

        return nhkApiService.updateFavouritesRanking(request).handleErrorOrReturn()
    }

    override fun updateFavouriteRankingEverywhere(favouriteList: List<Favourite>): Single<Any> {
        // The local ranks are written only after the cloud call emits a value; if that call
        // errors, flatMap skips the local step. The local writes run while the flatMap lambda
        // builds its result.
        return updateFavouriteOnCloudDB(favouriteList).flatMap {
            Single.just(updateFavouriteOnLocalDB(favouriteList))
        }
    }

    /**
     * deleteFromDB blocks, so the row is already gone before the Single is created.
     */
    private fun deleteFavouriteOnLocalDB(favourite: Favourite): Single<Any> {
        deleteFromDB(favourite)
        return Single.just(Unit)
    }

    /**
     * A favourite without a cloudId is skipped here. Otherwise the call blocks until the server
     * answers, and a failure is only logged.
     */
    private fun deleteFavouriteOnCloudDB(favourite: Favourite) {
        favourite.cloudId?.toLong()?.let {
            nhkApiService.deleteSingleFavourite(it)
                .handleErrorOrReturn()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).blockingSubscribe({
                    Timber.d("\n\r Specific Favourite Deleted \n\r $favourite")
                }, {
                    Timber.d("\n\r Specific Favourite Delete Error CloudDB \n\r ${it.localizedMessage}")
                })
        }
    }

    override fun deleteSpecificFavouriteEverywhere(favourite: Favourite): Single<Any> {
        // The local delete runs as soon as this method is called, before any subscription. The
        // cloud delete runs later, inside flatMap, and its failure does not fail the returned
        // Single.
        return deleteFavouriteOnLocalDB(favourite).flatMap {
            deleteFavouriteOnCloudDB(favourite)
            Single.just(Unit)
        }
    }

    /**
     * Deletes the rows one at a time, each blocking, and builds the Single only after all of them
     * are done.
     */
    private fun deleteAllFavouritesOnLocalDB(favouriteList: List<Favourite>): Single<Any> {
        favouriteList.forEach { deleteFromDB(it) }
        return Single.just(Unit)
    }

    /**
     * Same eager, blocking, one-by-one deletion as deleteAllFavouritesOnLocalDB, with no cloud
     * call.
     */
    override fun deleteFavouritesOnLocalDB(favouriteList: List<Favourite>): Single<Any> {
        favouriteList.forEach { deleteFromDB(it) }
        return Single.just(Unit)
    }

    private fun deleteAllFavouritesOnCloudDB(favouriteList: List<Favourite>): Single<out Any> {
        // Only favourites with a cloudId are sent. For example, a list of four with one unsynced
        // favourite produces a three-id request.
        val favouriteListToRemove: MutableList<Long> = favouriteList
            .mapNotNull { it.cloudId?.toLong() }.toMutableList()

        val request = DeleteFavouriteListRequest(favouriteListToRemove.toList())

        return nhkApiService.deleteListOfFavourite(request).handleErrorOrReturn()
    }

    override fun deleteAllFavouritesEverywhere(favouriteList: List<Favourite>): Single<out Any> {
        // Local rows are removed only if the cloud request emits a value. An error from it
        // propagates to the caller and leaves the local rows in place.
        return deleteAllFavouritesOnCloudDB(favouriteList).flatMap {
            deleteAllFavouritesOnLocalDB(favouriteList)
        }
    }

    override fun syncFavourites(username: String) {
        // The caller blocks until the request and any local writes finish. The reply is applied
        // only when result is true, and an error is only logged.
        nhkApiService.getFavouritesByUser()
            .handleErrorOrReturn()
            .blockingSubscribe({
                if (it.body()?.result == true) {
                    addFromCloud(it.body()?.favourites, username)
                }
            }, {
                Timber.e("\n\r Favourites Sync Error CloudDB: \n\r ${it.localizedMessage}")
            })
    }

    private fun addFromCloud(
        favouritesFromCloud: List<com.quaronia.sdk.web.api.element.Favourite>?,
        username: String
    ) {
        // Rows are matched by cloudId. A cloud favourite with a matching row is written through
        // updateDB as a newly mapped object; one without a match is inserted. Local rows missing
        // from the cloud list are left untouched, and a null list changes nothing.
        val favouritesFromDB = getAllUserFavourites(username)

        favouritesFromCloud?.let { favouriteFromCloudList ->
            for (favouriteFromCloud in favouriteFromCloudList) {
                val favourite = favouritesFromDB.firstOrNull { favouriteFromCloud.id == it.cloudId }

                if (favourite != null) {
                    updateDB(
                        favouriteFromCloud.toDaoFavourite(
                            username, automationRepository,
                            sceneRepository,
                            accessoryRepository
                        )
                    )
                } else {
                    insertDB(
                        favouriteFromCloud.toDaoFavourite(
                            username, automationRepository,
                            sceneRepository,
                            accessoryRepository
                        )
                    )
                }
            }
        }
    }
}
