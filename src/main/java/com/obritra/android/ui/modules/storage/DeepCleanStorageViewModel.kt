/*
 * Runs a storage scan once when the view model is created and publishes one summary per cleanup
 * category through LiveData. The init block loads storage usage, then starts a coroutine that
 * stores a scan record keyed by the current time and posts that time. On the Default dispatcher it
 * then finds downloads, large files, infrequently used apps and duplicate files, in that order.
 * Each step stores its findings under the scan time and posts a DeepCleanModel with status 1.
 * reloadData rebuilds the same four summaries from stored rows for a given scan time with status
 * -1, and stopDeepScan cancels the job kept in scanJob.
 */
package com.obritra.android.ui.modules.storage

import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.ContentResolver
import android.os.Environment
import android.provider.DocumentsContract
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.obritra.android.alarm.getJunkCategories
import com.obritra.android.base.BaseViewModel
import com.obritra.android.cleanup.model.DeepCleanModel
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.ScanModel
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.repository.AppSource
import com.obritra.android.repository.ContactSource
import com.obritra.android.repository.FileSource
import com.obritra.android.repository.ScanSource
import com.obritra.android.repository.StubSource
import com.obritra.android.util.acquireUnstableProvider
import com.obritra.android.util.calculateMD5WithLimit
import com.obritra.android.util.formatSize
import com.obritra.android.util.getAllStorageData
import com.obritra.android.util.getAppName
import com.obritra.android.util.getAppOnLauncher
import com.obritra.android.util.getAppSize
import com.obritra.android.util.getLastAccess
import com.obritra.android.util.getMimeType
import com.obritra.android.util.isSystemApp
import com.obritra.android.util.listDownloadFiles
import com.obritra.android.util.listFilesExclude
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.util.Calendar

/**
 * hashProvider, contactProvider and prefs are plain constructor parameters without val, so the
 * class body neither keeps nor uses them.
 */
class DeepCleanStorageViewModel(
    private val application: Application,
    private val scanProvider: ScanSource,
    private val fileProvider: FileSource,
    hashProvider: StubSource,
    private val appProvider: AppSource,
    contactProvider: ContactSource,
    prefs: PreferenceStore
) : BaseViewModel() {

    /**
     * Set when createNewScanning launches the scan and cleared by stopDeepScan once the cancelled
     * job has finished.
     */
    private var scanJob: Job? = null
    /**
     * Receives the pair returned by getAllStorageData, posted once from the coroutine started in
     * init.
     */
    val usedStorage = MutableLiveData<Pair<Long, Long>>()
    /**
     * The posted timestamp is also the scanId on every file and app row this scan stores, so it is
     * the value to pass back to reloadData.
     */
    val scanTime = MutableLiveData<Long>()
    val largeFiles = MutableLiveData<DeepCleanModel>()
    val duplicateFiles = MutableLiveData<DeepCleanModel>()
    val downloadFiles = MutableLiveData<DeepCleanModel>()
    private val junkFiles = MutableLiveData<DeepCleanModel>()
    val unusedApps = MutableLiveData<DeepCleanModel>()

    var openedCategory: Int = -1

    /**
     * Both calls only launch coroutines, so storage usage and the scan load independently of each
     * other.
     */
    init {
        calculateUsedStorage()
        createNewScanning()
    }

    /**
     * Loads the storage usage into [usedStorage]
     */
    private fun calculateUsedStorage() {
        try {
            viewModelScope.launch {
                val data = application.getAllStorageData()
                usedStorage.postValue(data)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun createNewScanning() {
        try {
            scanJob = viewModelScope.launch {
                //sleep 0.5s
                delay(500)
                val scanTime = System.currentTimeMillis()
                scanProvider.insertScan(ScanModel(scanTime, ScanModel.SCANNING))

                // If the job was cancelled while the scan record was being inserted, this returns
                // before scanTime is published or any file is read.
                if (!isActive) return@launch
                this@DeepCleanStorageViewModel.scanTime.postValue(scanTime)
                // The steps run one after another, so each category's LiveData is posted when its
                // own step ends: downloads first, duplicates last.
                withContext(Dispatchers.Default) {
                    // The file list is built once and shared by the large-file and duplicate
                    // steps, so the storage tree is walked only once per scan.
                    var allFiles = application.listFilesExclude("Android/data")
                    filterDownloadFiles(scanTime)
                    filterLargeFiles(scanTime, allFiles)
                    filterUnusedApp(scanTime)
                    filterDuplicateFiles(scanTime, allFiles)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Cancels the running scan and its children
     */
    fun stopDeepScan() {
        // This runs in its own coroutine, so the call returns at once and the cancelling happens
        // afterwards.
        try {
            viewModelScope.launch {
                // Children are cancelled and awaited first, then the parent job. cancelAndJoin
                // waits for each one to finish, so scanJob becomes null only after the scan has
                // stopped.
                scanJob?.children?.forEach { child ->
                    child.cancelAndJoin()
                }
                scanJob?.cancelAndJoin()
                scanJob = null
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Works on a clone of category entry 3. size is the total of all apps, and data is JSON for
     * the four largest. For sizes 10, 50, 30, 20 and 40, size shows 150 and data holds 50, 40, 30
     * and 20. An empty list leaves size and data as the entry had them.
     */
    private fun buildAppSummary(apps: List<AppModel>, status: Int): DeepCleanModel {
        val model = getJunkCategories()[3].clone()
        model.status = status
        try {
            if (apps.isNotEmpty()) {
                model.size = formatSize(apps.sumOf { it.appSize })
                val data = apps.sortedByDescending { it.appSize }.take(4)
                model.data = Gson().toJson(data)
            }
        } catch (ex: Exception) {
        }
        return model
    }

    private fun buildFileSummary(
        files: List<FileModel>,
        category: Int,
        status: Int
    ): DeepCleanModel {
        // The category value indexes getJunkCategories(). Callers here use 0 for large files and 2 for
        // downloads.
        val model = getJunkCategories()[category].clone()
        // Status is 1 after a fresh scan and -1 when reloadData rebuilds from stored rows.
        model.status = status
        try {
            if (files.isNotEmpty()) {
                // The size covers every file, while data lists only the four largest, biggest
                // first.
                model.size = formatSize(files.sumOf { it.size })
                val data = files.sortedByDescending { it.size }.take(4)
                model.data = Gson().toJson(data)
            }
        } catch (ex: Exception) {
            return model
        }
        return model
    }

    private fun buildDuplicateSummary(files: List<FileModel>, status: Int): DeepCleanModel {
        val model = getJunkCategories()[1].clone()
        model.status = status
        try {
            // Files are grouped by their hash, and a group counts only if it has two or more
            // files. Groups are ordered by the size of their first file.
            val duplicateFiles = files.groupBy { it.hash }
                .filter { it.value.size > 1 }
                .values
                .sortedByDescending { it.first().size }
            // One copy per group is kept, so only the extra copies are counted. Three copies of a
            // 5 MB file add 10 MB.
            val size = duplicateFiles.sumOf { it.first().size * (it.size - 1) }
            model.size = formatSize(size)
            // data holds one file from each group, at most four, and the literal "[]" when there
            // are no duplicates.
            val data = duplicateFiles.map { it.first() }
            model.data = if (data.isNotEmpty()) Gson().toJson(data.take(4)) else "[]"
        } catch (ex: Exception) {
        }
        return model
    }

    /**
     * Scan large files by scanTime
     */
    private suspend fun filterLargeFiles(scanTime: Long, allFiles: List<File>) {
        // 200 MB
        val files = allFiles.filter { it.length() >= 209715200L }
        // Every file at or above the threshold becomes a LARGE_FILE row tagged with this scan's
        // id.
        val dbFiles = files.map {
            FileModel(
                scanId = scanTime,
                path = it.absolutePath,
                name = it.name,
                size = it.length(),
                type = FileModel.LARGE_FILE
            )
        }
        if (dbFiles.isNotEmpty()) {
            fileProvider.insertFiles(dbFiles)
        }

        largeFiles.postValue(buildFileSummary(dbFiles, 0, 1))
    }

    /**
     * Scan not used app by scanTime
     */
    private suspend fun filterUnusedApp(scanTime: Long) {
        val context = application.applicationContext
        // Only packages whose name matches an app returned by getAppOnLauncher are kept below.
        val userApps = context.getAppOnLauncher()

        val usageStatsManager =
            application.getSystemService(UsageStatsManager::class.java)
        // Usage stats are queried from one year ago until now. An app is kept if its latest use
        // falls between two years ago and 45 days ago. So an app last used 60 days ago is kept,
        // and one used 10 days ago is dropped.
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.timeInMillis
        val currentDate = System.currentTimeMillis()
        val endTime = Calendar.getInstance().apply {
            timeInMillis = currentDate
            add(Calendar.DAY_OF_YEAR, -45)
        }.timeInMillis
        val minDate = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.timeInMillis
        val unusedAppStats = usageStatsManager.queryUsageStats(
            UsageStatsManager.INTERVAL_YEARLY,
            lastYear,
            currentDate
        ).groupBy { it.packageName }.filter {
            userApps.any { app ->
                app.applicationInfo.packageName.equals(it.key)
            }
        }.map {
            // A package can appear in several yearly buckets, so only the entry with the latest
            // lastTimeUsed is kept.
            it.value.maxByOrNull { value -> value.lastTimeUsed }
        }.filter {
            it != null && it.lastTimeUsed in minDate..endTime
        }.filter {
            // System apps are removed even when they show on the launcher. The list is then
            // ordered by last use, most recent first.
            !application.isSystemApp(it!!.packageName!!)
        }.sortedByDescending { it!!.lastTimeUsed }

        val dbApps = unusedAppStats.map {
            AppModel(
                scanId = scanTime,
                userId = -1,
                packageName = it!!.packageName!!,
                name = application.getAppName(it.packageName!!),
                type = AppModel.INFREQUENTLY_USED_APP,
                appSize = application.getAppSize(it.packageName),
                lastTimeUsed = it.lastTimeUsed
            )
        }
        if (dbApps.isNotEmpty()) {
            appProvider.insertApps(dbApps)
        }
        // The summary is built from the rows read back for this scan id, not from dbApps directly.
        val apps = appProvider.getAppsByScanIdAndType(scanTime, AppModel.INFREQUENTLY_USED_APP)
        unusedApps.postValue(buildAppSummary(apps, 1))
    }

    /**
     * Scan download files by scanTime
     */
    private suspend fun filterDownloadFiles(scanTime: Long) {
        // These are the files found in Downloads. A provider row below is used only if one of them
        // has the exact same path.
        val downloadFiles = application.listDownloadFiles()

        // Asks the downloads documents provider for the children of its "downloads" root, sorted
        // by last-modified time, newest first.
        val uri = DocumentsContract.buildChildDocumentsUri(
            "com.android.providers.downloads.documents",
            "downloads"
        )

        val client =
            application.acquireUnstableProvider("com.android.providers.downloads.documents")

        val queryArgs = bundleOf(
            ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(DocumentsContract.Document.COLUMN_LAST_MODIFIED),
            ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
        )

        // Any Throwable from the query is turned into a null cursor, which then posts an empty
        // download summary and returns.
        val cursor = try {
            client?.query(uri, null, queryArgs, null)
        } catch (ex: Throwable) {
            null
        }

        Timber.d("Cursor count ${cursor?.count} -- column count: ${cursor?.columnCount}")

        val foundFiles = mutableListOf<FileModel>()
        if (cursor == null) {
            this@DeepCleanStorageViewModel.downloadFiles.postValue(
                buildFileSummary(foundFiles, 2, 1))
            return
        }
        while (cursor.moveToNext()) {
            try {
                // The projection is null, so columns are read by position and depend on the
                // provider's default column order.
                val documentId = cursor.getString(0) ?: ""
                val fileName = cursor.getString(2) ?: ""
                val mimetype = cursor.getString(1) ?: ""
                val flags = cursor.getInt(5)

                val fileSize = cursor.getLong(6)

                // The path is rebuilt from the public Downloads directory and the name from the
                // cursor.
                val filePath =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path +
                            File.separator + fileName

                val listedFile = downloadFiles.find { it.path == filePath }

                // A row is kept only if it matched a listed file, is not a directory and has the
                // delete flag set.
                if (listedFile != null && mimetype != DocumentsContract.Document.MIME_TYPE_DIR && flags and DocumentsContract.Document.FLAG_SUPPORTS_DELETE != 0) {

                    val fileModel = FileModel(
                        scanId = scanTime,
                        path = filePath,
                        name = fileName,
                        size = fileSize,
                        documentId = documentId,
                        mimeType = mimetype,
                        type = FileModel.DOWNLOADED_FILE
                    )
                    // Only one model is kept per file name. When the name appears again, its
                    // documentId replaces the stored one if it is larger by string comparison, so
                    // "9" counts as larger than "10".
                    val matchFile = foundFiles.filter { it.name == fileName }
                    if (matchFile.isEmpty()) {
                        foundFiles.add(fileModel)
                    } else {
                        val file = matchFile.first()
                        if (file.documentId < documentId) {
                            //assign new documentId
                            file.documentId = documentId
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        // Errors on a single row are caught inside the loop, so one bad row does not stop the
        // scan.
        cursor.close()
        if (foundFiles.isNotEmpty()) {
            fileProvider.insertFiles(foundFiles)
        }

        this@DeepCleanStorageViewModel.downloadFiles.postValue(
            buildFileSummary(foundFiles, 2, 1))
    }

    private suspend fun filterDuplicateFiles(scanTime: Long, allFiles: List<File>) {
        Timber.i("Time to remove size: ${allFiles.size}")
        // The first filter drops files whose length no other file shares. For lengths 4, 4 and 7,
        // only the two 4-byte files go on.
        val startTime = System.currentTimeMillis()

        //remove file length is not match
        val sameSizeFiles = allFiles.groupBy { it.length() }
            .filter { it.value.size > 1 }.flatMap { it.value }

        Timber.i("Time to remove file size is not match: ${System.currentTimeMillis() - startTime}  size: ${sameSizeFiles.size}")

        //remove file type & size is not match
        val filesType = withContext(Dispatchers.Default) {
            // Each file gets a "length-mimeType" key, computed in parallel on the Default
            // dispatcher.
            sameSizeFiles.map {
                async {
                    "${it.length()}-${application.getMimeType(it)}" to it
                }
            }.awaitAll()
        }

        // Only keys that two or more files share go on to the hashing stage.
        val sameTypeFiles = filesType.groupBy { it.first }
            .filter { it.value.size > 1 }.flatMap { it.value }

        Timber.i("Time to remove file type & size is not match: ${System.currentTimeMillis() - startTime}  size: ${sameTypeFiles.size}")

        //remove hash 128KB is not match
        val filesHash = withContext(Dispatchers.Default) {
            sameTypeFiles.map {
                async {
                    val sizeLimit = 16L
                    // The key puts the length-mimeType key in front of the result of
                    // calculateMD5WithLimit, so files with equal keys also share length and type.
                    val hash = "${it.first}-${it.second.calculateMD5WithLimit(sizeLimit)}"
                    hash to it.second
                }
            }.awaitAll()
        }

        val sameHashFiles = filesHash.groupBy { it.first }
            .filter { it.value.size > 1 }.flatMap { it.value }

        Timber.i("Time to remove file hash 128KB is not match: ${System.currentTimeMillis() - startTime}  size: ${sameHashFiles.size}")

        // The final groups use the same key, which is stored as the file hash. This is why
        // buildDuplicateSummary's groupBy on hash rebuilds the same groups.
        val allDuplicateFiles = sameHashFiles.groupBy { it.first }
            .filter { it.value.size > 1 }.values.toList()
        val dbFiles = allDuplicateFiles.map { entry ->
            entry.map {
                val file = it.second
                // Each duplicate gets its own row, including its last-access time, so every copy
                // stays listed and not just one per group.
                FileModel(
                    scanId = scanTime,
                    path = file.absolutePath,
                    name = file.name,
                    size = file.length(),
                    type = FileModel.DUPLICATED_FILE,
                    hash = it.first,
                    lastAccess = it.second.getLastAccess()
                )
            }
        }.flatten()

        Timber.i("Time to remove file type & size & hash is not match: ${System.currentTimeMillis() - startTime} size: ${dbFiles.size}")

        if (dbFiles.isNotEmpty()) {
            fileProvider.insertFiles(dbFiles)
        }

        duplicateFiles.postValue(buildDuplicateSummary(dbFiles, 1))
    }

    /**
     * Reads the stored rows for the given scan id and posts all four summaries with status -1. It
     * does not scan again and does not touch scanJob or usedStorage.
     */
    fun reloadData(scanTime: Long) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    val dbLargeFiles = fileProvider.getFiles(scanTime, FileModel.LARGE_FILE)
                    val dbDuplicateFiles =
                        fileProvider.getFiles(scanTime, FileModel.DUPLICATED_FILE)
                    val dbDownloadFiles =
                        fileProvider.getFiles(scanTime, FileModel.DOWNLOADED_FILE)

                    val apps = appProvider.getAppsByScanIdAndType(scanTime, AppModel.INFREQUENTLY_USED_APP)

                    this@DeepCleanStorageViewModel.largeFiles.postValue(
                        buildFileSummary(dbLargeFiles, 0, -1))
                    this@DeepCleanStorageViewModel.duplicateFiles.postValue(
                        buildDuplicateSummary(dbDuplicateFiles, -1))
                    this@DeepCleanStorageViewModel.downloadFiles.postValue(
                        buildFileSummary(dbDownloadFiles, 2, -1))
                    this@DeepCleanStorageViewModel.unusedApps.postValue(buildAppSummary(apps, -1))
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
