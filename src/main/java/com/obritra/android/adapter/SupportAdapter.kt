/*
 * Lists SupportModel rows and forwards overlay taps to onClick.
 */
package com.obritra.android.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.data.persistence.models.SupportModel
import com.obritra.android.util.setOnDebounceClick

class SupportAdapter(private val onClick: (item: SupportModel) -> Unit) : BaseListAdapter<SupportModel>(SupportModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportHolder {
        val holder = SupportHolder(parent)
        // The listener is attached once per holder at creation, so it looks up the item by the
        // holder's current position at click time instead of capturing one. A missing position or
        // a null item drops the tap.
        holder.itemView.findViewById<View>(ViewIds.overlayView).setOnDebounceClick {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return@setOnDebounceClick

            val item = getItem(holder.adapterPosition) ?: return@setOnDebounceClick
            onClick(item)
        }

        return holder
    }
}
