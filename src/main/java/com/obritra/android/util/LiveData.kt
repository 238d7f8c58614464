/*
 * Lifecycle-bound observe helpers that take a lambda: observeNotNull skips null values, while
 * observeNull passes every value, null included.
 */
package com.obritra.android.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeNotNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        it?.let(observer)
    })
}

fun <T> LiveData<T>.observeNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    observe(owner, Observer {
        observer(it)
    })
}
