/*
 * Tracks one scan by id with a status code and gives a DiffUtil callback that matches by id and
 * compares id and status.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil
import androidx.room.PrimaryKey

data class ScanModel(
    @PrimaryKey
    var id: Long = 0L,
    var status: Int = 0
) {

    companion object {
        const val TABLE_NAME = "scan_table"

        /**
         * Status defaults to 0, so a new ScanModel starts as PAUSE.
         */
        const val PAUSE = 0
        const val SCANNING = 1
        const val STOP = 2
        const val DONE = 4
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ScanModel>() {
            override fun areItemsTheSame(
                oldItem: ScanModel,
                newItem: ScanModel
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: ScanModel,
                newItem: ScanModel
            ): Boolean = oldItem == newItem
        }
    }
}
