/*
 * Measures the memory used by the current user's background processes and keeps a sorted list of
 * them for display. calculateData runs getEveryAppMemory on a Dispatchers.Default coroutine. That
 * pass reads the pinned apps from the repository, filters the running processes, queries each
 * one's PSS and stores the result in appList, along with running totals. calculationDone signals
 * when the pass ends, but observers receive the list only when publishAppList is called
 * afterwards. The background pass writes processNames, appList and both totals, and callers read
 * them.
 */
package com.obritra.android.ui.modules.memory

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.cleanup.model.RunningAppModel
import com.obritra.android.repository.PinAppSource
import com.obritra.android.util.getCurrentUserId
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.getAppName
import com.obritra.android.util.getInstalledApplicationsAsUser
import com.obritra.android.util.getUserId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class BoostMemoryViewModel(
    private val repository: PinAppSource,
    private val application: Application
) : BaseViewModel() {

    /**
     * Sum of size over the models kept by filterAndSortApps, so it is in kilobytes of PSS.
     */
    var totalMemory: Long = 0L
        private set

    /**
     * Each process's PSS is converted to megabytes with integer division before being added, so
     * 1500 kB and 600 kB add 1 + 0 = 1. It counts every filtered process, including those that
     * filterAndSortApps later drops.
     */
    var totalMemoryMb: Long = 0L
        private set

    /**
     * Packages of every activity that answers a MAIN/HOME intent (the launchers), so they can be
     * left out of the list.
     */
    private fun getHomePackageNames(): HashSet<String> {
        val homePackages = HashSet<String>()
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)
        val resolveInfo =
            application.packageManager.queryIntentActivities(intent, 0)
        for (info in resolveInfo) {
            homePackages.add(info.activityInfo.packageName)
        }
        return homePackages
    }

    var appList: List<RunningAppModel>? = null
        private set
    /**
     * Returned by getAppListLiveData and given values only by publishAppList.
     */
    private val appListLiveData = SingleLiveEvent<List<RunningAppModel>>()
    /**
     * Names of the processes that passed the filter in the latest run. It is cleared at the start
     * of each run, and it also keeps names that filterAndSortApps removes.
     */
    val processNames = ArrayList<String>()
    val calculationDone = SingleLiveEvent<Boolean>()

    /**
     * appList is assigned only after the whole chain finishes. If an exception is thrown, appList
     * keeps its previous value, while processNames and totalMemoryMb may already be partly
     * changed.
     */
    internal suspend fun getEveryAppMemory() {
        try {

            val pinnedApps = repository.getPinnedApps(true)
            val pinnedAppsPackageName = pinnedApps.map { it.packageName }.toSet()

            val thread = Thread.currentThread()
            Timber.d("jdoe3 Running in thread:  ${thread.name}")

            processNames.clear()
            totalMemoryMb = 0
            val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningAppProcessInfoList = activityManager.runningAppProcesses
            Timber.e("jdoe size: ${runningAppProcessInfoList?.size}")
            val homePackageNames = getHomePackageNames()

            // Background apps of the current user, skipping launchers and pinned apps
            appList = runningAppProcessInfoList?.filter {
                // Importance values grow as a process gets less important, so >=
                // IMPORTANCE_SERVICE keeps service-level and background processes and skips
                // visible ones. The home and pinned checks compare the process name with package
                // names.
                application.getAppName(it.processName).isNotEmpty()
                        && getCurrentUserId() == getUserId(it.uid)
                        && it.pkgList != null && it.pkgList.isNotEmpty()
                        && it.importance>=ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                        && homePackageNames.contains(it.processName).not()
                        && pinnedAppsPackageName.contains(it.processName).not()
            }
                ?.map {
                    // One query per process. totalPss is reported in kilobytes.
                    val processMemoryInfo = activityManager.getProcessMemoryInfo(intArrayOf(it.pid))
                    val totalPss = processMemoryInfo[0].totalPss.toLong()
                    totalMemoryMb += processMemoryInfo[0].totalPss / 1024
                    processNames.add(it.processName)
                    RunningAppModel(
                        application.getAppName(it.processName),
                        it.processName,
                        totalPss
                    )
                }
                .filterAndSortApps()

        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    internal fun calculateData() {
        try {
            // viewModelScope is cancelled when the ViewModel is cleared, which stops a calculation
            // that has not finished.
            viewModelScope.launch {// TODO: check thread here
                withContext(Dispatchers.Default) {
                    val thread = Thread.currentThread()
                    Timber.d("jdoe3 withContext Running in thread:  ${thread.name}")
                    getEveryAppMemory()
                    // Posted, since this runs on a Dispatchers.Default thread.
                    calculationDone.postValue(true)
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun getAppListLiveData(): SingleLiveEvent<List<RunningAppModel>>{
        return appListLiveData
    }

    /**
     * Uses setValue, so it belongs on the main thread, normally after calculationDone fires. It
     * publishes null if appList was never filled.
     */
    fun publishAppList(){
        appListLiveData.setValue(appList)
    }

    private fun List<RunningAppModel>?.filterAndSortApps(): List<RunningAppModel>? {
        val context = application.applicationContext
        // Lists the installed packages for the current user with flag 0. Any model whose
        // packageName is missing from that list is dropped before totals and sorting.
        val appPackageNames = context.getInstalledApplicationsAsUser(0, getCurrentUserId()).map {
            it.packageName
        }
        with(this?.filter {
            appPackageNames.contains(it.packageName)
        }) {
            this?.forEach {
                totalMemory += it.size
            }
            return this?.sortedWith(MemoryDescendingComparator())
        }
    }

    class MemoryDescendingComparator<T> : Comparator<T> {
        /**
         * Sorts by size in descending order: with sizes 300 and 500, 500.compareTo(300) is
         * positive, so the 500 item comes first. Both arguments must be RunningAppModel.
         */
        override fun compare(o1: T, o2: T): Int = (o2 as RunningAppModel).size.compareTo((o1 as RunningAppModel).size)
    }
}
