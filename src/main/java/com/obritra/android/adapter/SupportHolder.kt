/*
 * Fills a support row from a SupportModel with an icon resource, a name and a detail text. It sets
 * no listeners, because SupportAdapter attaches the click when the holder is created.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.SupportModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.inflater

class SupportHolder(parent: ViewGroup) :
    BaseViewHolder<SupportModel>(parent.inflater(R.layout.row_support, false)) {

    override fun bind(item: SupportModel) {
        itemView.findViewById<AppCompatImageView>(ViewIds.imageView).setImageResource(item.icon)
        itemView.findViewById<AppCompatTextView>(ViewIds.nameTV).setText(item.name)
        itemView.findViewById<AppCompatTextView>(ViewIds.detailTV).setText(item.detail)
        // Only nameTV is marked selected, and this happens on every bind after its text is set.
        itemView.findViewById<AppCompatTextView>(ViewIds.nameTV).isSelected = true
    }
}
