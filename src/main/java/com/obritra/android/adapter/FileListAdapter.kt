/*
 * Lists single files with name, formatted size, icon and a checkbox whose state comes from
 * isChecked at bind time. Checkbox taps and row taps both go to onClick with click type 0 or 1,
 * the adapter position and the file, so the caller keeps the selection.
 */
package com.obritra.android.adapter

import android.view.View
import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.inflater
import com.obritra.android.util.loadFileIcon
import com.obritra.android.util.setOnDebounceClick
import kotlinx.android.synthetic.main.row_file.view.*

class FileListAdapter(
    private val onClick: (type: Int, position: Int, model: FileModel) -> Unit,
    private val isChecked: (FileModel) -> Boolean
) : BaseListAdapter<FileModel>(FileModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(parent, onClick, isChecked)
    }

    inner class FileViewHolder(
        parent: ViewGroup,
        private val onClick: (type: Int, position: Int, model: FileModel) -> Unit,
        private val isChecked: (FileModel) -> Boolean
    ) : BaseViewHolder<FileModel>(parent.inflater(R.layout.row_file)) {

        override fun bind(item: FileModel) {
            itemView.titleTV.text = item.name
            itemView.sizeTV.text = formatSize(item.size)
            itemView.checkedIV.visibility = View.VISIBLE
            // The checked state is re-read only when the row is bound again.
            itemView.checkedIV.isChecked = isChecked.invoke(item)
            // click type 0: checkbox, 1: row
            itemView.checkedIV.setOnDebounceClick {
                // bindingAdapterPosition is read at click time and can be RecyclerView.NO_POSITION
                // if the row is no longer bound.
                onClick(
                    0,
                    bindingAdapterPosition,
                    item
                )
            }

            itemView.overlayView.setOnDebounceClick {
                onClick(
                    1,
                    bindingAdapterPosition,
                    item
                )
            }

            // The same pixel dimension is used as both target width and height.
            val iconSize = itemView.resources.getDimensionPixelSize(R.dimen.icon_file_size)
            itemView.iconIV.loadFileIcon(item.path, iconSize, iconSize)
        }
    }

}
