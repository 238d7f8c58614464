/*
 * Draws a horizontal divider under each visible row whose view holder implements Dividable and
 * reports true, skipping rows beside an activated row and the adapter's last item; all endpoints
 * go into one float array drawn by a single drawLines call.
 */
package com.obritra.android.base.widget.recyclerview.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

class LineItemDecoration(private val strokeWidth: Int, private val leftOffset: Int, private val rightOffset: Int, color: Int) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint().apply {
        this.color = color
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth.toFloat()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount

        // At least 2 items
        if (childCount < 2)
            return

        val layoutManager = parent.layoutManager ?: return

        // Four slots per child (x0, y0, x1, y1) at index i * 4.
        val floats = FloatArray(childCount * 4)
        var hasLine = false

        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val viewHolder = parent.getChildViewHolder(child)

            // Check view is dividable
            if (viewHolder is Dividable && viewHolder.isDividable()) {
                val position = parent.getChildAdapterPosition(child)

                // A row that is activated, or sits just above an activated one, gets no divider.
                if (child.isActivated || i + 1 < childCount
                        && parent.getChildAt(i + 1).isActivated)
                    continue

                // Last item of all
                if (position == state.itemCount - 1)
                    continue

                hasLine = true

                floats[i * 4] = leftOffset + layoutManager.getDecoratedLeft(child).toFloat()
                floats[i * 4 + 2] = rightOffset.let { layoutManager.getDecoratedRight(child) - it }
                        .toFloat()

                // Bottom edge plus animation translation, raised by the stroke width: bottom 300,
                // translation 0 and strokeWidth 2 give y = 298.
                val y = (layoutManager.getDecoratedBottom(child) + child.translationY.toInt() - strokeWidth).toFloat()
                floats[i * 4 + 1] = y
                floats[i * 4 + 3] = y
            }
        }

        if (hasLine)
            canvas.drawLines(floats, paint)
    }

    /**
     * View holders opt in to a divider by implementing this.
     */
    interface Dividable {
        fun isDividable(): Boolean
    }
}
