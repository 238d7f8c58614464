/*
 * Watches scrolling and calls onLoadMore with the current item count once the last visible
 * position comes within a threshold of the end. The layout manager is looked up lazily, on the
 * first scroll or first-visible query, and cached; for grids this also widens the threshold by the
 * span count. The loading and previousTotal pair acts as a latch. After a call it waits until the
 * item count grows before it can fire again, and reset reopens it from zero.
 */
package com.obritra.android.base.widget.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreScrollListener(private val onLoadMore: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Positions from the end that trigger loading, multiplied by the span count, for example 5 × 3
     * spans = 15.
     */
    private var visibleThreshold = 5

    /**
     * Starts true, so the first scroll that sees items records them as previousTotal and opens the
     * latch.
     */
    private var loading = true
    private var previousTotal = 0
    /**
     * The first onScrolled callback returns before any check.
     */
    private var skipInitialScroll = true

    private fun applyGridSpan(grid: GridLayoutManager) {
        layoutManager = grid
        visibleThreshold *= grid.spanCount
    }

    private fun applyStaggeredSpan(staggered: StaggeredGridLayoutManager) {
        layoutManager = staggered
        visibleThreshold *= staggered.spanCount
    }

    private fun updateLayoutManager(recyclerView: RecyclerView) {
        layoutManager = recyclerView.layoutManager
        layoutManager?.let {
            when (it) {
                is GridLayoutManager -> applyGridSpan(it)
                is StaggeredGridLayoutManager -> applyStaggeredSpan(it)
            }
        }
    }

    /**
     * Largest last position across spans; an empty array gives 0.
     */
    private fun findMax(lastItems: IntArray): Int {
        var max = 0
        for (i in lastItems.indices) {
            if (i == 0) {
                max = lastItems[i]
            } else if (lastItems[i] > max) {
                max = lastItems[i]
            }
        }
        return max
    }

    /**
     * Smallest first position across spans, for example [7, 4, 9] gives 4; an empty array gives 0.
     */
    private fun findMin(firstItems: IntArray): Int {
        var min = 0
        for (i in firstItems.indices) {
            if (i == 0) {
                min = firstItems[i]
            } else if (firstItems[i] < min) {
                min = firstItems[i]
            }
        }
        return min
    }

    /**
     * Returns -1 when there is no view or layout manager, and 0 for manager types not listed. For
     * staggered grids it returns the smallest first position across spans.
     */
    fun getFirstVisibleItem(recyclerView: RecyclerView?): Int {
        var firstVisibleItem = -1
        recyclerView?.let {

            if (layoutManager == null) {
                updateLayoutManager(recyclerView)
            }
            layoutManager?.let {
                when (it) {
                    is StaggeredGridLayoutManager -> {
                        val firstItems = it.findFirstVisibleItemPositions(null)
                        firstVisibleItem = findMin(firstItems)
                    }
                    is GridLayoutManager -> {
                        firstVisibleItem = it.findFirstVisibleItemPosition()
                    }
                    is LinearLayoutManager -> {
                        firstVisibleItem = it.findFirstVisibleItemPosition()
                    }
                    else -> {
                        firstVisibleItem = 0
                    }
                }
            }
        }
        return firstVisibleItem

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (skipInitialScroll) {
            skipInitialScroll = false
            return
        }

        if (layoutManager == null) {
            updateLayoutManager(recyclerView)
        }

        layoutManager?.let {
            val totalItemCount: Int = it.itemCount
            var lastVisibleItem = 0
            when (it) {
                is StaggeredGridLayoutManager -> {
                    val lastItems = it.findLastVisibleItemPositions(null)
                    lastVisibleItem = findMax(lastItems)
                }
                is GridLayoutManager -> {
                    lastVisibleItem = it.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    lastVisibleItem = it.findLastVisibleItemPosition()
                }
            }

            // If the total item count is zero and the previous isn't, assume the list is invalidated and should be reset back to initial state
            if (totalItemCount < previousTotal) {
                // A shrunken count becomes the new baseline; only a count of zero also reopens
                // waiting for growth.
                previousTotal = totalItemCount
                if (totalItemCount == 0) {
                    loading = true
                }
            }
            // The count grew past the last baseline, so the pending load is treated as done and
            // triggering is allowed again.
            if (loading && totalItemCount > previousTotal) {
                loading = false
                previousTotal = totalItemCount
            }
            // Example: threshold 5 and total 40. Last visible 35 gives 40 > 40, false. At 36, 41 >
            // 40, so onLoadMore(40) runs and the latch holds until the count exceeds 40.
            if (!loading && lastVisibleItem + visibleThreshold > totalItemCount) {
                onLoadMore(totalItemCount)
                loading = true
            }
        }
    }

    /**
     * After this, the next scroll that sees any items sets a fresh baseline and can trigger again.
     */
    fun reset() {
        previousTotal = 0
        loading = true
    }

}
