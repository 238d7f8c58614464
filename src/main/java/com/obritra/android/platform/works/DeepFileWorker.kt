/*
 * Scans shared storage in a background WorkManager job and records four kinds of cleanup
 * candidates through FileSource: files of 200 MiB or more, files with identical MD5 content, files
 * not accessed for 28 days, and deletable entries of the Downloads document provider. doWork
 * builds one file list with listFilesExclude and hands it to three filters, while the Downloads
 * query runs beside them on the IO dispatcher. It waits for all four scans before returning. Every
 * row written is tagged with the scanId read from the input data.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.content.ContentResolver
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.system.Os
import androidx.core.os.bundleOf
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.calculateMD5
import com.obritra.android.util.acquireUnstableProvider
import com.obritra.android.util.listFilesExclude
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

/**
 * Because provider is a constructor argument, WorkManager can only build this worker through a
 * WorkerFactory that supplies a FileSource.
 */
class DeepFileWorker(context: Application, workerParams: WorkerParameters, private val provider: FileSource) : CoroutineWorker(context, workerParams) {
    /**
     * scanId falls back to 0 when the input data has no "extra" key.
     */
    private val scanId by lazy {
        inputData.getLong("extra", 0)
    }

    companion object DeepFileWorkerCompanion

    override suspend fun doWork(): Result {
        val fileList = applicationContext.listFilesExclude("Android/data")
        // If one scan throws, awaitAll rethrows, the remaining scans are cancelled and the
        // exception leaves doWork instead of reaching Result.success.
        withContext(Dispatchers.IO) {
            listOf(
                async { filterLargeFiles(fileList) },
                async { filterDuplicateFiles(fileList) },
                async { queryDownloads() },
                async { filterOldFiles(fileList) }
            ).awaitAll()
        }

        return Result.success()
    }

    private suspend fun queryDownloads() {
        // Addresses the children of the "downloads" root document, so the query returns the
        // contents of that one folder.
        val downloadsUri = DocumentsContract.buildChildDocumentsUri(
            "com.android.providers.downloads.documents",
            "downloads"
        )

        // A missing provider or a failing query both leave cursor null; the loop is then skipped
        // and only the blank DOWNLOADED_FILE row is inserted.
        val cursor = applicationContext.acquireUnstableProvider("com.android.providers.downloads.documents")?.run {
            runCatching {
                // The projection is null, so the positional reads below depend on the column order
                // the Downloads provider returns by default; rows come newest first by
                // last-modified time.
                query(
                    downloadsUri, null, bundleOf(
                        ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(Document.COLUMN_LAST_MODIFIED),
                        ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                    ), null
                )
            }.getOrNull()
        }

        Timber.d("Cursor count ${cursor?.count} -- column count: ${cursor?.columnCount}")
        val list = arrayListOf<FileModel>()

        cursor?.let {
            while (it.moveToNext()) {
                val docId = it.getString(0) // Document Id
                val mimeType = it.getString(1) // Mime type
                val displayName = it.getString(2) // Display Name
                // Flags is a bitmask, and a row survives the check below only when its
                // FLAG_SUPPORTS_DELETE bit is set.
                val flags = it.getInt(5) // Flags
                val fileSize = it.getLong(6) // File Size

                /* skip folders and entries that can't be deleted */
                if (mimeType == Document.MIME_TYPE_DIR || (flags and Document.FLAG_SUPPORTS_DELETE) == 0)
                    continue

                list.add(
                    FileModel(
                        id = 0,
                        scanId = scanId,
                        path = "",
                        documentId = docId,
                        name = displayName,
                        size = fileSize,
                        type = FileModel.DOWNLOADED_FILE,
                        mimeType = mimeType
                    )
                )
            }
            it.close()
        }

        // When nothing qualifies a single blank row of the same category is still inserted, so
        // each of the four scans always writes at least one row under this scanId; the other
        // scans follow the same rule.
        if (list.isNotEmpty())
            // Download rows keep an empty path and are identified by documentId alone.
            provider.insertFiles(list)
        else
            provider.insertFile(
                FileModel(
                    id = 0,
                    scanId = scanId,
                    path = "",
                    documentId = "",
                    name = "",
                    size = 0L,
                    type = FileModel.DOWNLOADED_FILE
                )
            )
    }

    private suspend fun filterOldFiles(list: List<File>) {
        // st_atime is in seconds, so it is scaled by 1000 to match this millisecond clock. The
        // threshold 2419200000 equals 28 × 86,400,000, so a file last accessed 30 days ago
        // (2,592,000,000 ms) qualifies and one from 27 days ago does not. The .nomedia markers are
        // dropped first.
        val currentTime = System.currentTimeMillis()

        // files not accessed for at least 28 days
        val oldFiles = list.filter { it.name != ".nomedia" }.filter { file ->
            file.exists() && currentTime - Os.lstat(file.absolutePath).st_atime * 1000L >= 2419200000L
        }

        val entities = oldFiles.map { file ->
            FileModel(
                id = 0,
                scanId = scanId,
                path = file.absolutePath,
                documentId = "",
                name = file.name ?: "",
                size = file.length(),
                type = FileModel.UNUSED_FILE,
            )
        }

        if (entities.isEmpty())
            provider.insertFile(
                FileModel(
                    id = 0,
                    scanId = scanId,
                    path = "",
                    documentId = "",
                    name = "",
                    size = 0L,
                    type = FileModel.UNUSED_FILE
                )
            )
        else
            provider.insertFiles(entities)
    }

    private suspend fun filterDuplicateFiles(list: List<File>) {
        // Only files that share a byte length with at least one other file are hashed. For
        // example, sizes 10, 10 and 20 hash just the two 10-byte files, and empty files never take
        // part.
        val sameSizeFiles = list.filter { it.length() > 0 }
            .filter { it.name != ".nomedia" }
            .groupBy { it.length() }
            .filter { it.value.size > 1 }.values.flatten()

        // One async hash per candidate file; a null result from calculateMD5 is carried along but
        // never counted as a match.
        val hashes = withContext(Dispatchers.IO) {
            sameSizeFiles.map {
                async {
                    Pair(
                        it,
                        it.calculateMD5()
                    )
                }
            }.awaitAll()
        }

        val hashSet = mutableSetOf<String>()
        val duplicateHashes = mutableListOf<String>()

        // The first file with a given hash only enters hashSet. Each later file with that hash
        // appends it to duplicateHashes, so a hash shared by three files is listed twice.
        for (data in hashes) {
            if (data.second != null && !(hashSet.add(data.second!!)))
                duplicateHashes.add(data.second!!)
        }

        // Every file whose hash is listed is kept, including the first copy. For files A and B
        // with one hash, A fills hashSet, B lists the hash, and both become rows.
        val entities = hashes.filter { it.second in duplicateHashes }.map {
            // A file deleted between hashing and this check is written as a blank row rather than
            // skipped.
            if (!it.first.exists())
                FileModel(
                    id = 0,
                    scanId = scanId,
                    path = "",
                    documentId = "",
                    name = "",
                    size = 0L,
                    type = FileModel.DUPLICATED_FILE
                )
            else FileModel(
                id = 0,
                scanId = scanId,
                path = it.first.absolutePath,
                documentId = "",
                name = it.first.name ?: "",
                size = it.first.length(),
                type = FileModel.DUPLICATED_FILE,
                hash = it.second ?: "",
                lastAccess = Os.lstat(it.first.absolutePath).st_atime
            )
        }

        if (entities.isEmpty())
            provider.insertFile(
                FileModel(
                    id = 0,
                    scanId = scanId,
                    path = "",
                    documentId = "",
                    name = "",
                    size = 0L,
                    type = FileModel.DUPLICATED_FILE
                )
            )
        else
            provider.insertFiles(entities)
    }

    private suspend fun filterLargeFiles(list: List<File>) {
        // 200 MB and larger
        val largeFiles = list.filter {
            // 209715200 is 200 × 1024 × 1024 bytes, so a 150 MiB file is left out and a file of
            // exactly 200 MiB is kept.
            it.length() >= 209715200L
        }
        val entities = largeFiles.map {
            FileModel(
                id = 0,
                scanId = scanId,
                path = it.absolutePath,
                documentId = "",
                name = it.name ?: "",
                size = it.length(),
                type = FileModel.LARGE_FILE
            )
        }

        if (entities.isEmpty())
            provider.insertFile(
                FileModel(
                    id = 0,
                    scanId = scanId,
                    path = "",
                    documentId = "",
                    name = "",
                    size = 0L,
                    type = FileModel.LARGE_FILE
                )
            )
        else
            provider.insertFiles(entities)
    }
}
