/*
 * Holds one file found by a scan, linked to it by scanId, with its location, size, hash, MIME
 * type, category code and a selection flag, and supplies a DiffUtil callback that matches items by
 * id and then compares all fields.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil

data class FileModel(
    var id: Int = 0,
    var scanId: Long = 0L,
    var path: String = "",
    var uri: String = "",
    var name: String = "",
    var size: Long = 0L,
    var type: Int = 0,
    var hash: String = "",
    var lastAccess: Long = 0,
    var data: List<String> = emptyList(),
    var mimeType: String = "",
    var documentId: String = "",
    var select: Boolean = true
) {
    companion object {
        const val TABLE_NAME = "file_table"
        const val UNKNOWN_FILE = -1
        /**
         * Each category code from here on is a distinct power of two, so each takes its own bit,
         * for example 4 or 32 gives 36.
         */
        const val CACHED_FILE = 1
        const val RESIDUAL_FILE = 2
        const val INSTALLATION_FILE = 4
        const val ADVERTISEMENT_FILE = 8
        const val LARGE_FILE = 16
        const val DUPLICATED_FILE = 32
        const val DOWNLOADED_FILE = 64
        const val UNUSED_FILE = 128
        const val LOG_FILE = 256
        const val BUG_REPORT_FILE = 512

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FileModel>() {
            override fun areItemsTheSame(
                oldItem: FileModel,
                newItem: FileModel
            ): Boolean = oldItem.id == newItem.id

            // Data-class equality covers every constructor field, select included, so toggling
            // select alone marks the item as changed.
            override fun areContentsTheSame(
                oldItem: FileModel,
                newItem: FileModel
            ): Boolean = oldItem == newItem
        }
    }
}
