/*
 * Shows running apps as rows with their name, size in readable form and icon, loading the icon by
 * package name. No click handling is set up, so the rows are display only.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.cleanup.model.RunningAppModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.inflater
import com.obritra.android.util.loadAppIcon

class RunningAppAdapter : BaseListAdapter<RunningAppModel>(RunningAppModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RunningAppViewHolder =
        RunningAppViewHolder(parent)

    inner class RunningAppViewHolder(parent: ViewGroup) :
        BaseViewHolder<RunningAppModel>(parent.inflater(R.layout.running_app_item_layout)) {
        override fun bind(item: RunningAppModel) {
            // size is stored in kilobytes
            val sizeBytes = item.size * 1024
            itemView.findViewById<AppCompatTextView>(ViewIds.txt_app_name).text = item.name
            itemView.findViewById<AppCompatTextView>(ViewIds.txt_app_size).text = formatSize(sizeBytes)
            // The icon is looked up from the package name on every bind, so the model carries no
            // image.
            itemView.findViewById<AppCompatImageView>(ViewIds.img_app_icon)
                .loadAppIcon(item.packageName)
        }
    }
}
