/*
 * Records every listed file whose length is at least 209,715,200 bytes (200 × 1024 × 1024) as a
 * large-file row under the scan id from the work input, then logs the elapsed milliseconds. When
 * no file qualifies, an empty list is passed to insertFiles and no placeholder row is added.
 */
package com.obritra.android.platform.works

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.listFiles
import timber.log.Timber

internal class LargeFileWorker(
    context: Application,
    workerParams: WorkerParameters,
    private val provider: FileSource
) : CoroutineWorker(context, workerParams) {

    /**
     * A missing input value gives scan id 0.
     */
    private val scanId by lazy {
        inputData.getLong(EXTRA, 0L)
    }

    override suspend fun doWork(): Result {
        val startTime = System.currentTimeMillis()
        val files = applicationContext.listFiles()
        provider.insertFiles(
            // 200 MB and larger
            files.filter { it.length() >= 209_715_200L }
                .map {
                    // media type 16: large file
                    FileModel(
                        0,
                        scanId,
                        it.absolutePath,
                        "",
                        it.name ?: "",
                        it.length(),
                        FileModel.LARGE_FILE
                    )
                }
        )
        // The elapsed time covers listing, filtering and the insert, because startTime is taken
        // before listFiles.
        Timber.i("Time: ${System.currentTimeMillis() - startTime}")
        return Result.success()
    }

    companion object {
        const val EXTRA = "extra"
    }
}
