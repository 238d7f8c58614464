/*
 * Loads storage and RAM figures off the main thread and publishes them as LiveData pairs for the
 * home screen. calculateUsedSpace starts both loaders together on the IO dispatcher, and each one
 * hands its pair over with postValue, which allows posting from a background thread.
 */
package com.obritra.android.ui.modules.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.util.getAllStorageData
import com.obritra.android.util.getTotalAndAvailableRam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class MainFragmentViewModel(private val application: Application) : BaseViewModel() {

    /**
     * Written by the fragment's RAM observer and read back when the memory tile is tapped; holds 0
     * and null until the first RAM update is observed.
     */
    var ramPercent = 0
    var usedRam: String? = null
    var totalRam: String? = null

    val storageUsage = MutableLiveData<Pair<Long, Long>>()
    val ramUsage = MutableLiveData<Pair<Long, Long>>()

    private fun loadRamUsage() {
        // Failures are caught inside each loader, so an exception in one does not cancel the other
        // inside awaitAll.
        try {
            val ramUsage = application.getTotalAndAvailableRam()
            this.ramUsage.postValue(ramUsage)
            Timber.d("ram: ${ramUsage.first} -- ${ramUsage.second}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadStorageUsage() {
        try {
            val storageData = application.getAllStorageData()
            storageUsage.postValue(storageData)
            Timber.d("storage: ${storageData.first} -- ${storageData.second}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun calculateUsedSpace() {
        try {
            viewModelScope.launch {
                val currentThread = Thread.currentThread()
                Timber.d("Running in thread:  ${currentThread.name}")
                withContext(Dispatchers.IO) {
                    // Both loads run concurrently, and awaitAll suspends until both finish; the
                    // results reach the fragment only through the LiveData values.
                    listOf(
                            async { loadStorageUsage() },
                            async { loadRamUsage() },
                    ).awaitAll()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
