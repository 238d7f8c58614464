package com.obritra.android.storage

import android.app.Application
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.ScanModel
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.storage.StorageDevice.Companion.await
import com.obritra.android.ui.modules.storage.CleanDuplicatedFileViewModel
import com.obritra.android.ui.modules.storage.CleanFileViewModel
import com.obritra.android.ui.modules.storage.CleanInfrequentlyUsedAppViewModel
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel
import com.obritra.android.ui.modules.storage.QuickCleanStorageViewModel
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The storage view models over the database of injection.DatabaseModule and a device with files
 * under /storage/emulated/0, bug reports, apps and the documents providers (StorageDevice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DevicePackageManager::class])
class StorageViewModelsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideDatabase(app)
    private val stores = com.obritra.android.di.database.DatabaseModule()
    private val scans = stores.provideScanStore(db)
    private val files = stores.provideFileStore(db)
    private val apps = stores.provideAppStore(db)
    private val device = StorageDevice(app)

    @After
    fun tearDown() {
        device.clear()
        db.close()
    }

    @Test
    fun quickCleanFindsCacheLogsBugReportsAndApksAndCleansTheSelection() {
        val log = device.file("%/app.log", "x".repeat(1000))
        val apk = device.file("%/setup.apk", "y".repeat(3000))
        val appData = device.file("Android/data/%/inner.apk", "z")
        val report = device.bugReport("r".repeat(500))
        device.installApp("com.example.cached", cacheBytes = 5000)

        val vm = QuickCleanStorageViewModel(app, scans, files, apps)
        val cached = await { vm.appsLiveData.value }.single { it.packageName == "com.example.cached" }
        assertEquals(5000, cached.cacheSize)
        val residual = await { vm.residualFilesLiveData.value }.filter { it.path == log.path || it.name == report.name }
        assertEquals(listOf(FileModel.RESIDUAL_FILE to 1000L, FileModel.BUG_REPORT_FILE to 500L), residual.map { it.type to it.size })
        val installation = await { vm.installationFilesLiveData.value }.filter { device.tag in it.path }
        assertEquals(listOf(apk.path), installation.map { it.path })

        vm.quickCleanStorage(vm.scanTime.value!!, true, residual, installation)
        await { vm.cleanFinishedLiveData.value }
        assertFalse(log.exists() || apk.exists() || report.exists())
        assertTrue(appData.exists())
        assertEquals(0, device.cacheBytes("com.example.cached"))
        runBlocking { assertEquals(emptyList<AppModel>(), apps.getAppsByScanId(vm.scanTime.value!!)) }
    }

    @Test
    fun deepCleanListsLargeDuplicateDownloadedFilesAndAppsUnusedForMonths() {
        val large = device.sparseFile("%/movie.mkv", 209715200L)
        val original = device.file("%/a/photo.jpg", "same content")
        val copy = device.file("%/b/photo.jpg", "same content")
        device.file("%/c/photo.jpg", "other conten")
        val download = device.file("Download/%.pdf", "pdf")
        val day = TimeUnit.DAYS.toMillis(1)
        device.launcherApp("com.example.old", System.currentTimeMillis() - 60 * day)
        device.launcherApp("com.example.recent", System.currentTimeMillis() - 10 * day)

        val vm = DeepCleanStorageViewModel(app, scans, files, stores.provideHashFileStore(db), apps,
            stores.provideContactStore(db), DatabaseModule().provideHelper(app))
        await { vm.unusedApps.value?.takeIf { vm.duplicateFiles.value != null && vm.largeFiles.value != null && vm.downloadFiles.value != null } }
        val scanId = vm.scanTime.value!!
        runBlocking {
            assertEquals(listOf(large.path), files.getFiles(scanId, FileModel.LARGE_FILE).map { it.path }.filter { device.tag in it })
            val duplicates = files.getFiles(scanId, FileModel.DUPLICATED_FILE).filter { device.tag in it.path }
            assertEquals(setOf(original.path, copy.path), duplicates.map { it.path }.toSet())
            assertEquals(1, duplicates.map { it.hash }.distinct().size)
            val downloaded = files.getFiles(scanId, FileModel.DOWNLOADED_FILE).single { it.path == download.path }
            assertEquals("raw:${download.path}" to 3L, downloaded.documentId to downloaded.size)
            assertEquals(listOf("com.example.old"), apps.getAppsPage(scanId, AppModel.INFREQUENTLY_USED_APP).map { it.packageName })
        }
        assertTrue(Gson().toJson(vm.unusedApps.value).contains("com.example.old"))
    }

    @Test
    fun cleanFileDeletesTheChosenFilesAndTheirRows() {
        val big = device.file("%/big.bin", "b".repeat(300))
        val small = device.file("%/small.bin", "s".repeat(100))
        val scanId = scan()
        runBlocking { files.insertFiles(listOf(big, small).map { FileModel(scanId = scanId, path = it.path, name = it.name, size = it.length(), type = FileModel.LARGE_FILE) }) }

        val vm = CleanFileViewModel(app, files)
        vm.getData(scanId, FileModel.LARGE_FILE, 1)
        val listed = await { vm.filesLiveData.value }
        assertEquals(listOf(big.path, small.path), listed.map { it.path })
        vm.deleteSelectedData(listOf(listed[0]), FileModel.LARGE_FILE)
        await { vm.resultLiveData.value }
        assertFalse(big.exists())
        assertTrue(small.exists())
        runBlocking { assertEquals(listOf(small.path), files.getFiles(scanId, FileModel.LARGE_FILE).map { it.path }) }
    }

    @Test
    fun duplicatesAreGroupedByHashAndAGroupLeftWithOneFileIsDropped() {
        val first = device.file("%/1.txt", "dup")
        val second = device.file("%/2.txt", "dup")
        val lone = device.file("%/3.txt", "one")
        val scanId = scan()
        runBlocking {
            files.insertFiles(listOf(first to "h", second to "h", lone to "g").map { (f, hash) ->
                FileModel(scanId = scanId, path = f.path, name = f.name, size = f.length(), type = FileModel.DUPLICATED_FILE, hash = hash) })
        }

        val vm = CleanDuplicatedFileViewModel(app, files)
        vm.getDuplicatedData(scanId, 1)
        val group = await { vm.duplicateGroups.value }.single()
        assertEquals(listOf(first.path, second.path), group.map { it.path })
        await { runBlocking { files.getFiles(scanId, FileModel.DUPLICATED_FILE) }.takeIf { it.size == 2 } }

        vm.deleteSelectedData(listOf(group[1]))
        assertEquals(1, await { vm.resultCount.value })
        assertFalse(second.exists())
        vm.getDuplicatedData(scanId, 1)
        assertEquals(0, await { vm.resultCount.value?.takeIf { it == 0 } })
    }

    @Test
    fun anInfrequentlyUsedAppIsListedAndItsRowDeleted() {
        val scanId = scan()
        runBlocking { apps.insertApps(listOf("com.example.a", "com.example.b").map { AppModel(scanId = scanId, packageName = it, type = AppModel.INFREQUENTLY_USED_APP) }) }

        val vm = CleanInfrequentlyUsedAppViewModel(apps)
        vm.getData(scanId, AppModel.INFREQUENTLY_USED_APP)
        val listed = await { vm.appsLiveData.value }
        assertEquals(listOf("com.example.a", "com.example.b"), listed.map { it.packageName })
        vm.delete(listed[0])
        await { vm.deleteResultLiveData.value }
        vm.getData(scanId, AppModel.INFREQUENTLY_USED_APP)
        assertEquals(listOf("com.example.b"), await { vm.appsLiveData.value?.takeIf { it.size == 1 } }.map { it.packageName })
    }

    private fun scan() = System.nanoTime().also { scans.insertScan(ScanModel(it, 1)) }
}
