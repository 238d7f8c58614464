/*
 * Loads the apps stored for a scan id and type from AppSource into appsLiveData, showing progress
 * around the load, and deletes one app by id, reporting completion on deleteResultLiveData. Each
 * action runs in its own viewModelScope coroutine, so the work is cancelled when the view model is
 * cleared.
 */
package com.obritra.android.ui.modules.storage

import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.repository.AppSource
import com.obritra.android.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CleanInfrequentlyUsedAppViewModel(private val appProvider: AppSource) : BaseViewModel() {
    val appsLiveData = SingleLiveEvent<List<AppModel>>()
    val deleteResultLiveData = SingleLiveEvent<Boolean>()
    var selectedApp: AppModel? = null

    fun getData(scanId: Long, type: Int) {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                showProgress()
                val apps = appProvider.getAppsByScanIdAndType(scanId, type)
                appsLiveData.postValue(apps)
                // The progress indicator is hidden only after the list has been queued for
                // observers.
                hideProgress()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id of the given model is passed to deleteAppById, and true is posted once that call
     * returns.
     */
    fun delete(model: AppModel) {
        try {
            // This coroutine runs on the IO dispatcher rather than the main thread, which is why
            // the result is sent with postValue.
            viewModelScope.launch(Dispatchers.IO) {
                appProvider.deleteAppById(model.id)
                deleteResultLiveData.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
