/*
 * Extensions that draw a line divider between the items of single-column lists, taking thickness,
 * insets and color from resource and theme attribute ids.
 */
package com.obritra.android.base.widget.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.obritra.android.phonekeeper.R
import com.obritra.android.base.widget.recyclerview.decoration.LineItemDecoration
import com.obritra.android.util.getColorAttr

/**
 * The defaults are resource ids, not pixel values: dimensions become pixels and the color
 * attribute is resolved through the theme. Lists rejected by canAddDivider get no decoration.
 */
fun RecyclerView.addDivider(
    height: Int = R.dimen.divider_height,
    color: Int = R.attr.dividerColor,
    insetStart: Int = R.dimen.default_divider_inset,
    insetEnd: Int = R.dimen.default_divider_inset
) {
    if (canAddDivider()) {
        addItemDecoration(
            LineItemDecoration(
                strokeWidth = resources.getDimensionPixelSize(height),
                leftOffset = resources.getDimensionPixelSize(insetStart),
                rightOffset = resources.getDimensionPixelSize(insetEnd),
                color = context.getColorAttr(color)
            )
        )
    }
}

/**
 * Returns true for linear managers and single-span grids, and false without a layout manager or
 * for other types. The grid check must come before the linear one, since GridLayoutManager extends
 * LinearLayoutManager and would otherwise pass with several spans.
 */
fun RecyclerView.canAddDivider(): Boolean {
    if (layoutManager != null) {
        if (layoutManager is GridLayoutManager) {
            // Grids qualify only when spanCount equals 1.
            return (layoutManager as GridLayoutManager).spanCount == 1
        }
        if (layoutManager is LinearLayoutManager) {
            return true
        }
        if (layoutManager is StaggeredGridLayoutManager) {
            return (layoutManager as StaggeredGridLayoutManager).spanCount == 1
        }
    }
    return false
}
