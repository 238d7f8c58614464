/*
 * Describes one radio option; its type picks which stored setting its value is compared with.
 */
package com.obritra.android.cleanup.model

import androidx.recyclerview.widget.DiffUtil

data class RadioModel(
    val name: String = "",
    val value: Int,
    var select: Boolean = false,
    var type: Int
) {
    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RadioModel>() {
            // Identity is the name alone, so two options with the same name count as one item when
            // lists are diffed.
            override fun areItemsTheSame(oldItem: RadioModel, newItem: RadioModel) = oldItem.name == newItem.name
            override fun areContentsTheSame(oldItem: RadioModel, newItem: RadioModel) = oldItem == newItem
        }
    }
}
