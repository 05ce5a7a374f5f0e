/*
 * Room data-access interface for the output table, with writes as Completable and reads as Maybe
 * or Single for RxJava callers. Rows are looked up by output id, accessory MAC address and
 * username, or through the automation_output link table for one automation.
 */
package com.ellelix.welcome.presentation.database.output

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ellelix.welcome.presentation.entity.Output
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

@Dao
interface OutputDao {
    /**
     * An insert whose primary key already exists replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(output: Output): Completable

    @Update
    fun update(output: Output): Completable

    /**
     * Arguments arrive as MAC address then id; LIKE without wildcards matches case-insensitively
     * for ASCII in SQLite.
     */
    @Query("DELETE FROM output WHERE output_id LIKE :outputId AND accessory_mac_address LIKE :accessoryMacAddress")
    fun delete(accessoryMacAddress: String, outputId: String): Completable

    @Query("SELECT * FROM output WHERE output_id LIKE :idOutput")
    fun getOutputById(idOutput: String): Maybe<Output>

    /**
     * Unlike the one-argument overload, this also restricts to one accessory; the Maybe completes
     * empty when nothing matches.
     */
    @Query("SELECT * FROM output WHERE output_id LIKE :idOutput AND accessory_mac_address LIKE :accessoryMacAddress LIMIT 1")
    fun getOutputById(idOutput: String, accessoryMacAddress: String): Maybe<Output>

    @Query("SELECT * FROM output")
    fun getAllOutputs(): Single<List<Output>>

    /**
     * A null username never satisfies LIKE, so the list comes back empty.
     */
    @Query("SELECT * FROM output WHERE username LIKE :username AND accessory_mac_address LIKE :accessoryMacAddress")
    fun getAllAccessoryOutputs(accessoryMacAddress: String, username: String?): Single<List<Output>>

    @Query("SELECT * FROM output WHERE output_id IN " +
                   "(SELECT output_id FROM automation_output " +
                   "WHERE automation_id LIKE :automationId " +
                   "GROUP BY output_id)")
    fun getAllAutomationOutputs(automationId: String): Single<List<Output>>

    @Query("SELECT * FROM output WHERE output_id IN " +
                   "(SELECT output_id FROM automation_output " +
                   "WHERE automation_id LIKE :automationId " +
                   "AND enabled LIKE :status " +
                   "GROUP BY output_id)")
    fun getAutomationOutputsEnabled(automationId: String, status: String): Single<List<Output>>
}
