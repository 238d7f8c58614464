package com.obritra.android.device

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.management.ManagementFactory
import java.time.Duration

/**
 * THE START (stands in for the device and its home screen; no test: surefire's default includes skip it).
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=MainSettingsActivity]
 *       [-Dstart.extras=extra=2] [-Dstart.tap=optimizeNowBT,back,"Boost memory"] [-Dstart.permissions=deny] [-Dstart.wait=2000]
 * The runner boots PhoneKeeperApp (the manifest's application). The start makes it a system app, reports the
 * host's memory and disk as the device's, installs the stand-ins (StandIns), then starts the LAUNCHER activity as a
 * tap on the app's icon would (or start.activity with start.extras), answers the permission dialog with Allow (Deny
 * when told), opens the activities the app starts, taps each of start.tap (a view id, a text, a toolbar menu item id
 * or title, or "back"), and prints the visible texts of each screen reached and saves its PNG under target/start/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi",
    shadows = [DeviceStorage::class, DeviceActivityManager::class, DeviceStorageStatsManager::class, DevicePackageManager::class])
class StartApp {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val allow = !System.getProperty("start.permissions", "allow").equals("deny", true)
    private val waitMs = System.getProperty("start.wait", "2000").toLong()
    private val screens = mutableListOf<ActivityController<out Activity>>()
    private val stopped = mutableSetOf<ActivityController<out Activity>>()
    private val answered = mutableSetOf<ShadowActivity.PermissionsRequest>()
    private var toasts = 0
    private var step = 0

    @Test
    fun start() {
        File("target/start").deleteRecursively()
        installAsSystemApp()
        val os = ManagementFactory.getOperatingSystemMXBean() as com.sun.management.OperatingSystemMXBean
        val disk = File(".").absoluteFile
        DeviceFigures.report(app, os.totalMemorySize, os.freeMemorySize, disk.totalSpace, disk.usableSpace)
        println("=== stand-ins: ${StandIns.installAll(app)}")
        val activity = prop("start.activity")
        val intent = if (activity == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        else Intent().setClassName(app, activityName(activity)).also { if (allow) grant(dangerous()) }
        prop("start.extras")?.split(',')?.forEach { extra(intent, it) }
        open(intent)
        settle()
        show("start")
        prop("start.tap")?.split(',')?.forEach { tap(it.trim()); show("tap $it") }
    }

    /** In the system image and platform-signed: granted at install all it requests but the dangerous permissions. */
    private fun installAsSystemApp() {
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo
        info.flags = info.flags or ApplicationInfo.FLAG_SYSTEM
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_SYSTEM
        grant(requested() - dangerous().toSet())
    }

    private fun requested() = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions.orEmpty().toList()

    /** The platform's dangerous (runtime) permissions that the app requests: the user grants those, not the install. */
    private fun dangerous() = requested().filter { it.removePrefix("android.permission.") in DANGEROUS }

    private fun grant(permissions: List<String>) = shadowOf(app).grantPermissions(*permissions.toTypedArray())

    private fun prop(name: String) = System.getProperty(name)?.takeIf { it.isNotBlank() }

    /** A full class name, or the simple name of an activity of the manifest. */
    private fun activityName(name: String) = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES)
        .activities.orEmpty().map { it.name }.firstOrNull { it == name || it.endsWith(".$name") } ?: error("no activity $name")

    /** key=value: true/false a Boolean, 12 an Int, 12L a Long, else a String. */
    private fun extra(intent: Intent, pair: String) {
        val (key, value) = pair.split('=', limit = 2).let { it[0].trim() to it.getOrElse(1) { "" }.trim() }
        when {
            value == "true" || value == "false" -> intent.putExtra(key, value.toBoolean())
            value.matches(Regex("-?\\d+")) -> intent.putExtra(key, value.toInt())
            value.matches(Regex("-?\\d+L")) -> intent.putExtra(key, value.dropLast(1).toLong())
            else -> intent.putExtra(key, value)
        }
    }

    private fun open(intent: Intent) {
        val name = intent.component?.className
        if (intent.component?.packageName != app.packageName || name == null) return println("=== leaves the app: $intent")
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.forEach { it.get().finish() }
        screens.lastOrNull()?.takeUnless { it.get().isFinishing }?.let { it.pause().stop(); stopped += it }
        @Suppress("UNCHECKED_CAST")
        screens += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** The device runs until nothing has happened for start.wait ms (time passes for the app's delays too). */
    private fun settle() {
        var quiet = 0L
        while (quiet < waitMs) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            quiet = if (react()) 0 else quiet + 50
        }
    }

    /** Answers a permission request, opens a started activity or closes finished ones; false when there was none. */
    private fun react(): Boolean {
        val top = screens.lastOrNull() ?: return false
        val request = shadowOf(top.get()).lastRequestedPermission
        if (request != null && answered.add(request)) {
            answer(top, request)
            return true
        }
        shadowOf(app).nextStartedActivity?.let {
            open(it)
            return true
        }
        val done = screens.filter { it.get().isFinishing }
        if (done.isEmpty()) return false
        done.forEach { if (stopped.remove(it)) it.destroy() else it.pause().stop().destroy() }
        screens -= done
        screens.lastOrNull()?.let { if (stopped.remove(it)) it.restart().resume() }
        return true
    }

    /** The system's permission dialog: it covers the activity, grants (Allow) or not (Deny), and hands back the result. */
    private fun answer(top: ActivityController<out Activity>, request: ShadowActivity.PermissionsRequest) {
        val permissions = request.requestedPermissions
        show("permission dialog")
        println("=== permission dialog: ${permissions.joinToString()} -> ${if (allow) "Allow" else "Deny"}")
        top.pause()
        shadowOf(app).peekNextStartedActivity()?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?.let { shadowOf(app).nextStartedActivity }
        if (allow) grant(permissions.toList()) else shadowOf(app).denyPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.get().onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { result })
        top.resume()
    }

    private fun tap(target: String) {
        val activity = screens.last().get()
        val root = activity.window.decorView
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        val view = find(root) { id != 0 && it.id == id } ?: find(root) { it is TextView && it.text.toString().equals(target, true) }
        when {
            target.equals("back", true) -> activity.onBackPressed()
            view != null -> touch(root, view)
            else -> {
                val (toolbar, item) = toolbars(root).flatMap { t -> (0 until t.menu.size()).map { t to t.menu.getItem(it) } }
                    .firstOrNull { (_, m) -> (id != 0 && m.itemId == id) || m.title.toString().equals(target, true) }
                    ?: error("nothing to tap named '$target' on ${activity.javaClass.simpleName}")
                toolbar.menu.performIdentifierAction(item.itemId, 0)
            }
        }
        settle()
    }

    /** A finger on the middle of the view (scrolled into sight): the touch goes to whatever lies on top there. */
    private fun touch(root: View, view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun show(label: String) {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount()
            println("=== toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val activity = screens.lastOrNull()?.get() ?: return println("=== no screen of the app is open")
        val root = activity.window.decorView
        println("=== ${activity.javaClass.simpleName} [$label] visible texts ===")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start/${++step}-${activity.javaClass.simpleName}.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${png.absolutePath}")
    }

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotBlank()) out += "${v.javaClass.simpleName}: ${v.text}"
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun find(v: View, match: (View) -> Boolean): View? {
        if (!v.isShown) return null
        if (match(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), match)?.let { return it }
        return null
    }

    private fun toolbars(v: View): List<Toolbar> =
        if (v is Toolbar) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { toolbars(v.getChildAt(it)) } else emptyList()

    private companion object {
        val DANGEROUS = setOf("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_PHONE_STATE", "CALL_PHONE", "READ_CALL_LOG",
            "WRITE_CALL_LOG", "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS", "READ_CALENDAR", "WRITE_CALENDAR", "CAMERA",
            "RECORD_AUDIO", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "BODY_SENSORS", "SEND_SMS", "RECEIVE_SMS", "READ_SMS")
    }
}
