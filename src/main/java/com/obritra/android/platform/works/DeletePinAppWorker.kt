/*
 * Deletes one pinned app by package name in the background: enqueue packs the name into input data
 * and schedules the worker, and doWork reads it back and passes it to the repository.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.obritra.android.repository.PinAppSource

class DeletePinAppWorker(context: Application, workerParams: WorkerParameters, private val repository: PinAppSource) :
    CoroutineWorker(context, workerParams) {
    /**
     * Expects the "package_name" key that enqueue sets; if the key is absent, the cast to String
     * throws.
     */
    private val packageNameLazy by lazy { workerParams.inputData.keyValueMap["package_name"] as String }
    override suspend fun doWork(): Result {
        repository.deletePinnedApp(getPackageName())
        return Result.success()
    }

    private fun getPackageName() = packageNameLazy

    companion object {
        fun enqueue(context: Context, packageName: String) {
            val workManager = WorkManager.getInstance(context)
            val data = Data.Builder().put("package_name", packageName).build()
            val request = OneTimeWorkRequestBuilder<DeletePinAppWorker>()
                .addTag("delete_pin_app_tag")
                .setInputData(data)
                .build()
            // All requests share one unique name with APPEND, so each new request is chained after
            // those already pending and deletions run one at a time in enqueue order.
            workManager.enqueueUniqueWork("delete_pin_app_tag", ExistingWorkPolicy.APPEND, request)
        }
    }
}
