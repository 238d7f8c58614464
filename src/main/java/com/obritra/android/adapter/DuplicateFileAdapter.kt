/*
 * Lists FileModel rows diffed by FileModel.DIFF_CALLBACK. Every DuplicateFileHolder gets the same
 * onClick and isChecked callbacks, so selection state lives with the caller, not in the adapter.
 */
package com.obritra.android.adapter

import android.view.ViewGroup
import com.obritra.android.base.adapter.BaseListAdapter
import com.obritra.android.data.persistence.models.FileModel

class DuplicateFileAdapter(private val onClick: (type: Int, pos: Int, item: FileModel) -> Unit, private val isChecked: (item: FileModel) -> Boolean) : BaseListAdapter<FileModel>(FileModel.DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DuplicateFileHolder {
        return DuplicateFileHolder(parent, onClick, isChecked)
    }
}
