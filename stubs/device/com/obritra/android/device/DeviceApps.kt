package com.obritra.android.device

import android.app.ActivityManager
import android.app.Application
import android.app.usage.StorageStats
import android.app.usage.StorageStatsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.LauncherActivityInfo
import android.content.pm.LauncherActivityInfoInternal
import android.content.pm.LauncherApps
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.os.UserHandle
import android.os.storage.StorageManager
import com.android.internal.os.BatterySipper
import com.android.internal.os.BatteryStatsHelper
import com.android.internal.os.PowerProfile
import com.obritra.android.ui.modules.optimize.EmptyUidStats
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Stand-in for the other apps on the device and its home screen (test scope; never registered by
 * the app). The home screen is a HOME activity, the device's default, in the package that
 * CleanStorageSettingsViewModel.isDefaultLauncher looks for. For a try, `-Ddevice.apps` puts apps on
 * the device, `package:Label:fields` each, `;` between them:
 * `-Ddevice.apps="com.example.notes:Notes:running=180MB,cache=12MB,used=60d,battery=30;com.example.game:Game:running=300MB,threat"`.
 * Each is installed as a user app (`system`: a system app) with its label, an icon and a launcher
 * activity (package manager and LauncherApps). `running=180MB`: a background process of its own
 * using that much memory (PSS, DeviceActivityManager). `size=80MB`: its own size (appBytes in its storage
 * stats). `cache=12MB`: its cache in its storage stats
 * and cache quota. `used=60d` (or `5h`, `30m`): last used that long ago in the daily and yearly
 * usage stats. `battery=30`: it used 30 % of the battery since the last charge (BatteryStatsHelper).
 * `threat`: the security app's scan reports it (SecurityApp). Sizes count 1000 bytes to a KB, as the
 * app shows them.
 */
object DeviceApps : DeviceStandIn {

    private class App(val packageName: String, val label: String, fields: Map<String, String>) {
        val running = fields["running"]?.let(::bytes)
        val size = fields["size"]?.let(::bytes)
        val cache = fields["cache"]?.let(::bytes)
        val used = fields["used"]?.let(::millis)
        val battery = fields["battery"]?.toDouble()
        val threat = "threat" in fields
        val system = "system" in fields
        var uid = 0
    }

    private val FIELDS = setOf("running", "size", "cache", "used", "battery", "threat", "system")

    override fun install(app: Application) {
        installHome(app)
        val apps = apps()
        var lastUid = maxOf(Process.FIRST_APPLICATION_UID, app.packageManager.getInstalledApplications(0).maxOfOrNull { it.uid } ?: 0)
        apps.forEachIndexed { i, it -> it.uid = ++lastUid; installApp(app, it, i) }
        val am = app.getSystemService(ActivityManager::class.java)
        var lastPid = am.runningAppProcesses.maxOfOrNull { it.pid } ?: Process.myPid()
        shadowOf(am).setProcesses(am.runningAppProcesses + apps.filter { it.running != null }.map {
            DeviceActivityManager.setProcessPss(++lastPid, (it.running!! / 1024).toInt())
            ActivityManager.RunningAppProcessInfo(it.packageName, lastPid, arrayOf(it.packageName)).apply {
                uid = it.uid
                // Every added process is cached, the lowest importance. A device ranks each by its
                // state.
                importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
            }
        })
        val draining = apps.filter { it.battery != null }
        if (draining.isNotEmpty()) {
            val capacity = PhonePowerProfile.batteryCapacity
            BatteryStatsHelper.setDeviceUsage(draining.map {
                BatterySipper(BatterySipper.DrainType.APP, EmptyUidStats(it.uid), capacity * it.battery!! / 100).apply {
                    packageWithHighestDrain = it.packageName
                    mPackages = arrayOf(it.packageName)
                }
            }, draining.sumOf { it.battery!! }.roundToInt().coerceAtMost(100), PhonePowerProfile)
        }
    }

    /** The packages that -Ddevice.apps marks as threats. */
    @JvmStatic
    fun threats(): Array<String> = apps().filter { it.threat }.map { it.packageName }.toTypedArray()

    private fun apps() = System.getProperty("device.apps").orEmpty().split(";").filter { it.isNotBlank() }.map { entry ->
        val (packageName, label, fields) = (entry.split(":", limit = 3) + listOf("", "")).map(String::trim)
        App(packageName, label.ifEmpty { packageName }, fields.split(",").map(String::trim).filter(String::isNotEmpty)
            .associate { (it.split("=", limit = 2) + "").let { (key, value) -> key.lowercase() to value.trim() } }
            .also { require(FIELDS.containsAll(it.keys)) { "device.apps: $entry: fields are $FIELDS" } })
    }

    /** 180MB, 12MB, 500KB, 1GB, 300B. */
    private fun bytes(size: String): Long {
        val (number, unit) = Regex("([\\d.]+)\\s*([KMG]?)B", RegexOption.IGNORE_CASE).matchEntire(size)?.destructured
            ?: error("device.apps: size $size: a number, then B, KB, MB or GB")
        return (number.toDouble() * 1000.0.pow(listOf("", "K", "M", "G").indexOf(unit.uppercase()))).toLong()
    }

    /** 60d, 5h, 30m. */
    private fun millis(duration: String): Long {
        val (number, unit) = Regex("(\\d+)\\s*([dhm])", RegexOption.IGNORE_CASE).matchEntire(duration)?.destructured
            ?: error("device.apps: duration $duration: a number, then d, h or m")
        return mapOf("d" to TimeUnit.DAYS, "h" to TimeUnit.HOURS, "m" to TimeUnit.MINUTES).getValue(unit.lowercase()).toMillis(number.toLong())
    }

    private fun installApp(app: Application, device: App, index: Int) {
        val pm = shadowOf(app.packageManager)
        val info = ApplicationInfo().apply {
            packageName = device.packageName
            uid = device.uid
            nonLocalizedLabel = device.label
            if (device.system) flags = ApplicationInfo.FLAG_SYSTEM
        }
        pm.installPackage(PackageInfo().apply { packageName = device.packageName; applicationInfo = info })
        pm.setPackagesForUid(device.uid, device.packageName)
        pm.setApplicationIcon(device.packageName, icon(app, index))
        val main = ComponentName(device.packageName, "${device.packageName}.MainActivity")
        val activity = pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val launcherInfo = LauncherActivityInfo::class.java.declaredConstructors.first { it.parameterCount == 2 }.apply { isAccessible = true }
        shadowOf(app.getSystemService(LauncherApps::class.java)).addActivity(UserHandle.of(0),
            launcherInfo.newInstance(app, LauncherActivityInfoInternal(activity, null, UserHandle.of(0))) as LauncherActivityInfo)
        shadowOf(app.getSystemService(StorageStatsManager::class.java)).addStorageStats(StorageManager.UUID_DEFAULT,
            device.packageName, UserHandle.of(0), StorageStats().apply { codeBytes = device.size ?: 0L; cacheBytes = device.cache ?: 0L })
        device.cache?.let { DeviceStorageStatsManager.setCacheQuota(device.uid, it) }
        device.used?.let { ago ->
            val lastUsed = System.currentTimeMillis() - ago
            mapOf(UsageStatsManager.INTERVAL_DAILY to TimeUnit.DAYS.toMillis(1), UsageStatsManager.INTERVAL_YEARLY to TimeUnit.DAYS.toMillis(365))
                .forEach { (interval, length) ->
                    shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(interval, UsageStats().apply {
                        // Only the times are set; time in the foreground and launch counts stay 0,
                        // unlike stats a device collects.
                        mPackageName = device.packageName; mLastTimeUsed = lastUsed; mBeginTimeStamp = lastUsed - length; mEndTimeStamp = lastUsed
                    })
                }
        }
    }

    /** A solid square, each app's in another colour (hues 137.5 degrees apart). */
    private fun icon(app: Application, index: Int) = BitmapDrawable(app.resources,
        Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.HSVToColor(floatArrayOf(index * 137.5f % 360, 0.6f, 0.8f)))
        })

    /** The home screen: a system app whose HOME activity is the device's default, so a pinned shortcut goes to it. */
    private fun installHome(app: Application) {
        val packageName = homePackage()
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName; nonLocalizedLabel = "Home"; flags = ApplicationInfo.FLAG_SYSTEM
            }
        })
        val home = ComponentName(packageName, "$packageName.HomeActivity")
        pm.addActivityIfNotPresent(home)
        val filter = IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_HOME); addCategory(Intent.CATEGORY_DEFAULT) }
        pm.addIntentFilterForActivity(home, filter)
        @Suppress("DEPRECATION")
        app.packageManager.addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_EMPTY, arrayOf(home), home)
    }

    /**
     * The package isDefaultLauncher compares the default HOME activity's with, read from the app's
     * compiled class (a CONSTANT_Utf8 entry: tag 1, a two-byte length, the text) rather than typed
     * here, since the project's files name none of the maker's products.
     */
    private fun homePackage(): String {
        val bytes = DeviceApps::class.java.classLoader!!
            .getResourceAsStream("com/obritra/android/ui/modules/storage/CleanStorageSettingsViewModel.class")!!.use { it.readBytes() }
        return Regex("\u0001\u0000([\\s\\S])([\\w.]+\\.launcher)").findAll(String(bytes, Charsets.ISO_8859_1))
            .first { it.groupValues[1][0].code == it.groupValues[2].length }.groupValues[2]
    }

    /** The device's power profile: its screen draws 300 mA at full brightness, its battery holds 4000 mAh. */
    private object PhonePowerProfile : PowerProfile() {
        /**
         * The figures are fixed. On a device, PowerProfile reads them from the device's own power
         * profile.
         */
        override fun getAveragePower(type: String) = when (type) {
            POWER_SCREEN_FULL -> 300.0
            POWER_BATTERY_CAPACITY -> 4000.0
            else -> super.getAveragePower(type)
        }
    }
}
