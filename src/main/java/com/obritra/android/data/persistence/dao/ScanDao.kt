/*
 * Room DAO for scan rows; insertScan replaces on conflict and returns the row id, while the
 * inherited insert ignores conflicts.
 */
package com.obritra.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.obritra.android.data.persistence.models.ScanModel

@Dao
abstract class ScanDao : BaseDao<ScanModel>() {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertScan(scan: ScanModel): Long
}
