/*
 * Defines a Room row in hash_file_table that pairs a file path with its hash, size, MIME type and
 * timestamps, plus a DiffUtil callback keyed by id.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = HashFileModel.TABLE_NAME)
data class HashFileModel(
    @PrimaryKey
    var id: Int = 0,
    var path: String = "",
    var hash: String = "",
    var size: Long = 0L,
    var lastAccess: Long = 0L,
    var mimeType: String = "",
    var last_update: Long = 0L
) {

    companion object {
        const val TABLE_NAME = "hash_file_table"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HashFileModel>() {
            override fun areItemsTheSame(oldItem: HashFileModel, newItem: HashFileModel): Boolean =
                oldItem.id == newItem.id

            // Equality spans all seven constructor fields, so a newer last_update alone counts as
            // changed content.
            override fun areContentsTheSame(
                oldItem: HashFileModel,
                newItem: HashFileModel
            ): Boolean = oldItem == newItem
        }
    }
}
