/*
 * Room DAO for pin_app_table, whose rows are found by packageName and carry an is_pin flag.
 */
package com.obritra.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.obritra.android.data.persistence.models.PinAppModel

@Dao
abstract class PinAppDao : BaseDao<PinAppModel>() {

    /**
     * Not suspend, so it blocks; Room rejects main-thread queries by default.
     */
    @Query("SELECT * FROM pin_app_table WHERE is_pin = :pinned")
    abstract fun getPinApps(pinned: Boolean): List<PinAppModel>

    @Query("SELECT * FROM pin_app_table")
    abstract fun getAllPinApps(): MutableList<PinAppModel>

    @Query("DELETE FROM pin_app_table WHERE packageName = :packageName")
    abstract suspend fun deletePinApp(packageName: String)

    /**
     * Changes nothing when no row has that package name; it never inserts one.
     */
    @Query("UPDATE pin_app_table SET is_pin = :pinned WHERE packageName = :packageName")
    abstract fun setPinned(packageName: String, pinned: Boolean)
}
