package com.obritra.android.storage

import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.PackageInfo
import android.content.pm.LauncherApps
import android.os.UserHandle
import android.os.storage.StorageManager
import com.obritra.android.device.FileDocumentsProvider
import com.obritra.android.device.ShellDocumentsProvider
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.RandomAccessFile

/**
 * The device the storage jobs run on: files under the hard-coded /storage/emulated/0 (this test's
 * own folder, Download and Android/data entries), the shell's bug reports, apps with cache or
 * usage, and the documents providers. clear() deletes what was created here.
 */
class StorageDevice(private val app: Application) {

    /**
     * The tag makes this instance's paths unique, so leftovers of another run never match; "%" in
     * paths and the duplicate-group lookup both rely on it.
     */
    val tag = "storagetest${System.nanoTime()}"
    /**
     * Kept in creation order, so clear() can delete in reverse and reach files before their
     * folders.
     */
    private val created = mutableListOf<File>()

    init {
        // Done on construction, so it is in place before any file is made or any screen starts.
        FileDocumentsProvider.install(app)
    }

    /** A file under /storage/emulated/0 at path, where "%" stands for this test's tag. */
    fun file(path: String, content: String): File = track(File(ROOT, path.replace("%", tag))).apply { writeText(content) }

    /**
     * setLength gives the file its size without writing its bytes, so a file of hundreds of MB is
     * made at once.
     */
    fun sparseFile(path: String, size: Long): File =
        track(File(ROOT, path.replace("%", tag))).apply { RandomAccessFile(this, "rw").use { it.setLength(size) } }

    fun bugReport(content: String): File = track(File(ShellDocumentsProvider.DIRECTORY, "bugreport-$tag.zip")).apply { writeText(content) }

    /** Installs a user app; with cacheBytes its storage stats report that cache. */
    fun installApp(packageName: String, cacheBytes: Long = 0L, system: Boolean = false): ApplicationInfo {
        val info = ApplicationInfo().apply {
            this.packageName = packageName; name = packageName; nonLocalizedLabel = packageName; if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { this.packageName = packageName; applicationInfo = info })
        val stats = StorageStats().also { it.cacheBytes = cacheBytes }
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .addStorageStats(StorageManager.UUID_DEFAULT, packageName, UserHandle.of(0), stats)
        return info
    }

    /** A launcher app last used at lastTimeUsed, as yearly usage stats report it. */
    fun launcherApp(packageName: String, lastTimeUsed: Long, system: Boolean = false) {
        // installApp runs first so the activity carries the installed ApplicationInfo and its
        // system flag.
        val activity = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main"; applicationInfo = installApp(packageName, system = system) }
        // The two-parameter declared constructor is made accessible and called by reflection;
        // first() throws if no constructor takes exactly two parameters.
        val constructor = LauncherActivityInfo::class.java.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(UserHandle.of(0),
            constructor.newInstance(app, LauncherActivityInfoInternal(activity, null, UserHandle.of(0))) as LauncherActivityInfo)
        // Begin, end and last use are all lastTimeUsed, so a yearly query over any range holding
        // that instant sees it.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_YEARLY,
            UsageStats().apply { mPackageName = packageName; mLastTimeUsed = lastTimeUsed; mBeginTimeStamp = lastTimeUsed; mEndTimeStamp = lastTimeUsed })
    }

    fun cacheBytes(packageName: String) = app.getSystemService(StorageStatsManager::class.java)
        .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, UserHandle.of(0)).cacheBytes

    fun clear() {
        // Reverse order deletes files before the folders made for them.
        created.reversed().forEach { it.delete() }
        // These two folders hold only this instance's files, so they go with all their contents.
        listOf(File(ROOT, tag), File(ROOT, "Android/data/$tag")).forEach { it.deleteRecursively() }
        // File.delete removes a folder only when it is empty, so folders that still hold other
        // files stay.
        listOf("$ROOT/Android/data", "$ROOT/Android", "$ROOT/Download", ROOT, "/storage/emulated", "/storage",
            "${ShellDocumentsProvider.DIRECTORY}", "/data/user_de/0/com.android.shell/files", "/data/user_de/0/com.android.shell",
            "/data/user_de/0", "/data/user_de", "/data").forEach { File(it).delete() }
    }

    /**
     * Paths here are always under a folder, so parentFile is never null; the folders are made
     * before the file is written.
     */
    private fun track(file: File) = file.also { it.parentFile!!.mkdirs(); created += it }

    companion object {
        const val ROOT = "/storage/emulated/0"

        /** Runs the main looper (and its clock, 100 ms at a time) until value gives non-null, while the IO work runs. */
        fun <T> await(value: () -> T?): T = com.obritra.android.await("the storage work", 300_000, 100, value)
    }
}
