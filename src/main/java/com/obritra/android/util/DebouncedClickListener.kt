package com.obritra.android.util

import android.view.View
import timber.log.Timber

abstract class DebouncedClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val previousClickTime = lastClickTime
        lastClickTime = System.currentTimeMillis()
        // Clicks that come less than 600 ms after the previous click are dropped. Every click,
        // dropped or not, resets the timer, so steady fast tapping stays blocked.
        if (lastClickTime - previousClickTime < 600) {
            Timber.v("clicked too quickly: ignored")
        } else {
            onDebouncedClick(v)
        }
    }

    companion object {
        /**
         * Wraps a lambda so callers need not subclass.
         */
        fun create(onClick: (view: View) -> Unit): DebouncedClickListener = LambdaClickListener(onClick)

        private class LambdaClickListener(private val onClick: (view: View) -> Unit) : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                onClick(v)
            }
        }
    }
}
