/*
 * Lists DuplicateContactModel entries, diffed by their DIFF_CALLBACK, each in a
 * DuplicateContactHolder that hands a tapped contact to onClickDetail.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.util.duplicate.DuplicateContactModel

class DetailAdapter(
    private val onClickDetail: (DuplicateContactModel) -> Unit
) : BaseListAdapter<DuplicateContactModel>(DuplicateContactModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateContactHolder {
        return DuplicateContactHolder(parent, onClickDetail)
    }
}
