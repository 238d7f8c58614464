/*
 * Binds one AppModel into a row_app row showing its name, a months-since-last-use subtitle and the
 * package icon, and passes taps on the overlay to the owner's callback.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.getMonthsSince
import com.obritra.android.util.inflater
import com.obritra.android.util.loadAppIcon
import com.obritra.android.util.setOnDebounceClick
import kotlinx.android.synthetic.main.row_app.view.*

class AppViewHolder(parent: ViewGroup, private val onClick: (AppModel) -> Unit) :
        BaseViewHolder<AppModel>(parent.inflater(R.layout.row_app)) {

    override fun bind(item: AppModel) {
        itemView.titleTV.text = item.name
        // The month count from getMonthsSince(lastTimeUsed) fills the placeholder in
        // label_last_opened.
        itemView.subTitleTV.text = itemView.context.getString(
            R.string.label_last_opened,
            getMonthsSince(item.lastTimeUsed)
        )
        itemView.iconIV.loadAppIcon(item.packageName)
        // The listener captures this bind's item, so rebinding a recycled row replaces it.
        itemView.overlayView.setOnDebounceClick { onClick(item) }
    }
}
