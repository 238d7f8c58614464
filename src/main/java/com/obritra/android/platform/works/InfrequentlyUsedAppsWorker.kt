/*
 * Finds user apps whose latest recorded use is at least four weeks old, drawing on a year of daily
 * usage stats, and saves them under the scan id from the input data. Stats are grouped by package,
 * system packages are dropped, and each package keeps its most recent entry. Those are filtered by
 * the cutoff and sorted most recent first before being inserted. When none qualify, a single row
 * with an empty name and package is inserted instead.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.repository.AppSource
import com.obritra.android.util.getAppName
import com.obritra.android.util.isSystemApp
import java.util.Calendar

class InfrequentlyUsedAppsWorker(
    context: Application,
    workerParams: WorkerParameters,
    private val appRepository: AppSource
) : CoroutineWorker(context, workerParams) {

    /**
     * Defaults to 0 when no "extra" is supplied.
     */
    private val scanId: Long by lazy {
        inputData.getLong("extra", 0)
    }


    override suspend fun doWork(): Result {
        // Returns success once the collection completes; an exception from it propagates out of
        // doWork.
        collectInfrequentApps(scanId)
        return Result.success()
    }

    private suspend fun collectInfrequentApps(scanId: Long) {
        // 1. Loading daily usage stats from a year ago until now
        val usageStatsManager =
            applicationContext.getSystemService(UsageStatsManager::class.java)
        // Start of the query window, one year before now.
        val yearAgoTime = Calendar.getInstance().run {
            // The query window starts one year before the current moment.
            add(Calendar.YEAR, -1)
            timeInMillis
        }
        val now = System.currentTimeMillis()
        // 2. Allowed apps to show are apps not used in 4 weeks
        val minimumPermittedUsedTime = Calendar.getInstance().run {
            // The cutoff derives from the same now as the query end, so both limits agree.
            timeInMillis = now
            add(Calendar.WEEK_OF_YEAR, -4)
            timeInMillis
        }

        // 3. Loading and filtering list of app
        usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            yearAgoTime,
            now
        ).asSequence()
            .groupBy { it.packageName }
            .filter { (packageName, _) ->
                !applicationContext.isSystemApp(packageName)
            }
            .map {
                // Daily intervals give many entries per package, so only the one with the latest
                // lastTimeUsed is kept.
                it.value.maxByOrNull { it.lastTimeUsed }
            }
            .filterNotNull()
            .filter {
                // The cutoff is inclusive, so an app last used exactly four weeks ago is listed.
                it.lastTimeUsed <= minimumPermittedUsedTime
            }
            .sortedWith(LastUsedComparator())
            .map {
                AppModel(
                    0,
                    scanId = scanId,
                    userId = -1,
                    name = applicationContext.getAppName(it.packageName),
                    packageName = it.packageName,
                    type = AppModel.INFREQUENTLY_USED_APP,
                    lastTimeUsed = it.lastTimeUsed
                )
            }.also {
                // An empty result still inserts one row, with userId 0 instead of the -1 used for
                // real apps.
                if (!it.isEmpty()) appRepository.insertApps(it) else appRepository.insertApp(
                    AppModel(
                        0,
                        scanId = scanId,
                        userId = 0,
                        packageName = "",
                        name = "",
                        type = AppModel.INFREQUENTLY_USED_APP
                    )
                )
            }
    }

    private class LastUsedComparator : Comparator<UsageStats?> {
        override fun compare(
            stat1: UsageStats?,
            stat2: UsageStats?
        ): Int {
            // The swapped arguments give descending order. For example, lastTimeUsed 300 sorts
            // before 200.
            return compareValues(stat2?.lastTimeUsed, stat1?.lastTimeUsed)
        }
    }

    companion object

}
