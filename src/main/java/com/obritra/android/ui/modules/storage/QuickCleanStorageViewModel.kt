/*
 * Scans device storage when created and deletes what the scan found when asked. The scan finds
 * three groups: per-app cache sizes, residual log and bug-report files, and APK installation
 * files. createNewScanning records a ScanModel keyed by a timestamp id and posts that id. It then
 * runs calculateCachedData, filterResidualFile and filterInstallationFiles in that order on the IO
 * dispatcher. Each step saves its results under the scan id when there are any, and always posts
 * its list to its own LiveData. quickCleanStorage runs three deletions at once alongside a minimum
 * wait, and stopQuickScan cancels the running scan.
 */
package com.obritra.android.ui.modules.storage

import android.app.Application
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.pm.IPackageDataObserver
import android.provider.DocumentsContract
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.ScanModel
import com.obritra.android.repository.AppSource
import com.obritra.android.repository.FileSource
import com.obritra.android.repository.ScanSource
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.acquireUnstableProvider
import com.obritra.android.util.createUserHandle
import com.obritra.android.util.deleteBugReportFile
import com.obritra.android.util.deleteCachedFiles
import com.obritra.android.util.deleteRecursive
import com.obritra.android.util.getCachedQuotaBytes
import com.obritra.android.util.getFolderSize
import com.obritra.android.util.getFsUuid
import com.obritra.android.util.getInstalledApplicationsAsUser
import com.obritra.android.util.getUserIdList
import com.obritra.android.util.convert
import com.obritra.android.util.isApkFile
import com.obritra.android.util.listFilesExclude
import com.obritra.android.util.scanLogFiles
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

class QuickCleanStorageViewModel(
    private val application: Application,
    private val scanProvider: ScanSource,
    private val fileProvider: FileSource,
    private val appProvider: AppSource
) : BaseViewModel() {

    /**
     * Set true at the start of the scan coroutine and false after all three steps. stopQuickScan
     * clears it at once, because a cancelled or failing scan never reaches the reset.
     */
    var isScanning = false
    /**
     * True only while quickCleanStorage's deletions are running.
     */
    var isCacheDeleteEnabled = false

    /**
     * Assigned only in createNewScanning, which only init calls, so once stopQuickScan nulls it no
     * new scan starts in this instance.
     */
    private var scanJob: Job? = null

    /**
     * Carries the scan id, which is the scan's start time in milliseconds, posted after its
     * ScanModel row is inserted.
     */
    private val _scanTime = SingleLiveEvent<Long>()
    val scanTime get() = _scanTime

    private val _appsLiveData = MutableLiveData<List<AppModel>>()
    val appsLiveData get() = _appsLiveData

    private val _residualFilesLiveData = MutableLiveData<List<FileModel>>()
    val residualFilesLiveData get() = _residualFilesLiveData

    private val _installationFilesLiveData = MutableLiveData<List<FileModel>>()
    val installationFilesLiveData get() = _installationFilesLiveData

    /**
     * Posted true when the cache step of a clean ends, whether or not caches were cleared.
     */
    private val _loadingLiveData = SingleLiveEvent<Boolean>()
    val loadingLiveData get() = _loadingLiveData

    /**
     * Posted true after installation files are removed from disk and from the file store.
     */
    private val _deleteDoneLiveData = SingleLiveEvent<Boolean>()
    val deleteDoneLiveData get() = _deleteDoneLiveData

    /**
     * Posted true only after all three deletion tasks and the 3 second wait have completed.
     */
    private val _cleanFinishedLiveData = SingleLiveEvent<Boolean>()
    val cleanFinishedLiveData get() = _cleanFinishedLiveData

    init {
        // The scan starts on construction, so observers receive results without any call.
        createNewScanning()
    }

    private fun createNewScanning() {
        // This catch covers only the launch call; exceptions thrown inside the coroutine are not
        // caught here.
        try {
            scanJob = viewModelScope.launch {
                isScanning = true
                // This delay is a cancellation point: if stopQuickScan runs first, no ScanModel
                // row is written.
                delay(500)
                val scanId = System.currentTimeMillis()
                scanProvider.insertScan(ScanModel(scanId, ScanModel.SCANNING))
                Timber.i("New Scanning: $scanId")
                // If the scan was cancelled after its row was inserted, that row remains but
                // nothing is posted or scanned.
                if (!isActive) return@launch
                _scanTime.postValue(scanId)
                // The steps run one after another, so app results are posted first, then residual
                // files, then installation files.
                withContext(Dispatchers.IO) {
                    calculateCachedData(scanId)
                    filterResidualFile(scanId)
                    filterInstallationFiles(scanId)
                }
                isScanning = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopQuickScan() {
        try {
            isScanning = false
            viewModelScope.launch {
                // Cancel all child jobs of the scan
                scanJob?.children?.forEach { it.cancelAndJoin() }
                // Cancel the scan job itself
                scanJob?.cancelAndJoin()
                // After this, a second call finds no job and only clears isScanning.
                scanJob = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Merges non-empty log files with deletable bug reports from the shell documents provider. It
     * saves them when the list is non-empty and posts the list even when it is empty.
     */
    private suspend fun filterResidualFile(scanId: Long) {
        val scanLogFiles = application.scanLogFiles().map {
            FileModel(
                0,
                scanId,
                it.absolutePath,
                "",
                it.name ?: "",
                it.getFolderSize(),
                FileModel.RESIDUAL_FILE
            )
        }.filter {
            // An entry whose getFolderSize is 0, for example an empty log folder, is dropped.
            it.size > 0
        }
        val shellDocuments = loadShellDocuments(scanId)
        val residualFiles = ArrayList<FileModel>()
        residualFiles.addAll(scanLogFiles)
        residualFiles.addAll(shellDocuments)
        if (residualFiles.isNotEmpty()) {
            fileProvider.insertFiles(residualFiles)
        }
        _residualFilesLiveData.postValue(residualFiles)
    }

    /**
     * Checks every storage entry outside Android/data with isApkFile and keeps the matches, each
     * sized by file.length().
     */
    private suspend fun filterInstallationFiles(scanId: Long) {
        val storageFiles = application.listFilesExclude("Android/data")
        val apkChecks = withContext(Dispatchers.IO) {
            withContext(Dispatchers.IO) {
                storageFiles.map {
                    // Each check runs in its own coroutine, and awaitAll returns results in input
                    // order. If any check throws, awaitAll rethrows and this step fails.
                    async {
                        val file = File(it.absolutePath)
                        it to application.isApkFile(file)
                    }
                }.awaitAll()
            }
        }
        val files = apkChecks.filter {
            it.second
        }.map {
            val file = it.first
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
        if (files.isNotEmpty()) {
            fileProvider.insertFiles(files)
        }
        _installationFilesLiveData.postValue(files)
    }

    /**
     * Lists the children of the shell provider's bugreport root. Because the projection is null,
     * columns are read by index, so this depends on the column order the provider returns by
     * default.
     */
    private fun loadShellDocuments(scanId: Long): List<FileModel> {
        val topLevelUri = DocumentsContract.buildChildDocumentsUri(
            "com.android.shell.documents",
            "bugreport"
        )

        val provider = application.acquireUnstableProvider("com.android.shell.documents")
        // Any failure, such as being denied access to the provider, yields a null cursor and
        // therefore an empty list.
        val cursor = try {
            provider?.query(topLevelUri, null, null, null)
        } catch (e: Throwable) {
            null
        }
        if (cursor != null) {
            Timber.d("Cursor count ${cursor.count} -- column count: ${cursor.columnCount}")
            val models = ArrayList<FileModel>()
            while (cursor.moveToNext()) {
                try {
                    val documentId = cursor.getString(0) ?: ""
                    val mimeType = cursor.getString(1) ?: ""
                    val displayName = cursor.getString(2) ?: ""
                    val flag = cursor.getInt(4)
                    val fileSize = cursor.getLong(5)
                    // Directories and documents without the delete flag are skipped; a row with
                    // flag 0, for instance, never becomes a model.
                    if (mimeType == DocumentsContract.Document.MIME_TYPE_DIR ||
                        (flag and DocumentsContract.Document.FLAG_SUPPORTS_DELETE) == 0
                    ) {
                        continue
                    }

                    // Path is left empty; deleteFiles finds these entries by their BUG_REPORT_FILE
                    // type and removes them through documentId.
                    models.add(
                        FileModel(
                            0,
                            scanId,
                            "",
                            "",
                            displayName,
                            fileSize,
                            FileModel.BUG_REPORT_FILE,
                            mimeType = mimeType,
                            documentId = documentId
                        )
                    )
                } catch (e: Exception) {
                    // A row that fails to read is logged and skipped, and the loop goes on with
                    // the next row.
                    e.printStackTrace()
                }
            }
            cursor.close()
            return models
        }
        return listOf()
    }

    /**
     * For each user id, queries storage stats on the private volume for every installed app and
     * builds one AppModel per package name.
     */
    private suspend fun calculateCachedData(scanId: Long) {
        val storageStatsManager =
            application.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        val fsUuid = application.getFsUuid("private")
        val apps = ArrayList<AppModel>()
        val userIds = application.getUserIdList()
        for (userId in userIds) {
            Timber.v("Loading apps")
            // If a handle or storage UUID can't be made, this returns from the whole method, so
            // apps collected for earlier users are neither saved nor posted.
            val user = createUserHandle(userId) ?: return
            val storageUuid = application.convert(fsUuid) ?: return
            val packages =
                application.getInstalledApplicationsAsUser(0, userId)
            for (app in packages) {
                try {
                    val model = AppModel(
                        0,
                        scanId,
                        userId,
                        app.packageName ?: "",
                        app.loadLabel(application.packageManager).toString(),
                        AppModel.HAS_CACHED_APP
                    )
                    val stats = storageStatsManager.queryStatsForPackage(
                        storageUuid,
                        app.packageName,
                        user
                    )
                    val cacheQuotaBytes = storageStatsManager.getCachedQuotaBytes(
                        fsUuid,
                        app.uid
                    )
                    // The larger of actual cache and cache quota is used; for example, 10 MB of
                    // cache with a 25 MB quota gives a cacheSize of 25 MB.
                    model.cacheSize = stats.cacheBytes.coerceAtLeast(cacheQuotaBytes)
                    model.dataSize = stats.dataBytes

                    // A package installed for several users is kept once, with the first user's
                    // figures. The stats queries above still run for the duplicates.
                    val isExist = apps.any {
                        it.packageName == app.packageName
                    }
                    if (isExist)
                        continue
                    model.appSize = stats.appBytes
                    apps.add(model)
                } catch (e: Exception) {
                    // A package that can't be queried, for example because it isn't found for this
                    // user, is left out.
                    e.printStackTrace()
                    Timber.e("App unexpectedly not found")
                }

            }
        }
        if (apps.isNotEmpty()) {
            appProvider.saveApps(apps)
        }
        _appsLiveData.postValue(apps)
    }

    /**
     * When isCacheChecked is false, no cache is cleared, but the app rows for the scan are still
     * deleted.
     */
    private suspend fun deleteCachedFiles(scanId: Long, isCacheChecked: Boolean) {
        if (!isCacheChecked) {
            Timber.v("Not choose delete cache")
        } else {
            val apps = appProvider.getAppsByScanId(scanId)
            for (app in apps) {
                // ClearCacheObserver only logs each result; no outcome reaches this method.
                application.deleteCachedFiles(app.packageName, ClearCacheObserver())
            }
        }
        appProvider.deleteApps(scanId)
        _loadingLiveData.postValue(true)
    }

    private suspend fun deleteInstallationFiles(scanId: Long, files: List<FileModel>) {
        for (file in files) {
            val diskFile = File(file.path)
            // Missing paths are skipped silently, so items already gone cause no error.
            if (diskFile.exists()) {
                diskFile.deleteRecursive(application)
            }
        }
        fileProvider.deleteFilesByScanId(scanId)
        _deleteDoneLiveData.postValue(true)
    }

    /**
     * Starts the cache, residual and installation deletions concurrently on IO, plus a 3 second
     * delay. For example, if the deletions take 1 second, cleanFinished is posted at about 3
     * seconds.
     */
    fun quickCleanStorage(
        scanId: Long,
        isCacheChecked: Boolean,
        residualList: List<FileModel>,
        installationList: List<FileModel>
    ) {
        try {
            viewModelScope.launch {
                showProgress()
                isCacheDeleteEnabled = true

                withContext(Dispatchers.IO) {
                    val deleteCache = async { deleteCachedFiles(scanId, isCacheChecked) }
                    val deleteResidual = async { deleteFiles(residualList) }
                    val deleteInstallationFiles = async { deleteInstallationFiles(scanId, installationList) }
                    // Wait at least 3 seconds
                    val minimumWait = async { delay(3000L) }
                    listOf(
                        deleteCache,
                        deleteResidual,
                        deleteInstallationFiles,
                        minimumWait
                    ).awaitAll()
                    isCacheDeleteEnabled = false
                    cleanFinishedLiveData.postValue(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes residual entries from disk or through the shell provider and leaves the database
     * untouched. The outer catch lets one failed item not stop the rest.
     */
    private fun deleteFiles(files: List<FileModel>) {
        for (file in files) {
            try {
                when {
                    file.type == FileModel.BUG_REPORT_FILE -> {
                        application.deleteBugReportFile(file.documentId)
                    }
                    // Paths under /data get a single File.delete, which by Java semantics does not
                    // remove a non-empty directory. All other paths are deleted recursively.
                    file.path.startsWith("/data") -> {
                        try {
                            val fileDelete = File(file.path)
                            if (fileDelete.exists()) {
                                fileDelete.delete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    else -> {
                        val diskFile = File(file.path)
                        if (diskFile.exists()) {
                            diskFile.deleteRecursive(application)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Logs the result of clearing an app's cache.
     */
    class ClearCacheObserver : IPackageDataObserver.Stub() {
        /**
         * The result is only logged and never reaches any LiveData.
         */
        override fun onRemoveCompleted(packageName: String?, succeeded: Boolean) {
            Timber.d("package name: $packageName   is success: $succeeded")
        }
    }
}
