/*
 * Runs a one-shot device optimization on a background coroutine and reports each result through
 * single-shot live events. It kills background processes outside a whitelist of pinned apps, sums
 * and clears app caches, and counts high-drain apps from battery statistics. When an external
 * protection app is present, it also runs a security scan. A progress ticker runs beside the main
 * work and advances toward a ceiling of 100 - targetProgress + progressStep. The ticker stops once
 * `running` turns false, and a scan moves that ceiling through targetProgress and its listener's
 * progressStep. For battery analysis, raw sippers are merged per uid, screen power is spread over
 * uids by CPU time, and each app whose rounded share reaches 20 is counted.
 */
package com.obritra.android.ui.modules.optimize

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageDataObserver
import android.os.BatteryStats
import android.os.Bundle
import android.os.Process
import android.os.RemoteException
import android.os.SystemClock
import android.os.UserManager
import android.util.SparseArray
import android.util.SparseLongArray
import androidx.lifecycle.viewModelScope
import com.android.internal.os.BatterySipper
import com.android.internal.os.BatteryStatsHelper
import com.obritra.android.base.BaseViewModel
import com.obritra.android.repository.PinAppSource
import com.obritra.android.util.SingleLiveEvent
import elbenex.aidl.ScanningListener
import elbenex.service.ElbeNexClient
import com.obritra.android.util.deleteCachedFiles
import com.obritra.android.util.getAppName
import com.obritra.android.util.getCachedQuotaBytes
import com.obritra.android.util.getFsUuid
import com.obritra.android.util.getInstalledApplicationsAsUser
import com.obritra.android.util.convert
import com.obritra.android.util.createUserHandle
import com.obritra.android.util.getAppId
import com.obritra.android.util.getCurrentUserId
import com.obritra.android.util.getUid
import com.obritra.android.util.getUserId
import com.obritra.android.util.sharedAppGidToAppId
import com.obritra.android.util.isSupportScanSecurity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * `application` supplies the system services, package manager and extension helpers used below.
 * `repository` supplies the pinned apps whose package names are never killed.
 */
class OptimizeViewModel(
    private val application: Application,
    private val repository: PinAppSource
) : BaseViewModel() {

    // --- UI Events ---
    val progressLive = SingleLiveEvent<Int>()
    /**
     * Posted once per cache pass with the summed cache bytes measured before deletion is
     * requested; it is not posted when the user handle or storage id cannot be resolved.
     */
    val cacheSizeLive = SingleLiveEvent<Long>()
    /**
     * Counts only names from getRunningProcessNames; kills made through running tasks and app
     * tasks are not added.
     */
    val killedCountLive = SingleLiveEvent<Int>()
    val threatsLive = SingleLiveEvent<Int>()
    /**
     * Posted once per high-drain app with the running count, so observers see 1, 2, 3 and so on
     * rather than one final total.
     */
    val highDrainLive = SingleLiveEvent<Int>()
    /**
     * Each of these Boolean events is posted true when its stage starts and false when it ends
     * normally.
     */
    val cleaningLive = SingleLiveEvent<Boolean>()
    val loadingLive = SingleLiveEvent<Boolean>()
    val scanningLive = SingleLiveEvent<Boolean>()
    val batteryLoadingLive = SingleLiveEvent<Boolean>()
    /**
     * Posted only after both the main work and the progress ticker have finished.
     */
    val completeLive = SingleLiveEvent<Boolean>()

    // --- State ---
    private var progress = 0
    /**
     * Share of targetProgress earned so far by the security scan; written by the scan listener and
     * read by the ticker on another thread.
     */
    var progressStep = 0
    var totalCacheSize = 0L
        private set
    var killedCount = 0
        private set
    var threatCount = 0
    var highDrainCount = 0
        private set
    /**
     * True while the main work runs; the ticker leaves its loop when it sees false, and
     * stopOptimize clears it too.
     */
    var running = false
    private var optimizeJob: Job? = null
    /**
     * Part of the bar held back for the scan; with the default 40, the ticker stops at 60 until a
     * scan raises the ceiling.
     */
    var targetProgress = 40
        private set

    /** RUN SYSTEM OPTIMIZATION (CLEAN + BATTERY + CACHE + SCAN) */
    fun optimizeSystemNow() {
        try {
            // Dispatchers.Default keeps the blocking system-service calls off the main thread.
            optimizeJob = viewModelScope.launch(Dispatchers.Default) {
                running = true
                val apps = repository.getPinnedApps(true)
                // Whitelist of package names, compared both to process names and to top-activity
                // package names.
                val whitelist = apps.map { it.packageName }.toSet()

                // Both children run concurrently inside the launched job, and awaitAll returns
                // only when the work and the ticker have both ended.
                listOf(
                    async { optimizeWithWhitelist(whitelist) },
                    async { updateProgress() }
                ).awaitAll()
                Timber.d("jdoe3 postValue Complete Optimize")
                completeLive.postValue(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** STOP OPTIMIZATION */
    fun stopOptimize() {
        try {
            // Children are cancelled and joined first, then the parent job, and the reference is
            // cleared so a new run starts with a fresh job.
            viewModelScope.launch {
                running = false
                optimizeJob?.children?.forEach { it.cancelAndJoin() }
                optimizeJob?.cancelAndJoin()
                optimizeJob = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** MAIN OPTIMIZE PROCESS */
    private fun optimizeWithWhitelist(whitelist: Set<String>) {
        // Stages run in sequence on one thread, with the scan last. That order lets scanSecurity
        // compute targetProgress from the progress the ticker reached during the earlier stages.
        cleanMemory(whitelist)
        loadCacheSizes()
        runBatteryAnalysis()
        scanIfProtectionInstalled()
        // Clearing the flag lets the ticker exit after its next delay, which in turn lets awaitAll
        // return.
        running = false
    }

    /** UPDATE PROGRESS BAR */
    private suspend fun updateProgress() {
        // Every 50 ms the bar moves by one while below the ceiling. For example, with
        // targetProgress 40 and progressStep 0, it climbs to 60 and holds there until running is
        // false.
        while (progress < 100) {
            if (progress < (100 - targetProgress) + progressStep) {
                progress++
                progressLive.postValue(progress)
            }
            delay(50)
            if (!running) break
        }
    }

    /** ================= MEMORY CLEANER ================= */
    private fun cleanMemory(excluded: Set<String>) {
        // Each stage body catches its own exceptions, so a failure in one stage does not skip the
        // stages after it.
        try {
            killedCount = 0
            cleaningLive.postValue(true)

            val am = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

            // Kill background processes except whitelisted
            getRunningProcessNames(am)
                .filter { it !in excluded }
                .also { killProcesses(it, am) }

            // These two passes kill by top-activity package name and do not change killedCount.
            killTaskProcesses(excluded, am)
            killAppTasks(excluded, am)

            // These collection requests act only on this app's own process.
            System.runFinalization()
            Runtime.getRuntime().gc()
            System.gc()

            cleaningLive.postValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun killProcesses(procs: List<String>, am: ActivityManager) {
        // A name is counted whether or not a process actually ended, because
        // killBackgroundProcesses returns no result.
        for (processName in procs) {
            am.killBackgroundProcesses(processName)
            killedCount++
        }
        killedCountLive.postValue(killedCount)
    }

    @SuppressLint("MissingPermission")
    private fun killTaskProcesses(excluded: Set<String>, am: ActivityManager) {
        // At most 100 tasks are asked for; tasks with no top activity are dropped before the
        // whitelist check.
        am.getRunningTasks(100)
            .filter { it.topActivity != null }
            .filter { it.topActivity?.packageName !in excluded }
            .forEach { am.killBackgroundProcesses(it.topActivity?.packageName) }
    }

    @SuppressLint("MissingPermission")
    private fun killAppTasks(excluded: Set<String>, am: ActivityManager) {
        // appTasks lists the tasks of this app's own package.
        am.appTasks
            .filter { it.taskInfo.topActivity != null }
            .filter { it.taskInfo.topActivity?.packageName !in excluded }
            .forEach { am.killBackgroundProcesses(it.taskInfo.topActivity?.packageName) }
    }

    /** GET BACKGROUND PROCESSES */
    private fun getRunningProcessNames(am: ActivityManager): List<String> {
        // Keeps processes that resolve to an app name, belong to the current user, carry packages,
        // are at service importance or lower, and are not launchers. Any exception yields an empty
        // list, so nothing is killed in that pass.
        return try {
            val homePackages = getHomePackages()
            am.runningAppProcesses
                ?.asSequence()
                ?.filter { application.getAppName(it.processName).isNotEmpty() }
                ?.filter { it.isCurrentUser() }
                ?.filter { it.hasPackages() }
                ?.filter { it.isBackground() }
                ?.filter { it.isNotHomePackage(homePackages) }
                ?.map { it.processName }
                ?.toList()
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    /** Helper extension functions */
    private fun ActivityManager.RunningAppProcessInfo.isCurrentUser(): Boolean {
        // The uid's user id must match the current user, which excludes processes of other
        // profiles.
        return getCurrentUserId() == getUserId(uid)
    }

    private fun ActivityManager.RunningAppProcessInfo.hasPackages(): Boolean {
        return !pkgList.isNullOrEmpty()
    }

    private fun ActivityManager.RunningAppProcessInfo.isBackground(): Boolean {
        // Higher importance values mean less important. For example, a cached process (400)
        // passes, while a foreground one (100) does not, because IMPORTANCE_SERVICE is 300.
        return importance >= ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
    }

    private fun ActivityManager.RunningAppProcessInfo.isNotHomePackage(homePackages: HashSet<String>): Boolean {
        // Process names are compared to package names, so only processes named exactly after a
        // launcher package are kept out.
        return processName !in homePackages
    }

    /**
     * Collects the packages that resolve a MAIN/HOME intent, which are the installed launchers.
     */
    private fun getHomePackages(): HashSet<String> {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_HOME)

        val list = application.packageManager.queryIntentActivities(intent, 0)
        return list.map { it.activityInfo.packageName }.toHashSet()
    }

    /**
     * Deletion result callback; it only logs, so success or failure does not affect the reported
     * size.
     */
    class RemoveCacheObserver : IPackageDataObserver.Stub() {
        override fun onRemoveCompleted(packageName: String?, isSuccess: Boolean) {
            Timber.d("package name: $packageName   is success: $isSuccess")
        }
    }

    /** ================= CACHE SYSTEM ================= */
    private fun loadCacheSizes() {
        try {
            // The total is reset each pass, so the posted value covers only this run.
            totalCacheSize = 0L
            loadingLive.postValue(true)
            calculateCacheSizes()
            loadingLive.postValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For each installed app of the current user, cache bytes are capped at the app's cache quota
     * and summed, and deletion is then requested. The size is therefore measured before any
     * deletion happens.
     */
    private fun calculateCacheSizes() {
        Timber.v("Loading apps")
        val packageList = ArrayList<String>()
        val userId = getCurrentUserId()
        val storageStatsManager =
            application.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

        // If the user handle or the storage id is null, the method returns without posting
        // anything.
        val userHandle = createUserHandle(userId)
        if (userHandle != null) {
            val fsUuid = application.getFsUuid("private")
            val storageId = application.convert(fsUuid)
            if (storageId != null) {
                var cacheSize = 0L
                application.getInstalledApplicationsAsUser(0, userId)
                    .forEach { appPackage ->
                        try {
                            // packageList skips a package met a second time, so each package is
                            // counted once.
                            if (!packageList.contains(appPackage.packageName)) {
                                val storageStats = storageStatsManager.queryStatsForPackage(
                                    storageId,
                                    appPackage.packageName,
                                    userHandle
                                )
                                val cacheQuota =
                                    storageStatsManager.getCachedQuotaBytes(fsUuid, appPackage.uid)
                                // The cap limits what is counted: 50 MB cached against a 30 MB
                                // quota adds 30 MB.
                                val size = storageStats.cacheBytes.coerceAtMost(cacheQuota)
                                cacheSize += size
                                packageList.add(appPackage.packageName)
                                application.deleteCachedFiles(
                                    appPackage.packageName,
                                    RemoveCacheObserver()
                                )
                            }
                        } catch (e: Exception) {
                            // A failure for one package skips only that package; it is not
                            // recorded in packageList, and the loop continues.
                            e.printStackTrace()
                            Timber.e("App unexpectedly not found")
                        }
                    }
                totalCacheSize += cacheSize
                cacheSizeLive.postValue(totalCacheSize)
            }
        }
    }

    /** ================= BATTERY ANALYSIS ================= */
    private fun runBatteryAnalysis() {
        try {
            batteryLoadingLive.postValue(true)
            analyzeBatteryUsage()
            batteryLoadingLive.postValue(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun analyzeBatteryUsage() {
        // The counter is reset before each analysis, so counts from earlier runs do not add up.
        highDrainCount = 0
        val statsHelper = BatteryStatsHelper(application)
        val userManager = application.getSystemService(Context.USER_SERVICE) as UserManager

        // Creates the helper with no saved state, clears it, then refreshes since-charged stats
        // for all user profiles.
        initBatteryStats(statsHelper, null, userManager)

        val rawSippers = statsHelper.usageList
        val sippers = mergeSippersByUid(rawSippers)
        Timber.d("jdoe size battery: " + sippers.size)
        // Discharge amount since last charge; it scales each app's power share into percent
        // points.
        val statsPeriod = statsHelper.stats.getDischargeAmount(BatteryStats.STATS_SINCE_CHARGED)
        val totalPower = statsHelper.totalPower
        // Besides returning the hidden sum, this call also adds redistributed screen power to the
        // sippers, so the percentages below use the adjusted values.
        val hiddenSum = sumHiddenPowerMah(sippers)
        val powerProfile = statsHelper.powerProfile
        // A full-screen average power below 10 is taken to mean no usable profile, and analysis
        // ends with highDrainCount left at 0.
        if (powerProfile.getAveragePower("screen.full") < 10) {
            Timber.d("jdoe Data NOT available")
            return
        }
        Timber.d("jdoe hiddenPowerMah: " + hiddenSum)
        sippers.filterNot { it.isIgnorableSipper() }.forEach { sipper ->
            val percent = (sipper.totalPowerMah.computePercent(totalPower, hiddenSum, statsPeriod))
            Timber.d("jdoe battery name:" + sipper.packageWithHighestDrain + " -- power: " + sipper.totalPowerMah + " -- percent: " + percent + " -- compare value:" + (percent + 0.5))
            // Example: total 1000, hidden 200, discharge 40, app 390 mAh gives 390/800*40 = 19.5.
            // Adding 0.5 makes 20, so the app counts as a high drain.
            if (percent + 0.5 >= 20) highDrainLive.postValue(++highDrainCount)
        }
    }

    private fun initBatteryStats(statsHelper: BatteryStatsHelper, state: Bundle?, userManager: UserManager) {
        statsHelper.create(state)
        statsHelper.clearStats()
        statsHelper.refreshStats(BatteryStats.STATS_SINCE_CHARGED, userManager.userProfiles)
    }

    private fun isSharedUid(uid: Int): Boolean {
        // A positive value from sharedAppGidToAppId marks the uid as a shared gid.
        return sharedAppGidToAppId(uid) > 0
    }

    private fun isSystemUid(uid: Int): Boolean {
        val appId = getAppId(uid)
        // App ids from 0 up to just below FIRST_APPLICATION_UID count as system uids.
        return appId >= 0 && appId < Process.FIRST_APPLICATION_UID
    }

    /**
     * Groups sippers by an effective uid and sums those that share one into a single sipper,
     * concatenating their package arrays.
     */
    private fun mergeSippersByUid(original: List<BatterySipper>): List<BatterySipper> {
        val uidMap = SparseArray<BatterySipper>()
        val result = ArrayList<BatterySipper>()
        for (source in original) {
            // Sippers with uid 0 or below are passed through unmerged.
            if (source.uid <= 0) {
                result.add(source)
                continue
            }
            var uid = source.uid

            // --- UID mapping ---
            if (isSharedUid(uid)) {
                // A shared gid is remapped to the matching app uid under user 0.
                uid = getUid(0, sharedAppGidToAppId(uid))
            }
            // System uids are folded into SYSTEM_UID, except the mediaserver sipper, which keeps
            // its own uid.
            if (isSystemUid(uid) && "mediaserver" != source.packageWithHighestDrain) {
                uid = Process.SYSTEM_UID
            }

            // --- create new sipper if uid changed ---
            val newSipper = if (uid != source.uid) {
                // A remapped sipper starts from zeroed stats for the new uid; add(source) then
                // carries over the source's power figures.
                BatterySipper(source.drainType, EmptyUidStats(uid), 0.0).apply {
                    add(source)
                    packageWithHighestDrain = source.packageWithHighestDrain
                    mPackages = source.mPackages
                }
            } else {
                source
            }

            // --- merge with existing sipper ---
            val index = uidMap.indexOfKey(uid)
            // The first sipper for a uid is stored as is; later ones are summed into it.
            if (index < 0) {
                uidMap.put(uid, newSipper)
            } else {
                val existing = uidMap.valueAt(index)
                existing.add(newSipper)

                // The existing name is kept unless it is null.
                if (existing.packageWithHighestDrain == null && newSipper.packageWithHighestDrain != null) {
                    existing.packageWithHighestDrain = newSipper.packageWithHighestDrain
                }

                val existingCount = existing.mPackages?.size ?: 0
                val newCount = newSipper.mPackages?.size ?: 0
                // Package arrays are concatenated; for example, 2 existing and 3 new names give
                // one array of 5.
                if (newCount > 0) {
                    val packages = arrayOfNulls<String>(existingCount + newCount)
                    if (existingCount > 0) System.arraycopy(existing.mPackages, 0, packages, 0, existingCount)
                    System.arraycopy(newSipper.mPackages, 0, packages, existingCount, newCount)

                    existing.mPackages = packages
                }
            }
        }

        // --- collect merged list ---
        uidMap.run { for (i in 0 until size()) result.add(valueAt(i)) }
        return result
    }

    private fun BatterySipper.isIgnorableSipper(): Boolean {
        // A sipper is skipped when its drain type is a listed hardware or accounting type, when
        // its power times 3600 is below 5, or when it is a system sipper. For example, 0.001 mAh
        // gives 3.6 and is skipped.
        return drainType in arrayListOf(
            BatterySipper.DrainType.IDLE,
            BatterySipper.DrainType.CELL,
            BatterySipper.DrainType.SCREEN,
            BatterySipper.DrainType.UNACCOUNTED,
            BatterySipper.DrainType.OVERCOUNTED,
            BatterySipper.DrainType.BLUETOOTH,
            BatterySipper.DrainType.WIFI
        ) || totalPowerMah * 60 * 60 < 5 || isSystemSipper()
    }

    /**
     * This check also overwrites mPackages with the package manager's packages for the uid.
     */
    private fun BatterySipper.isSystemSipper(): Boolean {
        val keySystemApps = arrayListOf(
            "com.android.providers.calendar",
            "com.android.providers.media",
            "com.android.systemui"
        )

        // A missing uidObj is treated as uid -1.
        val uid: Int = if (uidObj == null) -1 else this.uid

        mPackages = application.packageManager.getPackagesForUid(uid)
        // Negative and app-range uids count as system only when they hold a listed key package;
        // uids from 0 below the app range always count as system.
        return if (uid < 0 || uid >= Process.FIRST_APPLICATION_UID) {
            (mPackages != null && packages.any { packageName -> keySystemApps.any { it == packageName } })
        } else {
            true
        }
    }

    /**
     * Sums the power of ignorable sippers whose drain type is not in the inner list. This means
     * apps dropped for low power or system status, plus types such as CELL. It also remembers the
     * last SCREEN sipper for redistribution.
     */
    private fun sumHiddenPowerMah(sippers: List<BatterySipper>): Double {
        var hiddenSumMah = 0.0
        var screenSipper: BatterySipper? = null

        for (sipper in sippers) {
            if (sipper.isIgnorableSipper()) {
                if (sipper.drainType !in arrayListOf(
                        BatterySipper.DrainType.OVERCOUNTED,
                        BatterySipper.DrainType.SCREEN,
                        BatterySipper.DrainType.UNACCOUNTED,
                        BatterySipper.DrainType.BLUETOOTH,
                        BatterySipper.DrainType.WIFI,
                        BatterySipper.DrainType.IDLE
                    )
                ) {
                    hiddenSumMah += sipper.totalPowerMah
                }
            }
            if (sipper.drainType == BatterySipper.DrainType.SCREEN) screenSipper = sipper
        }
        distributeHiddenPower(sippers, screenSipper)
        return hiddenSumMah
    }

    private fun distributeHiddenPower(
        sippers: List<BatterySipper>,
        screenSipper: BatterySipper?
    ) {
        // CPU time per uid, in milliseconds, is gathered together with the overall total.
        val uidTimes = SparseLongArray()
        var totalCpu = 0L
        for (sipper in sippers) {
            val uidStats = sipper.uidObj ?: continue
            val cpuTime = getUidTimeByType(StatsType.getTypeCpu(), uidStats, BatteryStats.STATS_SINCE_CHARGED)
            uidTimes.put(uidStats.uid, cpuTime)
            totalCpu += cpuTime
        }

        // Nothing is redistributed when the total CPU time is under 10 minutes (600000 ms) or
        // there is no screen sipper.
        if (totalCpu < 10 * 60 * 1000L || screenSipper == null) return

        val screenMah = screenSipper.totalPowerMah

        for (sipper in sippers) {
            val cpuTime = uidTimes[sipper.uid, 0L]
            // Screen power is shared out by CPU share. Example: 300 mAh of screen power and 30 of
            // 60 CPU minutes adds 150 mAh.
            sipper.totalPowerMah += (cpuTime.toDouble() * screenMah) / totalCpu.toDouble()
        }
    }

    /**
     * Maps a StatsType constant to a time getter; a null uid or an unknown type yields 0.
     */
    private fun getUidTimeByType(type: Int, uid: BatteryStats.Uid?, which: Int): Long {
        if (uid == null) return 0
        return when (type) {
            StatsType.getTypeCpu() -> getUidCpuTime(uid, which)
            StatsType.getTypeForeground() -> getUidTotalActiveTime(uid, which)
            StatsType.getTypeBackground() -> getUidRunningTime(uid, which)
            StatsType.getTypeFlag() -> getUidTotalActiveTime(uid, which) + getUidRunningTime(uid, which)
            else -> 0
        }
    }

    /**
     * BatteryStats timers take microseconds, hence elapsedRealtime milliseconds times 1000.
     */
    private fun getUidCpuTime(uid: BatteryStats.Uid, which: Int): Long {
        return getUidProcessTime(
            uid,
            which,
            SystemClock.elapsedRealtime() * 1000
        )
    }

    /**
     * Adds top-state time, already in milliseconds, to foreground-service time converted from
     * microseconds.
     */
    private fun getUidTotalActiveTime(uid: BatteryStats.Uid, which: Int): Long {
        val curTime = SystemClock.elapsedRealtime() * 1000
        return getUidProcessTime(
            uid,
            which,
            curTime
        ) + getForegroundServiceTime(
            uid,
            curTime
        ) / 1000
    }

    /**
     * Time spent in the background process state, converted from microseconds to milliseconds.
     */
    private fun getUidRunningTime(uid: BatteryStats.Uid, which: Int): Long {
        return uid.getProcessStateTime(
            BatteryStats.Uid.PROCESS_STATE_BACKGROUND,
            SystemClock.elapsedRealtime() * 1000,
            which
        ) / 1000
    }

    private fun getForegroundServiceTime(uid: BatteryStats.Uid, curTime: Long): Long {
        return uid.foregroundServiceTimer?.getTotalTimeLocked(
            curTime,
            BatteryStats.STATS_SINCE_CHARGED
        ) ?: 0
    }

    /**
     * Only the top state is summed. The total is capped at the foreground-activity timer, then
     * converted from microseconds to milliseconds.
     */
    private fun getUidProcessTime(
        uid: BatteryStats.Uid,
        which: Int,
        curTime: Long
    ): Long {
        var microSecs = 0L
        // process state 0 is the top (foreground) state
        for (state in intArrayOf(BatteryStats.Uid.PROCESS_STATE_TOP)) {
            microSecs += uid.getProcessStateTime(
                state,
                curTime,
                which
            )
        }
        return microSecs.coerceAtMost(getForegroundActivityTime(uid, curTime)) / 1000
    }

    private fun getForegroundActivityTime(
        uid: BatteryStats.Uid,
        curTime: Long
    ): Long {
        return uid.foregroundActivityTimer?.getTotalTimeLocked(curTime, BatteryStats.STATS_SINCE_CHARGED)
            ?: 0
    }

    /**
     * Share of non-hidden power, scaled by the discharge amount; a zero total gives 0.
     */
    private fun Double.computePercent(total: Double, hidden: Double, statsPeriod: Int): Double {
        return if (total == 0.0) 0.0 else this / (total - hidden) * statsPeriod
    }

    /** ================= SECURITY SCAN ================= */
    private fun scanIfProtectionInstalled() {
        try {
            if (application.isSupportScanSecurity(
                    "net.obritra.elbenex",
                    "net.obritra.elbenex.device.ui.main.DeviceProtectionActivity"
                )
            ) {
                scanSecurity()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun scanSecurity() {
        try {
            scanningLive.postValue(true)
            val scanner = ElbeNexClient.getInstance(application)
            // Reserves the rest of the bar for the scan. For example, at progress 60,
            // targetProgress becomes 40 and the ceiling stays 60 until scan progress arrives.
            targetProgress = 100 - progress
            // A null client logs -1; scanningLive goes false once requestScan returns.
            Timber.d("errorCode = " + (scanner?.requestScan(application, 0, object : ScanningListener.ScanningListenerStub() {
                @Throws(RemoteException::class)
                override fun onScanItem(textProgress: String, percentProgress: Int) {
                    // Integer math: with targetProgress 40 and 50 percent, progressStep is 20,
                    // which raises the ceiling to 80.
                    progressStep = targetProgress * percentProgress / 100
                    Timber.d("onProgress textProgress=$textProgress, percentProgress=$percentProgress")
                }

                @Throws(RemoteException::class)
                override fun onScanFinished(numThreats: Int) {
                    Timber.d("onDetected numThreats=$numThreats")
                    // The threat count is taken only from onScanFinished; onScanResult just logs.
                    threatCount = numThreats
                    threatsLive.postValue(threatCount)
                }

                @Throws(RemoteException::class)
                override fun onScanResult(status: Int, result: Bundle) {
                    Timber.d("onFinish status=" + result.getInt("num_detected_threats"))
                }
            }) ?: -1))
            scanningLive.postValue(false)
        } catch (e: Throwable) {
            // Any Throwable, including errors, reports zero threats and ends the scanning state.
            threatsLive.postValue(0)
            scanningLive.postValue(false)
        }
    }

    /**
     * Used only as a holder of int type codes, reached through the companion's getters.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class StatsType {
        companion object {
            private var typeCpu = 0
            private var typeForeground = 1
            private var typeBackground = 2
            private var typeFlag = 3

            fun getTypeFlag(): Int {
                return typeFlag
            }

            fun getTypeBackground(): Int {
                return typeBackground
            }

            fun getTypeForeground(): Int {
                return typeForeground
            }

            fun getTypeCpu(): Int {
                return typeCpu
            }
        }
    }
}
