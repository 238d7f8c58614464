/*
 * Shows groups of duplicate files, one row per List<FileModel>, each row nesting a
 * DuplicateFileAdapter that lists up to ten copies sorted by lastAccess. The header text and icon
 * come from the group's first file. Copies beyond the tenth collapse into a 'more files' line
 * whose checkbox and row taps go to onClickMoreFiles with the hidden sublist. Single-file taps go
 * to onClick with the outer row position, and selection state is read through isChecked, so the
 * caller owns it.
 */
package com.obritra.android.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.util.formatSize
import com.obritra.android.util.inflater
import com.obritra.android.util.loadFileIcon
import com.obritra.android.util.setOnDebounceClick
import kotlinx.android.synthetic.main.row_clean_duplicated_file.view.*

class DuplicateFilesAdapter(
    private val onClick: (type: Int, position: Int, model: FileModel) -> Unit,
    private val onClickMoreFiles: (type: Int, position: Int, model: List<FileModel>) -> Unit,
    private val isChecked: (FileModel) -> Boolean
) : BaseListAdapter<List<FileModel>>(diffCallback) {

    // Created once per outer adapter and set on every row's nested RecyclerView, so inner row
    // views can be recycled between groups.
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateFilesViewHolder {
        return DuplicateFilesViewHolder(parent, onClick, isChecked)
    }

    inner class DuplicateFilesViewHolder(
        parent: ViewGroup,
        private val onClick: (type: Int, position: Int, model: FileModel) -> Unit,
        private val isChecked: (FileModel) -> Boolean
    ) : BaseViewHolder<List<FileModel>>(parent.inflater(R.layout.row_clean_duplicated_file)) {

        private var innerAdapter: DuplicateFileAdapter? = null

        /**
         * Requires a non-empty list, because first() throws on an empty group.
         */
        override fun bind(items: List<FileModel>) {
            itemView.titleTV.text = items.first().name
            val subTitle = formatSize(items.first().size)
            itemView.subTitleTV.text = subTitle

            itemView.itemsTV.text = formatItemCount(itemView.context, items.size)

            val iconSize = itemView.resources.getDimensionPixelSize(R.dimen.icon_file_size)
            itemView.iconIV.loadFileIcon(items.first().path, iconSize, iconSize)


            // Sorts ascending by lastAccess through LastAccessComparator, and this order decides
            // which copies are shown inline and which go under 'more files'.
            val sortedItems = items.sortedWith(LastAccessComparator())
            // Creates a fresh inner adapter on each bind. Its callback drops the inner position
            // and reports the outer bindingAdapterPosition, read when the click happens.
            innerAdapter = DuplicateFileAdapter({ type, _, item -> onClick(type, bindingAdapterPosition, item) }, isChecked)
            itemView.recyclerView.apply {
                adapter = innerAdapter
            }

            itemView.recyclerView.setRecycledViewPool(viewPool)
            val inlineLimit = 10
            // Example: 13 copies show the first 10 inline and report 3 more, while 11 copies use
            // the singular label_more_file.
            if (sortedItems.size > inlineLimit) {
                // The 'more files' checkbox mirrors the state of the last sorted item only.
                val lastCheck = isChecked.invoke(sortedItems.last())
                itemView.moreFilesLayout.visibility = View.VISIBLE
                itemView.moreFilesCB.isChecked = lastCheck
                val extraItems = sortedItems.size - inlineLimit
                val itemCountStr = if (extraItems == 1) {
                    itemView.context.getString(R.string.label_more_file)
                } else {
                    itemView.context.getString(R.string.label_more_files, extraItems)
                }
                itemView.moreFilesTV.text = itemCountStr
                // click type 0: checkbox, 1: row
                itemView.moreFilesCB.setOnDebounceClick {
                    // subList is a view over sortedItems from index 10 to the end, which are the
                    // hidden copies.
                    onClickMoreFiles(0, bindingAdapterPosition, sortedItems.subList(inlineLimit,sortedItems.size))
                }
                itemView.moreFilesLayout.setOnDebounceClick {
                    onClickMoreFiles(1, bindingAdapterPosition,  sortedItems.subList(inlineLimit,sortedItems.size))
                }
                innerAdapter?.submitList(sortedItems.subList(0,inlineLimit))
            } else {
                itemView.moreFilesLayout.visibility = View.GONE
                innerAdapter?.submitList(sortedItems)
            }
            innerAdapter?.notifyDataSetChanged()
        }

        /**
         * Counts above 1 use label_items, and anything else, including 0, uses label_item; for
         * example, 3 gives "3 " followed by label_items.
         */
        private fun formatItemCount(context: Context, itemCount: Int): String {
            return if (itemCount > 1) {
                val label = context.getString(R.string.label_items)
                "$itemCount $label"
            } else {
                val label = context.getString(R.string.label_item)
                "$itemCount $label"
            }
        }

    }


    companion object {
        // Items are the same when the lists have equal size and at least one position matches;
        // contents only when every position does
        private val diffCallback = object : DiffUtil.ItemCallback<List<FileModel>>() {
            // Example: [a, b] vs [a, c] match at index 0, so the row is kept and rebound, while
            // [a, b] vs [b, a] match nowhere and count as different rows.
            override fun areItemsTheSame(
                oldItem: List<FileModel>,
                newItem: List<FileModel>
            ): Boolean {
                return if (oldItem.size == newItem.size) {
                    val samePositions = oldItem.mapIndexed { index, itemOld ->
                        itemOld.id == newItem[index].id
                    }.filter { it }
                    samePositions.isNotEmpty()
                } else {
                    false
                }
            }

            // List equality compares the FileModel elements pairwise in order, so a reorder or any
            // unequal element triggers a rebind.
            override fun areContentsTheSame(
                oldItem: List<FileModel>,
                newItem: List<FileModel>
            ): Boolean = oldItem == newItem

        }
    }

    private class LastAccessComparator : Comparator<FileModel> {
        override fun compare(o1: FileModel, o2: FileModel): Int {
            // compareValues orders by lastAccess ascending and places null before any value if the
            // field is nullable.
            return compareValues(o1.lastAccess, o2.lastAccess)
        }
    }

}
