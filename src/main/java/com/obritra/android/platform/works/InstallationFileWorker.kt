/*
 * Finds the files returned by listFiles that isApkFile accepts, and records each one as an
 * installation-file row under the scan id from the work input. Matching rows go to FileSource in
 * one batch insert. When nothing matches, a single placeholder row is inserted instead, so each
 * completed run writes at least one row for its scan id.
 */
package com.obritra.android.platform.works

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.isApkFile
import com.obritra.android.util.listFiles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

internal class InstallationFileWorker(
    context: Application,
    workerParams: WorkerParameters,
    private val provider: FileSource
) : CoroutineWorker(context, workerParams) {

    /**
     * Read once, on first use, from the work input under EXTRA; if the key is missing the value is
     * 0, so the rows are stored under scan id 0.
     */
    private val scanId by lazy {
        inputData.getLong(EXTRA, 0L)
    }

    override suspend fun doWork(): Result {
        val allFiles = applicationContext.listFiles()
        // Checks every file in parallel on the IO dispatcher
        val data = withContext(Dispatchers.IO) {
            // Each file is paired with its check result so the filter below can keep the file and
            // drop the flag; awaitAll returns the results in input order.
            allFiles.map { async { Pair(it, applicationContext.isApkFile(it)) } }
                .awaitAll()
        }
        // Every row gets id 0 and an empty fourth field, and a null file name becomes an empty
        // string.
        val mappedFiles = data
            .filter { (_, result) ->
                result
            }
            .map { (file) ->
                // media type 4: installation file
                FileModel(
                    0,
                    scanId,
                    file.absolutePath,
                    "",
                    file.name ?: "",
                    file.length(),
                    FileModel.INSTALLATION_FILE
                )
            }
        // When no APK is found, one placeholder row (empty path and name, size 0, type 4) is still
        // inserted under the same scanId.
        if (mappedFiles.isEmpty()) {
            provider.insertFile(
                FileModel(
                    0,
                    scanId,
                    "",
                    "",
                    "",
                    0L,
                    FileModel.INSTALLATION_FILE
                )
            )
        } else {
            provider.insertFiles(mappedFiles)
        }
        // Success is returned in both branches, whatever the number of matches.
        return Result.success()
    }

    companion object {
        const val EXTRA = "extra"
    }
}
