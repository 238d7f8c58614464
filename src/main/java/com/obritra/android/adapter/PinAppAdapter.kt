/*
 * Lists apps with a pin switch and toggles pinning when a row is tapped. The holder is an inner
 * class so its click handler can reach onItemClick and notifyItemChanged. The switch only mirrors
 * item.isPin, and a tap flips that field on the model itself before the callback runs.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.inflater
import com.obritra.android.util.loadAppIcon
import com.obritra.android.util.setOnDebounceClick

class PinAppAdapter(val onItemClick: ((item: PinAppModel) -> Unit)) :
    BaseListAdapter<PinAppModel>(PinAppModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinAppHolder {
        return PinAppHolder(parent)
    }

    inner class PinAppHolder(parent: ViewGroup) :
        BaseViewHolder<PinAppModel>(parent.inflater(R.layout.pin_app_item_layout, false)) {

        override fun bind(item: PinAppModel) {
            itemView.findViewById<AppCompatTextView>(ViewIds.txt_app_name).text = item.name
            itemView.findViewById<SwitchCompat>(ViewIds.switch_pin_app).isChecked = item.isPin
            itemView.findViewById<AppCompatImageView>(ViewIds.img_app_icon)
                .loadAppIcon(item.packageName)

            // Example: with isPin false, a tap flips it to true and onItemClick gets the item with
            // true. notifyItemChanged then rebinds the row, so the switch shows checked. Taps made
            // while the holder has no adapter position are ignored.
            itemView.setOnDebounceClick {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnDebounceClick
                item.isPin = !item.isPin
                onItemClick(item)

                notifyItemChanged(adapterPosition)
            }
        }

    }
}
