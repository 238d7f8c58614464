/*
 * Lists radio options whose checked state comes from stored preferences, not from the model's own
 * select flag. Each row compares its value with the int saved under a key chosen by the model's
 * type. Clicks are wired once per view holder and report the item at the holder's current position
 * to the caller. The radio button itself takes no clicks, so the whole row handles taps.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.cleanup.model.RadioModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.util.inflater
import com.obritra.android.util.setOnDebounceClick

class RadioAdapter(
    private val prefs: PreferenceStore,
    private val onItemClick: (RadioModel) -> Unit
) : BaseListAdapter<RadioModel>(RadioModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RadioModel> {
        return RadioViewHolder(parent).apply {
            // The listener is attached at creation rather than in bind, so it looks up the item by
            // position at click time instead of capturing one.
            itemView.setOnDebounceClick {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnDebounceClick

                getItem(adapterPosition)?.let { item ->
                    onItemClick(item)
                }
            }
        }
    }


    inner class RadioViewHolder(parent: ViewGroup) :
        BaseViewHolder<RadioModel>(parent.inflater(R.layout.item_radio)) {

        override fun bind(item: RadioModel) {
            itemView.findViewById<AppCompatTextView>(ViewIds.radioName).text = item.name

            // Type 1 reads the reminder setting (default 2) and type 2 the junk file setting
            // (default 1). For example, a type 2 option with value 1 shows as checked while
            // nothing is stored yet. Any other type leaves isChecked as the recycled view last had
            // it.
            when (item.type) {
                1 -> {
                    itemView.findViewById<RadioButton>(ViewIds.radio).isChecked =
                        item.value == prefs.getInt(
                            "reminder_schedule",
                            2
                        )
                }

                2 -> {
                    itemView.findViewById<RadioButton>(ViewIds.radio).isChecked =
                        item.value == prefs.getInt(
                            "junk_file",
                            1
                        )
                }
            }


            // With click and focus off, a tap does not toggle the button directly; its shown state
            // is set from the stored value on each bind.
            itemView.findViewById<RadioButton>(ViewIds.radio).isClickable = false
            itemView.findViewById<RadioButton>(ViewIds.radio).isFocusable = false

        }
    }
}
