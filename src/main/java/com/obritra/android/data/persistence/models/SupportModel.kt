/*
 * Holds one support entry as integer fields. Its DiffUtil callback treats entries with the same id
 * as one item and redraws an entry when any field differs, because data-class equality compares
 * all five fields.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil

data class SupportModel(
    var id: Int = 0,
    var type: Int = -1,
    var icon: Int = 0,
    var name: Int = 0,
    var detail: Int = 0,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SupportModel>() {
            override fun areItemsTheSame(
                oldItem: SupportModel,
                newItem: SupportModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SupportModel,
                newItem: SupportModel
            ): Boolean {
                return oldItem == newItem
            }
        }

    }
}
