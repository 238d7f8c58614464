/*
 * A RecyclerView that watches its adapter to show or hide an optional empty view, and after the
 * next layout reports whether items arrived while the list was scrolled away from the top and
 * whether the first visible item is near the start. The adapter observer drives updateEmptyState.
 * updateEmptyState shares two things: the item count remembered in lastItemCount, and a
 * LoadMoreScrollListener. That listener finds the first visible item and, through reset, clears
 * load-more progress when the list empties. Adapters should be swapped through setAdapter so the
 * observer moves with them.
 */
package com.obritra.android.base.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BaseRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * When emptyView is null, updateEmptyState changes no visibility, though its layout callback
     * still runs.
     */
    private var emptyView: View? = null
    private var loadingView: View? = null

    private var onNearEnd: (() -> Unit)? = null        // gọi khi sát cuối
    private var onTop: (() -> Unit)? = null            // gọi khi về top
    private var onStateChanged: ((Boolean, Boolean) -> Unit)? = null // (hasNewItemsWhileScrolled, isNearTop)

    /**
     * Item count seen at the previous checked layout. Starting at -1 means any first count, even
     * 0, is larger, so the first check can report new items if the list is already scrolled.
     */
    private var lastItemCount = -1

    /**
     * A scroll change that leaves the vertical offset at exactly zero means the list is at its
     * top.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (computeVerticalScrollOffset() == 0) {
            onTop?.invoke()
        }
    }

    /**
     * Near-end events pass on only once the list holds 30 or more items; a trigger at 29 items is
     * dropped, and one at 30 calls onNearEnd.
     */
    private val loadMoreListener = LoadMoreScrollListener { totalItemCount ->
        if (totalItemCount >= 30) {
            onNearEnd?.invoke()
        }
    }

    /**
     * A full change re-checks with the default scroll check, while inserts and removals check
     * scroll only when they start at position 0.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            updateEmptyState()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            updateEmptyState(positionStart == 0)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            super.onItemRangeRemoved(positionStart, itemCount)
            updateEmptyState(positionStart == 0)
        }
    }

    init {
        StartSnapScroller(context, context)
    }

    /**
     * runCatching keeps detach from failing if listener removal throws, such as the
     * IllegalStateException a ViewTreeObserver throws once it is no longer alive.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runCatching {
            removeOnScrollListener(loadMoreListener)
            viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // The observer follows the adapter, so the one it leaves is not kept registered.
        if (!isInEditMode) this.adapter?.unregisterAdapterDataObserver(adapterObserver)
        super.setAdapter(adapter)
        // Edit-mode previews skip observer wiring; a new adapter is checked at once through
        // onChanged so the empty view matches its current contents.
        if (isInEditMode) return
        adapter?.let {
            adapter.registerAdapterDataObserver(adapterObserver)
            adapterObserver.onChanged()
        }
    }

    private fun setEmptyVisibility(hasItems: Boolean) {
        loadingView?.let { it.isVisible = loadingView != null }
        visibility = View.VISIBLE
        // Callers pass false for an empty adapter, so the empty view shows exactly when there are
        // no items.
        emptyView?.let { it.isVisible = !hasItems }
    }

    /**
     * With an adapter, this toggles emptyView by item count and resets load-more progress when the
     * list is empty. It then reports to onStateChanged after the next layout. With no adapter, the
     * empty view is shown.
     */
    private fun updateEmptyState(checkScroll: Boolean = true) {
        adapter?.let { adapter ->
            emptyView?.let {
                if (adapter.itemCount == 0) {
                    loadMoreListener.reset()
                    setEmptyVisibility(false)
                } else {
                    setEmptyVisibility(true)
                }
            }
            // The one-shot listener removes itself, so each update reports once, measuring
            // positions after the new items are laid out.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (checkScroll) {
                        val firstVisibleItem = loadMoreListener.getFirstVisibleItem(this@BaseRecyclerView)
                        // Example: lastItemCount 20, count now 30, offset 400 px and first visible
                        // item 12 gives (true, false); at the top the first flag is false because
                        // the offset is 0.
                        onStateChanged?.invoke(
                            lastItemCount < adapter.itemCount && computeVerticalScrollOffset() > 0,
                            firstVisibleItem < 5
                        )
                        lastItemCount = adapter.itemCount
                    }
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        } ?: emptyView?.let {
            setEmptyVisibility(false)
        }
    }

    class StartSnapScroller(unused: Context, context: Context) : LinearSmoothScroller(context) {
        /**
         * LinearSmoothScroller reads this as milliseconds per pixel: 50 / densityDpi, for example
         * 50 / 480 ≈ 0.104 ms at 480 dpi.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            val multiplier = 50
            return if (displayMetrics != null) {
                multiplier.toFloat() / displayMetrics.densityDpi
            } else {
                super.calculateSpeedPerPixel(displayMetrics)
            }
        }

        /**
         * Smooth scrolls end with the target's top aligned to the list's top.
         */
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
}
