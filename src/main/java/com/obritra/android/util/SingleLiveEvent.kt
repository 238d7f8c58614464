/*
 * A MutableLiveData that hands each setValue to each observer at most once. Every observer is
 * registered through an ObserverWrapper kept in observers. setValue marks all wrappers pending,
 * and a wrapper forwards a value only while it is pending, then clears the flag. An observer added
 * later gets a fresh wrapper that is not pending, so it skips the current value. All calls must
 * run on the main thread.
 */
package com.obritra.android.util

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleLiveEvent<T : Any> : MutableLiveData<T>() {
    private val observers = ArraySet<ObserverWrapper<in T>>()

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    @MainThread
    override fun removeObserver(observer: Observer<in T>) {
        // The argument may be a wrapper itself, as when LiveData drops the observer of a destroyed
        // owner. Otherwise the code finds and removes the wrapper for a raw observer, stopping at
        // the first match.
        if (observers.remove(observer)) {
            super.removeObserver(observer)
            return
        }

        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                break
            }
        }
    }

    @MainThread
    override fun observeForever(observer: Observer<in T>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observeForever(wrapper)
    }

    @MainThread
    public override fun setValue(t: T?) {
        // Pending is set before super dispatches, so each active wrapper fires for this value. An
        // inactive wrapper fires once, when it becomes active.
        observers.forEach { it.markPending() }
        super.setValue(t)
    }

    // Forwards a value only once per setValue call
    private class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        private var pending = false

        fun markPending() {
            pending = true
        }

        override fun onChanged(t: T) {
            if (pending) {
                pending = false
                observer.onChanged(t)
            }
        }
    }
}
