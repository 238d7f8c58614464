/*
 * Scans for residual files in a background job and stores one record per non-empty path through
 * the FileSource, each tagged with the scanId read from input data. When no non-empty path is
 * found, it stores a single placeholder record with an empty path and size 0, so a finished scan
 * still writes a record for its id.
 */
package com.obritra.android.platform.works

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.repository.FileSource
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.util.getFolderSize
import com.obritra.android.util.scanResidualFiles
import java.io.File

class ResidualFileWorker(application: Application, workerParams: WorkerParameters,
                         provider: FileSource) : CoroutineWorker(application, workerParams) {

    private val fileProvider = provider
    /**
     * Becomes the scanId of every stored FileModel; 0 when absent.
     */
    private val scanId by lazy { inputData.getLong("extra", 0L) }

    override suspend fun doWork(): Result {
        val context = applicationContext
        val rawResidualItems: List<File> = context.scanResidualFiles()

        // Sizes each path with getFolderSize and filters out entries of size 0.
        val files = rawResidualItems.map {
            FileModel(0, scanId, it.absolutePath, "", it.name ?: "",
                it.getFolderSize(), FileModel.RESIDUAL_FILE)
        }.filter { it.size > 0 }

        if (files.isEmpty()) {
            val fileItem = FileModel(0, scanId, "", "", "", 0L, FileModel.RESIDUAL_FILE)
            fileProvider.insertFile(fileItem)
        }
        else {
            fileProvider.insertFiles(files)
        }

        return Result.success()
    }

    companion object
}
