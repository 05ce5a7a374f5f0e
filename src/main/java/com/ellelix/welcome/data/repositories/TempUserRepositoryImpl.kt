/*
 * Keeps a local store of temporary users in step with the cloud list for a home.
 * getTemporaryUsersForHomeFromCloud fetches the cloud list, writes each entry to the DAO as an
 * insert or an update, then returns the entries as domain models. Every DAO call here blocks the
 * calling thread until the database finishes. NhkApiService is resolved from Koin on each access.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.ellelix.welcome.data.database.dao.TempUserDao
import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.data.mappers.toTempUserDaoEntity
import com.ellelix.welcome.data.mappers.toTemporaryUserEntity
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.models.TemporaryUser
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import com.quaronia.sdk.web.api.element.TemporaryUser as CloudTemporaryUser

internal class TempUserRepositoryImpl(
    private val tempUserDao: TempUserDao
) : TempUserRepository {

    override fun insertDB(temporaryUser: TemporaryUser) {
        // blockingSubscribe turns the DAO write into a synchronous call, so the row exists once
        // this returns.
        tempUserDao.insert(temporaryUser.toTempUserDaoEntity()).blockingSubscribe()
    }

    override fun updateDB(temporaryUser: TemporaryUser) {
        tempUserDao.update(temporaryUser.toTempUserDaoEntity()).blockingSubscribe()
    }

    override fun deleteDB(
            homeId: String,
            temporaryUser: TemporaryUser
    ) {
        // The row is keyed by home id and the user's cloudId as a string, with orZeroString used
        // when cloudId is null.
        tempUserDao.delete(homeId, temporaryUser.cloudId.orZeroString()).blockingSubscribe()
    }

    override fun syncTempUsers(
            homeId: String,
            tempUsers: List<CloudTemporaryUser>?
    ) {
        // Only inserts or updates. Local rows whose users are missing from tempUsers stay in the
        // table.
        addFromCloud(homeId, tempUsers)
    }

    private fun addFromCloud(
            homeCloudId: String,
            cloudTempUsersList: List<CloudTemporaryUser>?
    ) {
        // A null list does nothing. For each cloud user, all stored rows for the home are read
        // again and matched on cloud id, home id and invited user id. For example, with two cloud
        // users where only the first matches a stored row, the first is updated and the second is
        // inserted.
        cloudTempUsersList?.forEach { temporaryUser ->
            val tempDaoEntity =
                    getAllTempUsersDB(homeCloudId).find { it.cloudId == temporaryUser.id && it.cloudHomeId == temporaryUser.homeId && it.invitedUserId == temporaryUser.invitedUserId }
            if (tempDaoEntity != null) updateDB(temporaryUser = temporaryUser.toTemporaryUserEntity())
            if (tempDaoEntity == null) insertDB(temporaryUser = temporaryUser.toTemporaryUserEntity())
        }
    }

    override fun getAllTempUsersDB(homeId: String): List<TemporaryUser> {
        // A null result from blockingGet gives an empty list.
        return tempUserDao.getAllTempUsers(homeId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).blockingGet()?.map { it.toTemporaryUserEntity() } ?: emptyList()
    }

    override fun getTempUserDB(
            homeId: String,
            tempUserCloudId: Long
    ): TemporaryUser? {
        // The DAO keys users by string, so the Long id is converted. The result is null when no
        // row matches.
        return tempUserDao.getTempUser(homeId, tempUserCloudId.toString()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).blockingGet()?.toTemporaryUserEntity()
    }

    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    override fun getTemporaryUsersForHomeFromCloud(homeCloudId: Int): Single<List<TemporaryUser>> {
        // A response with no body is treated as an empty list. The DAO sync runs as a side effect
        // inside flatMap, so it happens again on every subscription.
        return nhkApiService.getTemporaryUsers(homeCloudId)
                .handleErrorOrReturn()
                .flatMap { getTemporaryUserFromHomeResponse ->
                    val temporaryUserList =
                            getTemporaryUserFromHomeResponse.body()?.redeems ?: emptyList()
                    temporaryUserList.toSingle()
                }.flatMap { temporaryUserList ->
                    syncTempUsers(homeCloudId.toString(), temporaryUserList)
                    // The returned list is mapped from the cloud response, not read back from the
                    // database.
                    val temporaryIds = temporaryUserList.map { user -> user.toTemporaryUserEntity() }
                    temporaryIds.toSingle()
                }
    }
}
