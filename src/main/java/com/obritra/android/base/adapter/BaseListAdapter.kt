package com.obritra.android.base.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Each row is bound from its item. The list handed to setItems is kept by reference, so a caller
 * may change it in place and notify.
 */
abstract class BaseListAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseViewHolder<T>>(diffCallback) {

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) = holder.bind(getItem(position))

    public override fun getItem(position: Int): T = super.getItem(position)

    fun setItems(items: List<T>) = submitList(items)
}
