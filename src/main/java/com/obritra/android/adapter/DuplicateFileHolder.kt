/*
 * Binds a duplicate-file row with its name, path, last-access date, and a checkbox whose state
 * comes from the isChecked callback. Taps are reported through onClick with a type code, the
 * adapter position and the item.
 */
package com.obritra.android.adapter

import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.inflater
import com.obritra.android.util.setOnDebounceClick
import java.util.Date

class DuplicateFileHolder(
    parent: ViewGroup,
    private val onClick: (type: Int, pos: Int, item: FileModel) -> Unit,
    private val isChecked: (item: FileModel) -> Boolean
) :
    BaseViewHolder<FileModel>(parent.inflater(R.layout.row_duplicated_file, false)) {

    override fun bind(item: FileModel) {
        itemView.findViewById<AppCompatTextView>(ViewIds.nameTV).text = item.name

        itemView.findViewById<AppCompatTextView>(ViewIds.phoneNumbersTV).text =
            item.path

        // lastAccess is in seconds
        val date = Date(item.lastAccess * 1000L)
        // Example: a lastAccess of 86400 becomes 86,400,000 ms, one day after the epoch, formatted
        // in the context's long date style.
        itemView.findViewById<AppCompatTextView>(ViewIds.mailsTV).text =
            DateFormat.getLongDateFormat(itemView.context).format(date)

        // The checkbox is set from isChecked on every bind, so a recycled row never keeps another
        // file's tick.
        val checked = isChecked(item)
        itemView.findViewById<AppCompatCheckBox>(ViewIds.checkedIV).isChecked = checked

        itemView.findViewById<AppCompatTextView>(ViewIds.phoneNumbersTV).isSelected = true

        // Type 0 means a checkbox tap and type 1 an overlay tap. adapterPosition is read when the
        // click fires, not at bind time.
        itemView.findViewById<AppCompatCheckBox>(ViewIds.checkedIV).setOnDebounceClick {
            onClick(0, adapterPosition, item)
        }

        itemView.findViewById<View>(ViewIds.overlayView).setOnDebounceClick {
            onClick(1, adapterPosition, item)
        }
    }
}
