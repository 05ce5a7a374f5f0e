/*
 * Declares the temporary-user contract in domain models: synchronous local reads and writes, a
 * Single fetch from the cloud by home cloud id, and a sync from SDK user objects.
 */
package com.ellelix.welcome.data.database.dao

import com.ellelix.welcome.domain.models.TemporaryUser
import io.reactivex.rxjava3.core.Single

interface TempUserRepository {
    fun getAllTempUsersDB(homeId: String): List<TemporaryUser>
    /**
     * Takes the cloud id as Long, and the nullable return type allows for no local match.
     */
    fun getTempUserDB(homeId: String, tempUserCloudId: Long): TemporaryUser?
    fun insertDB(temporaryUser: TemporaryUser)
    fun updateDB(temporaryUser: TemporaryUser)
    fun deleteDB(homeId: String, temporaryUser: TemporaryUser)
    fun getTemporaryUsersForHomeFromCloud(homeCloudId: Int): Single<List<TemporaryUser>>
    /**
     * The SDK list is nullable, so implementations must handle a null list.
     */
    fun syncTempUsers(
        homeId: String,
        tempUsers: List<com.quaronia.sdk.web.api.element.TemporaryUser>?
    )
}
