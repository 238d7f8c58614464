/*
 * Shows files as rows with name, formatted size, path and a check icon. Tapping a row flips the
 * select flag on the file model itself, passes that model to the caller, then redraws the row.
 * Because the flag is flipped first, the callback already sees the new value.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.inflater
import com.obritra.android.util.setOnDebounceClick

class FileCleanAdapter(private val onItemClick: (FileModel) -> Unit) : BaseListAdapter<FileModel>(FileModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder = FileViewHolder(parent)
    
    inner class FileViewHolder(parent: ViewGroup) : BaseViewHolder<FileModel>(parent.inflater(R.layout.quick_clean_row_file)) {
        override fun bind(item: FileModel) {
            itemView.findViewById<AppCompatTextView>(ViewIds.fileTV).text = item.name
            itemView.findViewById<AppCompatTextView>(ViewIds.fileCapacityTV).text = formatSize(item.size)
            itemView.findViewById<AppCompatTextView>(ViewIds.filePathTV).text = item.path
            // Marking the path view selected is what lets a marquee ellipsize scroll a long path,
            // if the layout sets one.
            itemView.findViewById<AppCompatTextView>(ViewIds.filePathTV).isSelected = true
            val icon = if(item.select) R.drawable.ic_checked else R.drawable.ic_uncheck
            itemView.findViewById<AppCompatImageView>(ViewIds.fileIV).setImageResource(icon)
            // The listener is replaced on each bind, so a recycled row acts on the item it
            // currently shows.
            itemView.setOnDebounceClick {
                // A row that is being removed or is not yet laid out has no position to refresh,
                // so the tap is ignored.
                if(adapterPosition==RecyclerView.NO_POSITION) return@setOnDebounceClick
                item.select = !item.select
                onItemClick(item)
                // The select flag is changed on the existing object rather than through a new
                // list, so the row is redrawn here. That makes bind rerun and swap the icon.
                notifyItemChanged(adapterPosition)
            }
        }
    }
}
