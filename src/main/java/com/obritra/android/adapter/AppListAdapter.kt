/*
 * Shows a list of AppModel entries, diffed by AppModel.DIFF_CALLBACK, with one AppViewHolder per
 * row that forwards row clicks to onClick.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.data.persistence.models.AppModel

class AppListAdapter(private val onClick: (AppModel) -> Unit) :
        BaseListAdapter<AppModel>(AppModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(parent, onClick)
    }
}
