/*
 * Adds a fixed gap below every RecyclerView item except the adapter's last one by setting item
 * offsets.
 */
package com.obritra.android.ui.modules.contact

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // A view being removed reports NO_POSITION (-1), which never matches the last index, so it
        // still gets the gap.
        val pos: Int = parent.getChildAdapterPosition(view)
        if (pos != parent.adapter!!.itemCount - 1) // no spacing below the last item
        {
            outRect.bottom = spacing
        }
    }
}
