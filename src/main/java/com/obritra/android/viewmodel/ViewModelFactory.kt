/*
 * Creates ViewModels from a map of class to Provider. create looks up the exact class, or else the
 * first entry whose key is a subtype in map iteration order, and calls get each time. An unknown
 * class throws IllegalArgumentException, and a failing provider is wrapped in RuntimeException.
 */
package com.obritra.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: MutableMap<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fall back to a creator registered for a subtype of the requested class
        val creator = creators[modelClass] ?: creators.entries.firstOrNull {
            modelClass.isAssignableFrom(
                it.key
            )
        }?.value
        ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            @Suppress("UNCHECKED_CAST")
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
