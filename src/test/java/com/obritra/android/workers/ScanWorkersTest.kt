/*
 * Runs each scan worker through a real WorkManager under Robolectric, on fake files, packages,
 * storage stats and usage stats, then reads back what the worker stored for scan id 7. One
 * DatabaseModule builds the database, and the other builds the app and file stores on it. The run
 * helper enqueues a one-time request and blocks until it ends. The file and install helpers lay
 * out the device, and tearDown resets WorkManager, closes the database and deletes the created
 * files.
 */
package com.obritra.android.workers

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.UserHandle
import android.os.storage.StorageManager
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.obritra.android.awaitWork
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.device.DeviceStorageStatsManager
import com.obritra.android.device.FileDocumentsProvider
import com.obritra.android.device.SecurityApp
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.makeSystemApp
import com.obritra.android.platform.works.CacheWorker
import com.obritra.android.platform.works.DeepFileWorker
import com.obritra.android.platform.works.DuplicateFileWorker
import com.obritra.android.platform.works.ElbeNexWorker
import com.obritra.android.platform.works.InfrequentlyUsedAppsWorker
import com.obritra.android.platform.works.InstallationFileWorker
import com.obritra.android.platform.works.LargeFileWorker
import com.obritra.android.platform.works.ResidualFileWorker
import com.obritra.android.resetWorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder
import timber.log.Timber
import java.io.File
import java.io.RandomAccessFile

/**
 * The scan workers as WorkManager runs them with scan id 7 under "extra", on the device
 * of the storage try: files under /storage/emulated/0, an app with cache, apps unused for months. The
 * app (PhoneKeeperApp) starts WorkManager with the project's WorkerFactory, which builds the workers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePackageManager::class, DeviceStorageStatsManager::class])
class ScanWorkersTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Both stores below read this one database, which tearDown closes.
     */
    private val db = DatabaseModule().provideDatabase(app)
    private val stores = com.obritra.android.di.database.DatabaseModule()
    private val apps = stores.provideAppStore(db)
    private val files = stores.provideFileStore(db)
    /**
     * Records every file and folder the file helper created, outermost folder first for each call.
     * tearDown walks the list in reverse, so files go before their folders.
     */
    private val created = mutableListOf<File>()

    @After
    fun tearDown() {
        resetWorkManager()
        db.close()
        created.asReversed().forEach { it.delete() } // a folder only once empty: other tests may share it
    }

    /** Runs the worker as WorkManager does, with scan id 7, and waits until it has finished. */
    private fun run(worker: Class<out ListenableWorker>) {
        // The input key "extra" carries the scan id as a Long, and every read-back below queries
        // scan 7.
        val request = OneTimeWorkRequest.Builder(worker).setInputData(workDataOf("extra" to 7L)).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        val info = awaitWork(120_000) { listOf(workManager.getWorkInfoById(request.id).get()) }.single()
        // The worker's simple name is the failure message, so a failed run names the worker that
        // did not succeed.
        assertEquals(worker.simpleName, WorkInfo.State.SUCCEEDED, info.state)
    }

    /** Creates the file (and the folders it needs) under /storage/emulated/0; tearDown removes what was created. */
    private fun file(path: String, content: String = "", length: Long = 0): File {
        val file = File("/storage/emulated/0", path)
        // Records the file and each missing ancestor up to the first one that exists, before
        // anything is created. For example, once WorkersTest exists, album/photo-copy.jpg adds
        // only album and the file.
        generateSequence(file) { it.parentFile }.takeWhile { !it.exists() }.toList().let { created += it.asReversed() }
        file.parentFile!!.mkdirs()
        // With a length, setLength sizes the file without writing content, as for the movie.
        // Otherwise the content string is written. Mode "rw" creates the file.
        RandomAccessFile(file, "rw").use { if (length > 0) it.setLength(length) else it.write(content.toByteArray()) }
        return file
    }

    private fun install(packageName: String, label: String, system: Boolean = false) = ApplicationInfo().also {
        it.packageName = packageName
        it.nonLocalizedLabel = label
        // The uid is 10,000 plus the length of the package name, so com.workers.cached gets
        // 10,018. The cache quota below is keyed by that uid.
        it.uid = 10_000 + packageName.length
        // A system app is expected to be left out of the unused-apps result even though it was
        // last used 90 days ago.
        if (system) it.flags = ApplicationInfo.FLAG_SYSTEM
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = it })
    }

    private fun paths(type: Int) = runBlocking { files.getFiles(7, type) }.map { it.path }

    @Test
    fun storageWalkersStoreLargeApkDuplicateAndResidualFilesForTheScan() {
        // 210L shl 20 is 210 × 1,048,576 = 220,200,960 bytes.
        val large = file("WorkersTest/movie.mkv", length = 210L shl 20)
        val copy1 = file("WorkersTest/photo.jpg", "workers-test duplicate content")
        val copy2 = file("WorkersTest/album/photo-copy.jpg", "workers-test duplicate content")
        // It has the same 30-byte length as the two photo copies but different bytes, so matching
        // on size alone must not make it a duplicate.
        val sameSize = file("WorkersTest/other.jpg", "workers-test differing content")
        val apk = file("WorkersTest/game.apk", "workers-test apk")
        // This is the data folder of a package that is not installed. The com.workers.installed
        // folder next to it belongs to an installed package and must not be reported.
        val leftover = file("Android/data/com.uninstalled.workers.test/files/left.bin", "workers-test left over")
        file("Android/data/com.workers.installed/files/kept.bin", "workers-test kept")
        install("com.workers.installed", "Installed")

        listOf(LargeFileWorker::class.java, InstallationFileWorker::class.java, DuplicateFileWorker::class.java,
            ResidualFileWorker::class.java).forEach { run(it) }

        assertTrue(paths(FileModel.LARGE_FILE).contains(large.path))
        assertFalse(paths(FileModel.LARGE_FILE).contains(copy1.path))
        assertTrue(paths(FileModel.INSTALLATION_FILE).contains(apk.path))
        assertFalse(paths(FileModel.INSTALLATION_FILE).contains(copy1.path))
        val duplicates = runBlocking { files.getFiles(7, FileModel.DUPLICATED_FILE) }.filter { it.path.contains("WorkersTest") }
        assertEquals(setOf(copy1.path, copy2.path), duplicates.map { it.path }.toSet())
        assertEquals(1, duplicates.map { it.hash }.distinct().size)
        assertFalse(paths(FileModel.DUPLICATED_FILE).contains(sameSize.path))
        val residual = runBlocking { files.getFiles(7, FileModel.RESIDUAL_FILE) }.filter { it.path.contains("workers") }
        // The residual entry is the package folder two levels above left.bin. Its size is the
        // length of the one file inside it.
        assertEquals(listOf(leftover.parentFile!!.parent), residual.map { it.path })
        assertEquals(leftover.length(), residual.single().size)
    }

    @Test
    fun deepFileWorkerStoresLargeDuplicateDownloadedAndOldFilesForTheScan() {
        FileDocumentsProvider.install(app)
        val large = file("WorkersTest/movie.mkv", length = 210L shl 20)
        val copy1 = file("WorkersTest/photo.jpg", "workers-test duplicate content")
        val copy2 = file("WorkersTest/album/photo-copy.jpg", "workers-test duplicate content")
        val sameSize = file("WorkersTest/other.jpg", "workers-test differing content")
        val download = file("${Environment.DIRECTORY_DOWNLOADS}/workers-test.pdf", "workers-test download")

        run(DeepFileWorker::class.java)

        assertTrue(paths(FileModel.LARGE_FILE).contains(large.path))
        assertFalse(paths(FileModel.LARGE_FILE).contains(copy1.path))
        assertEquals(setOf(copy1.path, copy2.path), paths(FileModel.DUPLICATED_FILE).filter { it.contains("WorkersTest") }.toSet())
        assertFalse(paths(FileModel.DUPLICATED_FILE).contains(sameSize.path))
        // single fails unless exactly one stored download has this name.
        val downloaded = runBlocking { files.getFiles(7, FileModel.DOWNLOADED_FILE) }.single { it.name == download.name }
        assertEquals(download.length(), downloaded.size)
        assertEquals("application/pdf", downloaded.mimeType)
        // Robolectric's stat gives every file an access time of 0, so each file counts as unused for 28 days
        assertTrue(paths(FileModel.UNUSED_FILE).contains(sameSize.path))
    }

    @Test
    fun appWorkersStoreCachesAndUserAppsUnusedForFourWeeksForTheScan() {
        val cached = install("com.workers.cached", "Cached")
        val stats = StorageStats().apply { cacheBytes = 5_000_000; dataBytes = 7_000_000; codeBytes = 9_000_000 }
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .addStorageStats(StorageManager.UUID_DEFAULT, cached.packageName, UserHandle.of(0), stats)
        // A quota of 50,000,000 bytes is set for the cached app's uid, ten times its
        // 5,000,000-byte cache.
        DeviceStorageStatsManager.setCacheQuota(cached.uid, 50_000_000)
        val day = 24 * 3600_000L
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        // Three packages each get one daily usage record: a user app last used 90 days ago, a user
        // app used 2 days ago, and a system app used 90 days ago. Only the first is expected in
        // the result.
        mapOf(install("com.workers.unused", "Unused").packageName to 90, install("com.workers.recent", "Recent").packageName to 2,
            install("com.workers.system", "System", system = true).packageName to 90).forEach { (name, daysAgo) ->
            val used = now - daysAgo * day
            // Each record spans the hour before its last use, and last-time-used is set to that
            // same instant. The test expects that exact millisecond to be stored.
            usage.addUsageStats(UsageStatsManager.INTERVAL_DAILY, UsageStatsBuilder.newBuilder().setPackageName(name)
                .setFirstTimeStamp(used - 3600_000).setLastTimeStamp(used).setLastTimeUsed(used).build())
        }

        run(CacheWorker::class.java)
        run(InfrequentlyUsedAppsWorker::class.java)

        val cache = runBlocking { apps.getAppsByScanIdAndType(7, AppModel.HAS_CACHED_APP) }.single { it.packageName == cached.packageName }
        // userId 0 matches the UserHandle.of(0) the stats were added under.
        assertEquals(listOf(5_000_000L, 7_000_000L, 9_000_000L, 0L), listOf(cache.cacheSize, cache.dataSize, cache.appSize, cache.userId.toLong()))
        assertEquals("Cached", cache.name)
        val unused = runBlocking { apps.getAppsByScanIdAndType(7, AppModel.INFREQUENTLY_USED_APP) }.single()
        assertEquals(listOf("com.workers.unused", "Unused"), listOf(unused.packageName, unused.name))
        assertEquals(now - 90 * day, unused.lastTimeUsed)
    }

    @Test
    fun elbeNexWorkerRunsAScanThroughTheSecurityAppAndEnds() {
        // the app is installed as a system app, and the security app marks one installed package as a threat
        app.makeSystemApp()
        install("com.workers.threat", "Threat")
        SecurityApp.install(app, "com.workers.threat")
        // DebugTree routes the worker's Timber lines to android.util.Log, where ShadowLog captures
        // them for the checks below. uprootAll runs in finally so the tree is removed even when
        // the run fails.
        Timber.plant(Timber.DebugTree())
        try {
            run(ElbeNexWorker::class.java)
        } finally {
            Timber.uprootAll()
        }
        val logs = ShadowLog.getLogs().map { it.msg }
        // The whole log list is the failure message, so a failed check prints every captured line.
        assertTrue(logs.toString(), logs.any { it.startsWith("onProgress textProgress=com.workers.threat,") })
        assertTrue(logs.toString(), logs.contains("onDetected numThreats=1"))
        assertTrue(logs.toString(), logs.contains("errorCode = 0"))
    }
}
