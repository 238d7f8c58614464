/*
 * Collects, for every user id and each of that user's installed apps, cache, data and app byte
 * counts from StorageStatsManager, and stores them as AppModel rows tagged with one scan id.
 * doWork reads the scan id, runs collectAppModels and reports success. collectAppModels builds the
 * whole list in memory and then inserts it in a single call at the end.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.repository.AppSource
import com.obritra.android.util.convert
import com.obritra.android.util.createUserHandle
import com.obritra.android.util.getCachedQuotaBytes
import com.obritra.android.util.getFsUuid
import com.obritra.android.util.getInstalledApplicationsAsUser
import com.obritra.android.util.getUserIdList
import timber.log.Timber

/**
 * The scan id from the "extra" input is stamped on every row this worker inserts.
 */
class CacheWorker(context: Application, workerParams: WorkerParameters, private val provider: AppSource) :
    CoroutineWorker(context, workerParams) {
    /**
     * Defaults to 0 when the input data has no "extra" key.
     */
    private val scanIdLazy by lazy {
        inputData.getLong("extra", 0L)
    }

    override suspend fun doWork(): Result {
        // Read through the lazy property, so repeated calls see the same value.
        val scanId = getScanId()
        collectAppModels(scanId)
        return Result.success()
    }

    suspend fun collectAppModels(scanId: Long) {
        run {
            val storageStatsManager =
                applicationContext.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager

            val fsUuidPrivate = applicationContext.getFsUuid("private")
            val installedAppList = ArrayList<AppModel>()
            applicationContext.getUserIdList().forEach { user ->
                Timber.v("Loading apps")
                // A null handle or volume UUID returns from collectAppModels itself, because
                // forEach is inline, so later users are skipped and nothing is inserted, not even
                // the empty-result row.
                val userHandle = createUserHandle(user) ?: return
                val uuidFromString =
                    applicationContext.convert(fsUuidPrivate) ?: return

                // Each app is handled in its own try block, so a failing lookup drops only that
                // app and the loop goes on.
                applicationContext
                    .getInstalledApplicationsAsUser(0, user)
                    .forEach {
                        try {
                            val appModel = AppModel(
                                0,
                                packageName = it.packageName ?: "",
                                name = it.loadLabel(applicationContext.packageManager).toString(),
                                userId = user,
                                scanId = scanId,
                                type = AppModel.HAS_CACHED_APP
                            )

                            val storageStats =
                                storageStatsManager.queryStatsForPackage(uuidFromString, it.packageName, userHandle)
                            val cachedQuotaBytes = storageStatsManager
                                .getCachedQuotaBytes(fsUuidPrivate, it.uid)

                            appModel.apply {
                                // Reported cache is capped by the quota: cacheBytes 500 with a
                                // quota of 200 stores 200.
                                cacheSize = storageStats.cacheBytes.coerceAtMost(cachedQuotaBytes)
                                dataSize = storageStats.dataBytes
                            }
                            // Only the first user's entry for a package is kept; the same package
                            // under a later user is dropped along with its sizes, and appSize is
                            // set only on kept entries.
                            if (installedAppList.none { item ->  it.packageName == item.packageName }) {
                                appModel.appSize = storageStats.appBytes
                                installedAppList.add(appModel)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Timber.e("App unexpectedly not found")
                        }
                    }
            }

            // An empty result still inserts one row with userId -1, so every run with this
            // scanId leaves a record.
            if (installedAppList.isNotEmpty()) {
                provider.insertApps(installedAppList)
            } else {
                provider.insertApp(
                    AppModel(
                        0,
                        userId = -1,
                        scanId = scanId,
                        type = AppModel.HAS_CACHED_APP
                    )
                )
            }
        }
    }

    private fun getScanId() = scanIdLazy

}
