/*
 * Describes one running app by name, package name and size, and is matched across list updates by
 * package name.
 */
package com.obritra.android.cleanup.model

import androidx.recyclerview.widget.DiffUtil

data class RunningAppModel(
    val name: String = "",
    val packageName: String = "",
    val size: Long = 0L,
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RunningAppModel>() {
            override fun areItemsTheSame(oldItem: RunningAppModel, newItem: RunningAppModel) = oldItem.packageName == newItem.packageName
            // Contents compare all three fields, so a new size for the same package updates the
            // existing row instead of replacing it.
            override fun areContentsTheSame(oldItem: RunningAppModel, newItem: RunningAppModel) = oldItem == newItem
        }
    }
}
