/*
 * Builds the list of installed apps from which the user picks pins, and saves each pin change
 * through PinAppSource. loadInstalledApps creates an unpinned entry for every installed package of
 * the current user. It passes these entries to the repository and then emits what getAllPinnedApps
 * returns. updatePinAppStatus writes one item's pin flag back by package name.
 */
package com.obritra.android.ui.modules.memory

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.repository.PinAppSource
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.getAppName
import com.obritra.android.util.getCurrentUserId
import com.obritra.android.util.getInstalledApplicationsAsUser
import kotlinx.coroutines.launch

class PinAppViewModel(
    private val repository: PinAppSource,
    private val application: Application
) : BaseViewModel() {

    private val installedAppsLiveData = SingleLiveEvent<List<PinAppModel>>()

    fun loadInstalledApps() {
        try {
            viewModelScope.launch {
                val context = application.applicationContext
                val installedApps =
                    context.getInstalledApplicationsAsUser(0, getCurrentUserId()).map {
                        val packageName = it.packageName
                        PinAppModel(
                            packageName,
                            application.getAppName(packageName),
                            false
                        )
                    }
                // Emits the repository's stored list, not installedApps, so observers see what the
                // store holds after the insert. viewModelScope runs on the main thread, which
                // setValue requires.
                repository.insertPinnedApps(installedApps)
                installedAppsLiveData.setValue(repository.getAllPinnedApps())
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getInstalledAppsLiveData(): SingleLiveEvent<List<PinAppModel>>{
        return installedAppsLiveData
    }

    fun updatePinAppStatus(item: PinAppModel){
        try {
            viewModelScope.launch {
                // Only isPin and packageName are passed on, so the item's other fields are not
                // written.
                repository.updatePinnedApp(item.isPin, item.packageName)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


}
