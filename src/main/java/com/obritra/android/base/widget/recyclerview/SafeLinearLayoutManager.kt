/*
 * A LinearLayoutManager that turns off predictive item animations and catches exceptions from
 * measuring and laying out children, printing the stack trace instead of letting them propagate.
 */
package com.obritra.android.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SafeLinearLayoutManager(
    context: Context?,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : LinearLayoutManager(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Returning false makes RecyclerView skip the pre-layout pass that predictive animations need.
     */
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    override fun onMeasure(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        widthSpec: Int,
        heightSpec: Int
    ) {
        try {
            super.onMeasure(recycler, state, widthSpec, heightSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // A caught exception ends this layout pass early, so children may stay as they were before
        // the call.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
