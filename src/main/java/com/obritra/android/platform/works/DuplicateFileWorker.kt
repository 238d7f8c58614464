/*
 * Finds files with identical MD5 hashes and saves each of them as a duplicated-file FileModel
 * under the input scan id. Files come from listFilesExclude with "Android/data", are hashed
 * concurrently, and the matching ones are written in one saveFiles call.
 */
package com.obritra.android.platform.works

import android.app.Application
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.calculateMD5
import com.obritra.android.util.listFilesExclude
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File

class DuplicateFileWorker(context: Application, workerParams: WorkerParameters, private val provider: FileSource) :
    CoroutineWorker(context, workerParams) {

    private val scanIdLazy by lazy { inputData.getLong("extra", 0L) }

    override suspend fun doWork(): Result {
        filterDuplicateFiles()
        return Result.success()
    }

    suspend fun filterDuplicateFiles() {
        val files = applicationContext.listFilesExclude("Android/data")
        // Starts one async per file on the IO dispatcher; awaitAll returns the pairs in the same
        // order as files.
        val fileMd5List = withContext(Dispatchers.IO) {
            val deferredList = files.map { f ->
                async {
                    Pair(f, f.calculateMD5())
                }
            }
            deferredList.awaitAll()
        }

        // Hashes seen more than once mark duplicate files
        val md5Set = mutableSetOf<String>()
        val md5List = mutableListOf<String>()
        // A hash goes into md5List each time add finds it already present, so hashes A, B, A, A
        // give [A, A]; null hashes are never counted.
        fileMd5List.forEach { pair -> val md5 = pair.second; if (md5 != null && !md5Set.add(md5)) md5List.add(md5) }
        // Keeps every file whose hash is in md5List, first occurrences included, so A, B, A, A
        // yields the three A files.
        val filteredList = fileMd5List.filter { pair -> md5List.any { it == pair.second } }.map {
            val file: File = it.first
            FileModel(
                0,
                getScanId(),
                file.absolutePath,
                "",
                file.name ?: "",
                file.length(),
                FileModel.DUPLICATED_FILE,
                it.second ?: ""
            )
        }
        // Called even when no duplicates are found, in which case the list is empty.
        provider.saveFiles(filteredList)
    }

    private fun getScanId() = scanIdLazy

}
