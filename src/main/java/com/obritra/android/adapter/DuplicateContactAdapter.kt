/*
 * Lists DuplicateContactModel rows, diffed with DuplicateContactModel.DIFF_CALLBACK, and passes
 * the tapped contact back through onClick.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.util.duplicate.DuplicateContactModel

class DuplicateContactAdapter(private val onClick: (contact: DuplicateContactModel) -> Unit) :
    BaseListAdapter<DuplicateContactModel>(DuplicateContactModel.DIFF_CALLBACK) {

    /**
     * Every row is built as a LinkedContactHolder with the row_linked_contact layout, and it gets
     * the same onClick.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkedContactHolder {
        return LinkedContactHolder(parent, onClick)
    }
}
