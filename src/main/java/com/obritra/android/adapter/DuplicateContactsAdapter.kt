/*
 * Binds each row of a list whose items are groups of duplicate contacts. A row shows the first
 * member's duplicate value as its title, a checkbox whose state and taps go to caller callbacks,
 * and a nested list of up to 20 members sorted according to the group's duplicate type. All nested
 * lists share one view pool held by the adapter. The single row at findMorePosition can also show
 * a find-more link, which hides itself and clears showFindMore once tapped.
 */
package com.obritra.android.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.base.adapter.BaseViewHolder
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.contact.ContactItemDecoration
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.inflater
import com.obritra.android.util.setOnDebounceClick

class DuplicateContactsAdapter(
    var showFindMore: Boolean = false,
    var findMorePosition:Int = -1,
    private val onClick: (Int, List<DuplicateContactModel>) -> Unit,
    private val onClickDetail: (DuplicateContactModel) -> Unit,
    private val onClickFindMore: () -> Unit = {},
    private val isChecked: (DuplicateContactModel) -> Boolean,
) : BaseListAdapter<List<DuplicateContactModel>>(DIFF_CALLBACK) {
    // Shared by the nested RecyclerView of every row, so detail item views that scroll out of one
    // group can be reused by another.
    private val recycledViewPool = RecyclerView.RecycledViewPool()

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<List<DuplicateContactModel>>() {

            // Two groups count as the same item when they have the same size and at least one
            // position holds equal elements in both. For example, [A,B] and [A,C] match, while
            // [A,B] and [B,A] do not.
            override fun areItemsTheSame(oldItem: List<DuplicateContactModel>, newItem: List<DuplicateContactModel>): Boolean =
                oldItem.size == newItem.size && oldItem.filterIndexed { index, data ->
                    data == newItem[index]
                }.isNotEmpty()

            // The contents are the same only when every position holds an equal element.
            override fun areContentsTheSame(oldItem: List<DuplicateContactModel>, newItem: List<DuplicateContactModel>): Boolean =
                oldItem == newItem
        }
    }

    // onClickFindMore is not passed in here; because the holder is an inner class, it reaches that
    // callback and the find-more fields of this adapter directly.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactGroupViewHolder =
        ContactGroupViewHolder(
            parent,
            onClick,
            onClickDetail,
            isChecked
        )

    inner class ContactGroupViewHolder(
        parent: ViewGroup,
        private val onClick: (pos: Int, data: List<DuplicateContactModel>) -> Unit,
        private val onClickDetail: (data: DuplicateContactModel) -> Unit,
        private val isChecked: (data: DuplicateContactModel) -> Boolean,
    ) : BaseViewHolder<List<DuplicateContactModel>>(
        parent.inflater(
            R.layout.row_clean_duplicated_contact
        )
    ) {

        // Rebuilt on every bind, so a recycled row never keeps the previous group's detail
        // adapter.
        private var innerAdapter: DetailAdapter? = null

        public override fun bind(item: List<DuplicateContactModel>) {
            try {
                with(itemView) {
                    findViewById<AppCompatTextView>(ViewIds.titleTV).apply {
                        isSelected = true
                        // first() throws on an empty group, and the catch below then ends the bind
                        // before any text or later state is set.
                        text = item.first().valueDuplicate
                    }
                    findViewById<AppCompatCheckBox>(ViewIds.checkedIV).run {
                        setOnDebounceClick {
                            // adapterPosition is read when the tap happens, not at bind time, so
                            // the position passed stays current after items move.
                            onClick(adapterPosition, item)
                        }
                    }

                    innerAdapter = DetailAdapter(onClickDetail)
                    // The checkbox reflects only the first member's state as reported by
                    // isChecked.
                    findViewById<AppCompatCheckBox>(ViewIds.checkedIV).isChecked = isChecked(item.first())

                    val mLayoutManager = LinearLayoutManager(context)
                    findViewById<RecyclerView>(ViewIds.recyclerView).layoutManager = mLayoutManager
                    // The decoration is added once, on the row's first bind.
                    if (findViewById<RecyclerView>(ViewIds.recyclerView).itemDecorationCount == 0)
                        findViewById<RecyclerView>(ViewIds.recyclerView).addItemDecoration(ContactItemDecoration(context, R.drawable.vertical_divider))

                    // A typeDuplicate other than 0 or 1 matches no branch, so the new detail
                    // adapter gets no list.
                    when {
                        item.first().typeDuplicate==0 -> {
                            innerAdapter?.submitList(
                            item.sortedWith(
                            ByNameComparator()
                        ).let {
                            // Shows at most 20 members; for example, a group of 25 keeps only the
                            // first 20 in rawID order.
                            if (it.count() > 20) it.subList(0, 20) else it
                        }
                            )
                        }
                        // sortedWith is stable, so sorting by rawID and then by name orders
                        // members by name, with ties kept in rawID order.
                        1 == item.first().typeDuplicate ->
                            innerAdapter?.submitList(
                                item.sortedWith(
                                    ByNameSecondaryComparator()
                                ).sortedWith(
                                    ByCountComparator()
                                ).let {
                                    if (it.count() > 20) it.subList(0, 20) else it
                                }
                                )
                    }

                    // Show the find-more link only on the row at findMorePosition
                    if (adapterPosition == findMorePosition) {
                        if (showFindMore) {
                            findViewById<AppCompatTextView>(ViewIds.findMoreDuplicatesTV).apply {
                                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

                                visibility = View.VISIBLE

                                // Clearing showFindMore here keeps later binds of this row from
                                // showing the link again.
                                setOnDebounceClick {
                                    showFindMore = false
                                    itemView.findViewById<AppCompatTextView>(ViewIds.findMoreDuplicatesTV).visibility = View.GONE
                                    onClickFindMore()
                                }
                            }
                        }
                    } else {
                        // Every other row hides the link, so a recycled view that showed it does
                        // not carry it over.
                        findViewById<AppCompatTextView>(ViewIds.findMoreDuplicatesTV).visibility = View.GONE
                    }

                    findViewById<RecyclerView>(ViewIds.recyclerView).adapter = innerAdapter
                    findViewById<RecyclerView>(ViewIds.recyclerView).setRecycledViewPool(recycledViewPool)
                }
            }catch (_:Exception){
            }
        }
    }

    private class ByNameComparator : Comparator<DuplicateContactModel> {
        /**
         * compareValues places a null rawID before any non-null one.
         */
        override fun compare(o1: DuplicateContactModel, o2: DuplicateContactModel) = compareValues(o1.rawID, o2.rawID)
    }

    private class ByNameSecondaryComparator : Comparator<DuplicateContactModel> {
        override fun compare(o1: DuplicateContactModel, o2: DuplicateContactModel) = compareValues(o1.rawID, o2.rawID)
    }

    private class ByCountComparator : Comparator<DuplicateContactModel> {
        /**
         * Orders by name, with null names placed first by compareValues.
         */
        override fun compare(o1: DuplicateContactModel, o2: DuplicateContactModel) = compareValues(o1.name, o2.name)
    }
}
