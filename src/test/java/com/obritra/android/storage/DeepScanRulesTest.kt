/*
 * Runs DeepCleanStorageViewModel once over a StorageDevice with planted files and launcher apps.
 * It waits until the view model's four result LiveData are all set, then reads the stored rows for
 * the scan and checks which files and apps landed in each category. Only rows whose path carries
 * device.tag are compared, so other files under /storage/emulated/0 do not change the result.
 * tearDown deletes the planted files before closing the database.
 */
package com.obritra.android.storage

import android.app.Application
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.injection.DatabaseModule
import com.obritra.android.storage.StorageDevice.Companion.await
import com.obritra.android.ui.modules.storage.DeepCleanStorageViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The rules the deep scan sorts files and apps by, over the database of injection.DatabaseModule and
 * a device with files under /storage/emulated/0, apps and the documents providers (StorageDevice).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [DevicePackageManager::class])
class DeepScanRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val db = DatabaseModule().provideDatabase(app)
    private val stores = com.obritra.android.di.database.DatabaseModule()
    private val files = stores.provideFileStore(db)
    private val apps = stores.provideAppStore(db)
    /**
     * The device's init installs FileDocumentsProvider, so the downloads scan can resolve document
     * ids.
     */
    private val device = StorageDevice(app)

    @After
    fun tearDown() {
        device.clear()
        db.close()
    }

    @Test
    fun largeFromTwoHundredMegabytesDuplicatesByContentDownloadsByProviderAppsUnusedFor45DaysToTwoYears() {
        // 200 × 1024 × 1024 = 209715200 bytes is listed as large. The file one byte smaller on the
        // next line is not.
        val large = device.sparseFile("%/movie.mkv", 209715200L)
        device.sparseFile("%/almost.mkv", 209715199L)
        // a and b share their content. c has the same length of 12 characters but different bytes,
        // so only a and b are duplicates.
        val original = device.file("%/a/photo.jpg", "same content")
        val copy = device.file("%/b/photo.jpg", "same content")
        device.file("%/c/photo.jpg", "other conten")
        val download = device.file("Download/%.pdf", "pdf")
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        // The app used 60 days ago is listed and the one used 10 days ago is not. The system app
        // is left out even though it is just as old.
        device.launcherApp("com.example.old", now - 60 * day)
        device.launcherApp("com.example.recent", now - 10 * day)
        device.launcherApp("com.example.system", now - 60 * day, system = true)

        val vm = DeepCleanStorageViewModel(app, stores.provideScanStore(db), files, stores.provideHashFileStore(db), apps,
            stores.provideContactStore(db), DatabaseModule().providePreferenceStore(app))
        // The lambda gives non-null only once all four lists are set.
        await { vm.unusedApps.value?.takeIf { vm.duplicateFiles.value != null && vm.largeFiles.value != null && vm.downloadFiles.value != null } }
        // The scan time that the view model publishes is the scan id its rows are stored under.
        val scanId = vm.scanTime.value!!
        runBlocking {
            assertEquals(listOf(large.path), files.getFiles(scanId, FileModel.LARGE_FILE).map { it.path }.filter { device.tag in it })
            val duplicates = files.getFiles(scanId, FileModel.DUPLICATED_FILE).filter { device.tag in it.path }
            assertEquals(setOf(original.path, copy.path), duplicates.map { it.path }.toSet())
            assertEquals(1, duplicates.map { it.hash }.distinct().size)
            val downloaded = files.getFiles(scanId, FileModel.DOWNLOADED_FILE).single { it.path == download.path }
            // The download is stored with the document id "raw:" followed by its path, and with
            // its size of 3 bytes.
            assertEquals("raw:${download.path}" to 3L, downloaded.documentId to downloaded.size)
            assertEquals(listOf("com.example.old"), apps.getAppsByScanIdAndType(scanId, AppModel.INFREQUENTLY_USED_APP).map { it.packageName })
        }
    }
}
