/*
 * Drives CleanStorageActivity and the screens it navigates to, on a StorageDevice with planted
 * files and apps. The tests tap views as a user would and wait for the background storage work
 * through await. The quick-clean test ticks only its own files and checks what gets deleted. The
 * other tests open the deep-clean list through openDeepClean(), pick a summary card by position
 * and act on the screen it opens. tap() spaces out clicks because the app drops repeated clicks on
 * one view.
 */
package com.obritra.android.storage

import android.app.Activity
import android.app.Application
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.obritra.android.ViewIds
import com.obritra.android.adapter.FileCleanAdapter
import com.obritra.android.adapter.SummaryAdapter
import com.obritra.android.base.BaseFragment
import com.obritra.android.device.DevicePackageManager
import com.obritra.android.phonekeeper.R
import com.obritra.android.resetWorkManager
import com.obritra.android.storage.StorageDevice.Companion.await
import com.obritra.android.ui.modules.storage.CleanStorageActivity
import com.obritra.android.ui.modules.storage.FileActionFragment
import com.obritra.android.ui.modules.storage.FilesActionFragment
import com.obritra.android.util.formatSize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The clean-storage screen and the screens it opens, run by the real app. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DevicePackageManager::class])
class StorageJobsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A new device per test. Its tag appears in every planted path, and tearDown deletes those
     * files.
     */
    private val device = StorageDevice(app)
    private lateinit var activity: CleanStorageActivity
    private lateinit var controller: ActivityController<CleanStorageActivity>

    @After
    fun tearDown() {
        device.clear()
        resetWorkManager()
    }

    @Test
    fun quickCleanShowsTheFoundSizesAndFreesTheTickedOnes() {
        // Sizes are chosen so the button total can be traced: 1000 for the log, 3000 for the apk,
        // 500 for the bug report and 5000 of app cache.
        val log = device.file("%/app.log", "x".repeat(1000))
        val apk = device.file("%/setup.apk", "y".repeat(3000))
        val report = device.bugReport("r".repeat(500))
        // An apk under Android/data, which the installation list must not contain.
        val appData = device.file("Android/data/%/inner.apk", "z")
        device.installApp("com.example.cached", cacheBytes = 5000)
        activity = Robolectric.buildActivity(CleanStorageActivity::class.java).setup().get()

        val clean = view<TextView>(ViewIds.nextBT)
        // The clean button reads Clean now once the scan has finished.
        await { clean.text.toString().takeIf { it.startsWith("Clean now") } }
        assertEquals(formatSize(5000), view<TextView>(R.id.cachedCapacityTV).text.toString())
        // the user unticks what this test did not make, so only its own files go
        untickOthers(R.id.residualView, R.id.residualRV, listOf(log.path, report.name))
        untickOthers(R.id.installationView, R.id.installationRV, listOf(apk.path))
        assertTrue((view<RecyclerView>(R.id.installationRV).adapter as FileCleanAdapter).currentList.none { it.path == appData.path })
        // 5000 + 1000 + 500 + 3000 = 9500 bytes: the cache plus the three files left ticked.
        assertEquals("Clean now (${formatSize(5000 + 1000 + 500 + 3000)})", clean.text.toString())

        tap(clean)
        // completedTV1 turns visible once cleaning is done.
        await { view<View>(R.id.completedTV1).takeIf { it.visibility == View.VISIBLE } }
        assertFalse(log.exists() || apk.exists() || report.exists())
        // The Android/data file stays, and the shadowed cache of the app reads 0 afterward.
        assertTrue(appData.exists())
        assertEquals(0, device.cacheBytes("com.example.cached"))
    }

    @Test
    fun deepCleanListsEachCategoryAndItsCardsOpenTheirScreens() {
        // One 200 MB file for card 0, a duplicate pair for card 1 (the c copy differs), a download
        // for card 2 and an app idle for 60 days for card 3.
        val large = device.sparseFile("%/movie.mkv", 209715200L)
        device.file("%/a/photo.jpg", "p".repeat(1_000_000))
        device.file("%/b/photo.jpg", "p".repeat(1_000_000))
        device.file("%/c/photo.jpg", "q".repeat(1_000_000))
        val download = device.file("Download/%.pdf", "pdf")
        device.launcherApp("com.example.old", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60))
        openDeepClean()

        assertEquals(large.name, previewOf(0))
        assertEquals("photo.jpg", previewOf(1))
        assertTrue(card(1).findViewById<TextView>(ViewIds.sizeTV).text.isNotEmpty())
        assertEquals(download.name, previewOf(2))
        assertEquals("com.example.old", previewOf(3))
        // Card 2 is not opened here. The next test opens it and lands on the same
        // cleanFileFragment as card 0.
        listOf(0 to R.id.cleanFileFragment, 1 to R.id.cleanDuplicatedFileFragment, 3 to R.id.cleanInfrequentlyUsedAppFragment).forEach { (id, screen) ->
            tap(card(id).findViewById(ViewIds.nextTV))
            assertEquals(screen, destination())
            // Back returns to the deep-clean list before the next card is looked up.
            activity.onBackPressed()
            idle()
        }
    }

    @Test
    fun cleanFilesByCategorySortsAndDeletesTheTickedFileAndOneFromItsActionSheet() {
        val first = device.file("Download/%-a.pdf", "aaa")
        val second = device.file("Download/%-b.pdf", "bbbbbb")
        openDeepClean()
        tap(card(2).findViewById(ViewIds.nextTV))
        assertEquals(R.id.cleanFileFragment, destination())
        // Waits until the progress layout is gone and the second download is listed, so the list
        // has loaded.
        await { Unit.takeIf { idleScreen() && second.name in titles() } }
        val delete = view<View>(ViewIds.nextBT)
        // Delete stays disabled until a row is ticked.
        assertFalse(delete.isEnabled)

        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_sort_by_name, 0)
        idle()
        // Sorting by name stores sort_type 0 in the screen's preferences; 1 is only the default
        // for this read.
        assertEquals(0, (screen() as BaseFragment).prefs.getInt("sort_type", 1))
        // By name, -a.pdf comes before -b.pdf, so its row sits higher.
        assertTrue(rowOf(first.name).top < rowOf(second.name).top)
        tap(rowOf(first.name).findViewById(ViewIds.checkedIV))
        tap(delete)
        // Deleting asks for confirmation, and okTV in the latest dialog confirms it.
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.okTV))
        await { first.takeIf { !it.exists() && titles().none { name -> name == it.name } && idleScreen() } }

        tap(rowOf(second.name).findViewById(ViewIds.overlayView))
        // a sheet the system makes again, as on rotation, closes
        activity = controller.recreate().get()
        idle()
        // The action sheet opened before the recreate is not restored with the screen.
        assertTrue(screen().childFragmentManager.fragments.isEmpty())
        await { Unit.takeIf { idleScreen() && second.name in titles() } }
        tap(rowOf(second.name).findViewById(ViewIds.overlayView))
        val sheet = screen().childFragmentManager.fragments.single() as FileActionFragment
        tap(sheet.requireView().findViewById(ViewIds.deleteOverlay))
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.okTV))
        // Deleting the last file may leave the screen, so either outcome ends the wait.
        await { second.takeIf { !it.exists() && (destination() != R.id.cleanFileFragment || second.name !in titles()) } }
    }

    @Test
    fun duplicatedFilesSelectAllButTheOldestAndDeleteTheBatchPastTheTenthAndOneCopy() {
        // Twelve identical 1,000,000-byte files form one group, two more than the ten rows it
        // shows.
        val copies = (1..12).map { device.file("%/$it/photo.jpg", "p".repeat(1_000_000)) }
        openDeepClean()
        tap(card(1).findViewById(ViewIds.nextTV))
        assertEquals(R.id.cleanDuplicatedFileFragment, destination())
        // 12 copies shown as 10 rows, so the group reads 2 more files.
        assertEquals("2 more files", await { myGroup()?.takeIf { idleScreen() } }.findViewById<TextView>(R.id.moreFilesTV).text.toString())

        tap(view(ViewIds.selectAllDuplicatedTV))
        // Select all leaves the first row unticked and ticks the other nine. A second tap unticks
        // all ten.
        assertEquals(listOf(false) + List(9) { true }, checks())
        tap(view(ViewIds.selectAllDuplicatedTV))
        assertEquals(List(10) { false }, checks())
        assertFalse(view<View>(ViewIds.nextBT).isEnabled)

        tap(myGroup()!!.findViewById(R.id.moreFilesLayout))
        val sheet = screen().childFragmentManager.fragments.single() as FilesActionFragment
        tap(sheet.requireView().findViewById(ViewIds.deleteOverlay))
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.okTV))
        // Deleting through the sheet of the extra files removes the two past the tenth: 12 − 2 =
        // 10 remain, and the more-files row hides.
        await { myGroup()?.takeIf { copies.count { it.exists() } == 10 && it.findViewById<View>(R.id.moreFilesLayout).visibility == View.GONE && idleScreen() } }

        // The path shown in the first row, kept to check below that this file survives.
        val oldest = groupRows(myGroup()!!)[0].findViewById<TextView>(ViewIds.phoneNumbersTV).text.toString()
        tap(groupRows(myGroup()!!)[1].findViewById(ViewIds.checkedIV))
        tap(view(ViewIds.nextBT))
        tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.okTV))
        // Ticking only the second row and confirming leaves 9 files and 9 rows.
        await { myGroup()?.takeIf { copies.count { it.exists() } == 9 && groupRows(it).size == 9 } }
        assertTrue(File(oldest).exists())
    }

    @Test
    fun anAppUnusedForMonthsIsListedAndDroppedOnceUninstalledFromItsDetails() {
        device.launcherApp("com.example.old", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(60))
        openDeepClean()
        tap(card(3).findViewById(ViewIds.nextTV))
        assertEquals(R.id.cleanInfrequentlyUsedAppFragment, destination())
        val row = await { view<RecyclerView>(ViewIds.recyclerView).findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals("com.example.old", row.findViewById<TextView>(ViewIds.titleTV).text.toString())
        // 60 days shows as 2 months.
        assertEquals("Last opened 2 months ago", row.findViewById<TextView>(ViewIds.subTitleTV).text.toString())

        tap(row.findViewById(ViewIds.overlayView))
        // The app details screen is started for a result, with the package passed as a package:
        // URI.
        val details = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.action)
        assertEquals("package:com.example.old", details.intent.dataString)
        shadowOf(app.packageManager).deletePackage("com.example.old")
        // The package is removed before the result comes back, so the list drops it and the screen
        // returns to the deep-clean list.
        shadowOf(activity).receiveResult(details.intent, Activity.RESULT_CANCELED, null)
        await { Unit.takeIf { destination() == R.id.deepCleanStorageFragment } }
    }

    private fun openDeepClean() {
        // The controller is kept so that a test can recreate the activity later.
        controller = Robolectric.buildActivity(CleanStorageActivity::class.java).setup()
        activity = controller.get()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_move_to_deep_clean_storage, 0)
        idle()
        assertEquals(R.id.deepCleanStorageFragment, destination())
        // Waits until every summary item other than the one with id 4 has status 1.
        await { (view<RecyclerView>(ViewIds.recyclerView).adapter as SummaryAdapter).currentList.takeIf { list -> list.all { it.id == 4 || it.status == 1 } } }
    }

    private fun card(id: Int): View {
        val list = view<RecyclerView>(ViewIds.recyclerView)
        // Scrolls first so the holder at that position is laid out.
        // findViewHolderForAdapterPosition gives null for rows off screen, and !! would then
        // throw.
        list.scrollToPosition(id)
        idle()
        return list.findViewHolderForAdapterPosition(id)!!.itemView
    }

    private fun previewOf(id: Int) = card(id).findViewById<View>(ViewIds.firstFile).findViewById<TextView>(ViewIds.titleTV).text.toString()

    /**
     * The fragment the nav host currently shows.
     */
    private fun screen(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The screen shows no progress, so it takes taps again. */
    private fun idleScreen() = view<View>(ViewIds.progressLayout).visibility == View.GONE

    /**
     * Takes only attached children, so rows scrolled out of view are not included.
     */
    private fun rows(): List<View> = screen().requireView().findViewById<RecyclerView>(ViewIds.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun titles() = rows().map { it.findViewById<TextView>(ViewIds.titleTV).text.toString() }

    private fun rowOf(name: String) = rows().single { it.findViewById<TextView>(ViewIds.titleTV).text.toString() == name }

    /** The duplicate group of this test's files, or null when none is shown. */
    private fun myGroup(): View? = rows().firstOrNull { group -> groupRows(group).any { device.tag in it.findViewById<TextView>(ViewIds.phoneNumbersTV).text } }

    private fun groupRows(group: View) = group.findViewById<RecyclerView>(ViewIds.recyclerView).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }

    private fun checks() = groupRows(myGroup()!!).map { it.findViewById<CheckBox>(ViewIds.checkedIV).isChecked }

    /**
     * Taps the section header, then taps every row whose path and name are both missing from mine,
     * which unticks those rows.
     */
    private fun untickOthers(header: Int, list: Int, mine: List<String>) {
        tap(view(header))
        val rows = view<RecyclerView>(list)
        (rows.adapter as FileCleanAdapter).currentList.forEachIndexed { i, file ->
            if (file.path !in mine && file.name !in mine) tap(rows.findViewHolderForAdapterPosition(i)!!.itemView)
        }
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun destination() = Navigation.findNavController(activity, R.id.navHostFragment).currentDestination?.id

    /**
     * The view of the last tap(), used to spot a repeated click on the same view.
     */
    private var tapped: View? = null

    /** A click; clicks on one view closer than 600 ms of the wall clock are dropped (setOnDebounceClick). */
    private fun tap(view: View) {
        // Sleeps on the wall clock when the same view is tapped again, because the debounce
        // measures real time.
        if (view === tapped) Thread.sleep(600)
        tapped = view
        // Also advances the looper clock by 700 ms before clicking.
        idle(700)
        view.performClick()
        idle()
    }

    /**
     * With 0, idleFor runs only the tasks that are already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
