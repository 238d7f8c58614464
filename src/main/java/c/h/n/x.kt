@file:JvmName("x")

package c.h.n

import android.view.View

/**
 * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.a(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
