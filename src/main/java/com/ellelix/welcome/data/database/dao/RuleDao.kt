package com.ellelix.welcome.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface RuleDao {
    /**
     * REPLACE: a rule whose id is 0 is given a new generated id, while one carrying an existing id
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(rule: RuleDaoEntity): Completable

    @Query(
        "SELECT * FROM rule" +
                " WHERE id_home= :idHome" +
                " AND id_row_accessory= :idRowAccessory"
    )
    fun getRule(idHome: String, idRowAccessory: String): Maybe<RuleDaoEntity>

    @Query(
        "SELECT * FROM rule" +
                " WHERE id_home=:idHome"
    )
    fun getAllRules(idHome: String): Single<List<RuleDaoEntity>>

    @Query("DELETE FROM rule WHERE accessory_mac_address = :accessoryMacAddress AND id = :idRowAccessory")
    fun delete(accessoryMacAddress: String, idRowAccessory: String): Completable

    /**
     * Room finds the row by the entity's id, so the entity must carry the id assigned when it was
     * inserted.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(rule: RuleDaoEntity): Completable

    @Query("SELECT * FROM rule WHERE accessory_mac_address = :accessoryMacAddress AND id = :idRowAccessory")
    fun getRuleByIdAndMac(
        accessoryMacAddress: String,
        idRowAccessory: String
    ):Maybe<RuleDaoEntity>
    /**
     * Despite its name, returns every rule stored for the accessory MAC, with no filter on rule
     * type.
     */
    @Query("SELECT * FROM rule WHERE accessory_mac_address = :accessoryMacAddress")
    fun getRemoteControlRules(
        accessoryMacAddress: String
    ):Single<List<RuleDaoEntity>>
}
