/*
 * Drives the Room-backed stores the way callers use them. Each test builds stores from
 * di.database.DatabaseModule over a database from injection.DatabaseModule, writes rows, and reads
 * them back through the store queries or, for hashes, through raw SQL. Tests run inside
 * runBlocking on the test thread, and the database is closed after each one. Contact queries
 * return LiveData, so that test keeps an observer attached and uses await(), which pumps the main
 * looper until Room delivers a matching list.
 */
package com.obritra.android.repository

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import com.obritra.android.data.persistence.models.AppModel
import com.obritra.android.data.persistence.models.ContactModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.data.persistence.models.HashFileModel
import com.obritra.android.data.persistence.models.PinAppModel
import com.obritra.android.data.persistence.models.ScanModel
import com.obritra.android.injection.DatabaseModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The repositories as the view models and workers call them, over the database file built by
 * injection.DatabaseModule; calls run on the main thread, as the view models make them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoriesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One database per test instance. Both DatabaseModule classes share the simple name, so the
     * store module below is written out in full.
     */
    private val db = DatabaseModule().provideDatabase(app)
    private val stores = com.obritra.android.di.database.DatabaseModule()

    @After
    fun closeDatabase() = db.close()

    @Test
    fun aScanWithItsAppsAndFilesIsStoredAndReadBackByTypeAndSort() = runBlocking {
        val scans = stores.provideScanStore(db)
        val apps = stores.provideAppStore(db)
        val files = stores.provideFileStore(db)
        val scanId = 1000L
        // insertScan returns the row id, which equals the id given: 1000.
        assertEquals(scanId, scans.insertScan(ScanModel(scanId, ScanModel.SCANNING)))
        // the same scan again replaces its row
        assertEquals(scanId, scans.insertScan(ScanModel(scanId, ScanModel.DONE)))

        apps.insertApps(listOf(
            AppModel(scanId = scanId, packageName = "old.app", name = "Old", type = AppModel.INFREQUENTLY_USED_APP),
            AppModel(scanId = scanId, packageName = "cached.app", type = AppModel.HAS_CACHED_APP)))
        // single() also shows that the HAS_CACHED_APP row is not returned for the
        // INFREQUENTLY_USED_APP type.
        val old = apps.getAppsByScanIdAndType(scanId, AppModel.INFREQUENTLY_USED_APP).single()
        // saveApps updates the row that already has an id and adds the one that has none. The new
        // app's name stays empty, as the next assertion shows.
        apps.saveApps(listOf(old.copy(name = "Renamed"),
            AppModel(scanId = scanId, packageName = "new.app", type = AppModel.INFREQUENTLY_USED_APP)))
        assertEquals(listOf("Renamed", ""), apps.getAppsByScanIdAndType(scanId, AppModel.INFREQUENTLY_USED_APP).map { it.name })
        apps.deleteAppById(old.id)
        // Deleting by id leaves the cached app and the new app, in that order.
        assertEquals(listOf("cached.app", "new.app"), apps.getAppsByScanId(scanId).map { it.packageName })

        files.insertFiles(listOf(
            FileModel(scanId = scanId, path = "/f/b", name = "b.mp4", size = 300, type = FileModel.LARGE_FILE, data = listOf("x", "y")),
            FileModel(scanId = scanId, path = "/f/A", name = "A.zip", size = 100, type = FileModel.LARGE_FILE),
            FileModel(scanId = scanId, path = "/f/c", name = "c.iso", size = 200, type = FileModel.LARGE_FILE),
            FileModel(scanId = scanId, path = "/f/d", name = "d.jpg", size = 50, type = FileModel.DUPLICATED_FILE)))
        // Sort 0 orders by name ascending: A.zip, b.mp4, c.iso. The DUPLICATED_FILE row is left
        // out because its type differs.
        val byName = files.getFilesByScanIdAndTypeWithSort(scanId, FileModel.LARGE_FILE, 0)
        assertEquals(listOf("A.zip", "b.mp4", "c.iso"), byName.map { it.name })
        // byName[1] is b.mp4, whose data list survives the round trip through the database.
        assertEquals(listOf("x", "y"), byName[1].data)
        // Sort 1 orders by size descending: 300, 200, 100.
        assertEquals(listOf("b.mp4", "c.iso", "A.zip"),
            files.getFilesByScanIdAndTypeWithSort(scanId, FileModel.LARGE_FILE, 1).map { it.name })
        val duplicate = files.getFiles(scanId, FileModel.DUPLICATED_FILE).single()
        files.deleteFileById(duplicate.id)
        assertEquals(emptyList<FileModel>(), files.getFiles(scanId, FileModel.DUPLICATED_FILE))
        // deleteFilesByScanId removes the three LARGE_FILE rows that remain.
        files.deleteFilesByScanId(scanId)
        assertEquals(emptyList<FileModel>(), files.getFiles(scanId, FileModel.LARGE_FILE))
    }

    @Test
    fun savingFilesDropsTheRowsOfDeletedFilesAndUpdatesTheOthers() = runBlocking {
        val files = stores.provideFileStore(db)
        // A real file under filesDir, so its path exists. The second row points at a path this
        // test never creates.
        val kept = File(app.filesDir, "kept.txt").apply { writeText("x") }
        files.insertFiles(listOf(FileModel(scanId = 1, path = kept.path, name = "kept", type = FileModel.LARGE_FILE),
            FileModel(scanId = 1, path = "/storage/emulated/0/gone.txt", name = "gone", type = FileModel.LARGE_FILE)))
        // saveFiles receives both rows with size 9 and keeps only the one whose path exists on
        // disk. The result is kept.path paired with 9, and the gone.txt row is dropped.
        files.saveFiles(files.getFiles(1, FileModel.LARGE_FILE).map { it.copy(size = 9) })
        assertEquals(listOf(kept.path to 9L), files.getFiles(1, FileModel.LARGE_FILE).map { it.path to it.size })
    }

    @Test
    fun contactsAreObservedAsLiveDataAndDeletedByRawId() = runBlocking {
        val contacts = stores.provideContactStore(db)
        // Ann and Anne have typeDuplicate 1, while the third copy has 0. All three share group 1
        // and scan 5.
        val ann = ContactModel(scanID = 5, rawID = "11", name = "Ann", phoneNumbers = listOf("123", "456"), typeDuplicate = 1, group = 1)
        contacts.insertContacts(listOf(ann, ann.copy(rawID = "12", name = "Anne"), ann.copy(rawID = "13", typeDuplicate = 0)))
        val byNumber = contacts.observeContacts(5, 1)
        // An empty observer keeps the LiveData active, so Room runs its query and the value fills
        // in.
        byNumber.observeForever {}
        // observeContacts(5, 1) returns only the two contacts with typeDuplicate 1.
        assertEquals(listOf("Ann", "Anne"), byNumber.await { it.size == 2 }.map { it.name })
        assertEquals(listOf("123", "456"), contacts.getContactsByScanIdAndType(5, 1).first().phoneNumbers)

        contacts.deleteContacts(listOf(ann))
        // Deleting Ann (raw id 11) leaves only Anne. The same LiveData refreshes to one row
        // without a new observer.
        assertEquals(listOf("12"), byNumber.await { it.size == 1 }.map { it.rawID })
    }

    @Test
    fun pinRowsAreInsertedOnceThenUpdatedAndDeleted() = runBlocking {
        val pins = stores.providePinAppStore(db)
        pins.insertPinnedApps(listOf(PinAppModel("b.pkg", "B"), PinAppModel("a.pkg", "A")))
        // Inserting a package that is already stored returns -1 and leaves the stored row as it
        // was: the name stays A, not Other.
        assertEquals(listOf(-1L), pins.insertPinnedApps(listOf(PinAppModel("a.pkg", "Other", true))))
        pins.updatePinnedApp(true, "a.pkg")
        // updatePinnedApp set the flag of a.pkg, and getPinnedApps(true) returns only the flagged
        // rows.
        assertEquals(listOf(PinAppModel("a.pkg", "A", true)), pins.getPinnedApps(true))
        pins.deletePinnedApp("a.pkg")
        assertEquals(listOf(PinAppModel("b.pkg", "B", false)), pins.getAllPinnedApps())
    }

    @Test
    fun hashRowsAreInsertedThenUpserted() = runBlocking {
        val hashes = db.hashFileDao()
        val id = hashes.insert(HashFileModel(path = "/f/a", hash = "h1", size = 3)).toInt()
        // The row whose id matches is updated to h2, and the row without an id is inserted.
        hashes.upsertAll(listOf(HashFileModel(id, "/f/a", "h2", 3), HashFileModel(path = "/f/b", hash = "h3")))
        db.query("SELECT path, hash FROM hash_file_table ORDER BY id", null).use {
            // Reads each row as a path-hash pair until moveToNext() returns false.
            val rows = generateSequence { if (it.moveToNext()) it.getString(0) to it.getString(1) else null }.toList()
            assertEquals(listOf("/f/a" to "h2", "/f/b" to "h3"), rows)
        }
    }

    /** Lets Room's query thread and the main looper run until the LiveData holds a matching value. */
    private fun <T> LiveData<T>.await(matches: (T) -> Boolean): T {
        // Up to 250 rounds of idling and 20 ms sleeps, about 5000 ms of sleeping in total, before
        // failing with the last value seen.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            // A value that does not match, such as an older list, is skipped and the loop goes on.
            value?.let { if (matches(it)) return it }
            Thread.sleep(20)
        }
        throw AssertionError("no matching value, last: $value")
    }
}
