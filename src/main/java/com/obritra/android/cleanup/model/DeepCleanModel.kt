/*
 * Holds one deep-clean entry whose name, description and noDataDescription are Ints, and whose
 * data defaults to the text "[]". clone copies every constructor field into a new instance, so its
 * var fields can change without touching the original.
 */
package com.obritra.android.cleanup.model

import androidx.recyclerview.widget.DiffUtil

data class DeepCleanModel(
    var id: Int = 0,
    var name: Int = 0,
    var description: Int = 0,
    var size: String = "",
    var data: String = "[]",
    var noDataDescription: Int,
    var noDataAction: Boolean,
    var status: Int = 0
) {
    fun clone(): DeepCleanModel =
        DeepCleanModel(id, name, description, size, data, noDataDescription, noDataAction, status)

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<DeepCleanModel>() {
            // Rows match by id, and contents compare all fields, so any changed field redraws a
            // row that keeps the same id.
            override fun areItemsTheSame(oldItem: DeepCleanModel, newItem: DeepCleanModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DeepCleanModel, newItem: DeepCleanModel) = oldItem == newItem
        }
    }
}
