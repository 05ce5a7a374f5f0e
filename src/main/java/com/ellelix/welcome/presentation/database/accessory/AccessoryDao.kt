/*
 * Declares reactive storage operations for Accessory records: lookups by id or cloud id, lists
 * filtered by home and product type, and writes and deletes that report only completion.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.welcome.presentation.entity.Accessory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

interface AccessoryDao {
    /**
     * Maybe allows a lookup to finish without an Accessory, unlike the Single list queries below.
     */
    fun getAccessory(id: String): Maybe<Accessory>

    fun getAccessoryByCloudId(cloudId: String): Maybe<Accessory>

    fun getAccessoryList(homeId: String, productType: String): Single<List<Accessory>>

    fun getAllAccessories(): Single<List<Accessory>>

    fun getAllAccessoriesHomeID(homeId: String): Single<List<Accessory>>

    fun insert(accessory: Accessory): Completable

    fun update(accessory: Accessory): Completable

    fun delete(accessory: Accessory): Completable

    fun deleteAccessoryByMacAddress(accessoryMacAddress: String): Completable

    fun deleteAllAccessories(): Completable
}
