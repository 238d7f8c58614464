package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.cleanup.model.DeepCleanModel

/**
 * Each summary row is bound by DeepCleanViewHolder and clicks pass back the model.
 */
class SummaryAdapter(private val onClick: (DeepCleanModel) -> Unit) :
        BaseListAdapter<DeepCleanModel>(DeepCleanModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeepCleanViewHolder {
        return DeepCleanViewHolder(parent, onClick)
    }
}
