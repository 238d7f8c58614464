/*
 * Room entity holding one row per app found by a scan, with its package, owning user, type code,
 * app, data and cache sizes, and last use time. scan_id is the primary key, but the DiffUtil
 * callback in the companion matches list items by id instead.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AppModel.TABLE_NAME)
data class AppModel (
    @ColumnInfo(name = "id")
    var id: Int = 0,

    @PrimaryKey
    @ColumnInfo(name = "scan_id")
    var scanId: Long = 0,

    @ColumnInfo(name = "user_id")
    var userId: Int = -1,

    @ColumnInfo(name = "package_name")
    var packageName: String = "",

    @ColumnInfo(name = "name")
    var name: String = "",

    @ColumnInfo(name = "type")
    var type: Int = 0,

    @ColumnInfo(name = "app_size")
    var appSize: Long = 0,

    @ColumnInfo(name = "data_size")
    var dataSize: Long = 0,

    @ColumnInfo(name = "cache_size")
    var cacheSize: Long = 0,

    @ColumnInfo(name = "last_time_used")
    var lastTimeUsed: Long = 0

) {



    companion object {
        /**
         * These are single-bit values, 1024 and 4096, so they do not overlap and can both be set
         * in one Int.
         */
        const val HAS_CACHED_APP = 1 shl 10
        const val INFREQUENTLY_USED_APP = 1 shl 12
        const val TABLE_NAME = "app_table"

        /**
         * Items count as the same when their ids match, whatever their scanId. Contents use data
         * class equality, so any differing field triggers a rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppModel>() {
            override fun areItemsTheSame(oldItem: AppModel, newItem: AppModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: AppModel, newItem: AppModel): Boolean {
                return oldItem == newItem
            }
        }
    }
}
