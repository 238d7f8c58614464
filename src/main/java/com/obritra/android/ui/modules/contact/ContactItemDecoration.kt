/*
 * Draws a divider drawable under each visible RecyclerView row except the last, inset on the left
 * and running to the right padding.
 */
package com.obritra.android.ui.modules.contact

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ContactItemDecoration(mContext: Context, id: Int) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(mContext, id)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The left edge sits 120 pixels past the left padding, so every divider starts indented.
        val left = parent.paddingLeft + 120
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // With zero or one child the range is empty, so nothing is drawn.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Example: a child bottom of 200 with bottom margin 8 and divider height 2 gives
            // bounds from 208 to 210.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

}
