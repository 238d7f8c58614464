package com.obritra.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.obritra.android.data.persistence.models.PinAppModel

@Dao
abstract class PinAppDao : BaseDao<PinAppModel>() {

    /**
     * Not suspend, so callers must keep it off the main thread.
     */
    @Query("SELECT * FROM pin_app_table WHERE pinned = :pinned")
    abstract fun getPinApps(pinned: Boolean): List<PinAppModel>

    @Query("SELECT * FROM pin_app_table")
    abstract fun getAllPinApps(): MutableList<PinAppModel>

    @Query("DELETE FROM pin_app_table WHERE package_name = :packageName")
    abstract suspend fun deletePinApp(packageName: String)

    /**
     * Matching no package name updates nothing and raises no error.
     */
    @Query("UPDATE pin_app_table SET pinned = :pinned WHERE package_name = :packageName")
    abstract fun setPinned(packageName: String, pinned: Boolean)
}
