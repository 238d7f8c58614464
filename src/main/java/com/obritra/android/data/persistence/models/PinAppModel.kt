/*
 * Defines a Room row in pin_app_table recording whether an app is pinned, plus a DiffUtil
 * callback.
 */
package com.obritra.android.data.persistence.models

import androidx.recyclerview.widget.DiffUtil
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PinAppModel.TABLE_NAME)
data class PinAppModel(
    @PrimaryKey
    var packageName: String = "",
    var name: String = "",
    var isPin: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "pin_app_table"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PinAppModel>() {
            // The package name is the primary key and serves as identity, so a changed name or
            // isPin counts only as a content change.
            override fun areItemsTheSame(oldItem: PinAppModel, newItem: PinAppModel): Boolean =
                oldItem.packageName == newItem.packageName

            override fun areContentsTheSame(
                oldItem: PinAppModel,
                newItem: PinAppModel
            ): Boolean = oldItem == newItem
        }
    }
}
