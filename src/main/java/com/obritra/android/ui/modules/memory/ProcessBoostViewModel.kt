/*
 * Runs a memory clean that kills background processes, spares pinned apps where it can, and then
 * reports when it is done. startCleanMemory reads the pinned apps from the repository and turns
 * them into a set of excluded package names. On the IO dispatcher it then calls killPackages,
 * killRunningTaskApps and killAppTaskApps in that order, asks the runtime to finalize and collect
 * garbage, and waits three seconds. Last, it posts true to cleanState, which the UI observes
 * through getCleanState.
 */
package com.obritra.android.ui.modules.memory

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.repository.PinAppSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProcessBoostViewModel(
    private val repository: PinAppSource,
    private val application: Application
) : BaseViewModel() {

    /**
     * Set to true once memory cleaning has finished.
     */
    private val cleanState = MutableLiveData<Boolean>()

    /**
     * Returns the backing MutableLiveData itself, so any caller that holds it could also post
     * values to it.
     */
    fun getCleanState(): MutableLiveData<Boolean> {
        return cleanState
    }

    /**
     * Kills the apps on top of running tasks unless their package is excluded.
     */
    @SuppressLint("MissingPermission")
    private fun killRunningTaskApps(packages: Set<String>, am: ActivityManager) {
        // Asks for at most 100 tasks. Tasks whose topActivity is null add nothing to the list.
        val tasks: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(100).toMutableList()
        val activities = ArrayList<ComponentName>()
        tasks.forEach {
            it.topActivity?.also { activity ->
                activities.add(activity)
            }
        }
        // Packages are not de-duplicated, so a package that tops several tasks gets one kill call
        // per task.
        val killActivities = ArrayList<ComponentName>()
        activities.forEach {
            it.also { act ->
                if (!packages.contains(act.packageName)) {
                    killActivities.add(act)
                }
            }
        }
        killActivities.forEach {
            // killBackgroundProcesses only acts when the app holds the KILL_BACKGROUND_PROCESSES
            // permission, which the lint suppression above does not grant.
            am.killBackgroundProcesses(it.packageName)
        }
    }

    /**
     * Kills every given name as it is, with no exclusion check, so a caller-listed package is
     * killed even when it is pinned.
     */
    @SuppressLint("MissingPermission")
    private fun killPackages(packageNames: List<String>, am: ActivityManager) {
        packageNames.forEach {
            am.killBackgroundProcesses(it)
        }
    }

    /**
     * Kills the apps on top of this app's tasks unless their package is excluded.
     */
    @SuppressLint("MissingPermission")
    private fun killAppTaskApps(packages: Set<String>, am: ActivityManager) {
        // appTasks lists only this application's own tasks, so this pass can reach no more than
        // this app's task tops.
        val tasks: List<ActivityManager.AppTask> = am.appTasks
        val activities = ArrayList<ComponentName>()

        tasks.forEach {
            // The safe call means a task with no taskInfo yields null and is skipped, just like a
            // task with no top activity.
            it.taskInfo?.topActivity.also { activity ->
                if (activity != null) {
                    activities.add(activity)
                }
            }
        }
        val killActivities = ArrayList<ComponentName>()
        activities.forEach {
            it.also { act ->
                if (!packages.contains(act.packageName)) {
                    killActivities.add(act)
                }
            }
        }
        killActivities.forEach {
            am.killBackgroundProcesses(it.packageName)
        }
    }

    fun startCleanMemory(listPackage: List<String>) {
        try {
            viewModelScope.launch {
                // Runs on the coroutine's main-thread context before the switch to IO. An empty
                // pinned list leaves the exclusion set empty, so every task-top package is killed.
                val pinnedApps = repository.getPinnedApps(true)
                val excludePackages = pinnedApps.map { it.packageName }.toSet()
                val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // Keeps the kill calls, the GC requests and the delay off the main thread. Because
                // of that, postValue is used below instead of setValue.
                withContext(Dispatchers.IO) {
                    //force close application
                    killPackages(listPackage, am)
                    killRunningTaskApps(excludePackages, am)
                    killAppTaskApps(excludePackages, am)

                    // These calls only affect this process's own runtime; they free nothing in the
                    // processes killed above.
                    System.runFinalization()
                    Runtime.getRuntime().gc()
                    System.gc()

                    // Holds back the completion signal for 3000 ms, so observers get true at least
                    // three seconds after the GC requests.
                    delay(3000)
                    cleanState.postValue(true)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
