package com.obritra.android.device

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.AbsListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.workDataOf
import com.obritra.android.injection.DatabaseModule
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
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.lang.management.ManagementFactory
import java.time.Duration
import java.util.Date

/**
 * THE START (stands in for the device and its home screen; no test: surefire's default includes skip it).
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.activity=MainSettingsActivity]
 *       [-Dstart.extras=extra=2] [-Dstart.tap=optimizeNowBT,back,"Boost memory"] [-Dstart.permissions=deny] [-Dstart.wait=2000]
 * The runner boots PhoneKeeperApp (the manifest's application). The start makes it a system app, reports the
 * host's memory and disk as the device's, installs the stand-ins (StandIns), then starts the LAUNCHER activity as a
 * tap on the app's icon would (or start.activity with start.extras), answers the permission dialog with Allow (Deny
 * when told), opens the activities the app starts, taps each of start.tap (a view id or a text on screen, a toolbar
 * menu item id or title, or "back", which also leaves another app's activity started for a result), and prints the
 * visible texts of each screen reached and saves its PNG under target/start/.
 * A dialog or bottom sheet lies over the screen: it is printed and drawn too, and a tap or "back" reaches it first.
 * "Clean#2" taps the second match; "scroll" scrolls the screen's list down. The device's own steps are taps too:
 * "alarm" (the alarms due within the next alarm's second fire), "boot", "locale", "removed:<package>" (broadcasts), "notification:<text>" (taps a
 * notification or its action) and "work:<Worker>:<scanId>" (runs a scan worker and prints the rows it stored).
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
    private val notified = mutableMapOf<String, Notification>()
    /** Another app's activity that a screen started for a result, on top of that screen. */
    private var away: Pair<ActivityController<out Activity>, Intent>? = null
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
        if (intent.component?.packageName != app.packageName || name == null) return leave(intent)
        // CLEAR_TASK acts here even alone; the system honours it only together with
        // FLAG_ACTIVITY_NEW_TASK.
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) screens.forEach { it.get().finish() }
        // The screen below stops before the new one is built; on a device it is paused first and
        // stopped only after the new one has resumed.
        screens.lastOrNull()?.takeUnless { it.get().isFinishing }?.let { it.pause().stop(); stopped += it }
        // Every start builds a new activity on top: launch modes and flags like SINGLE_TOP or
        // CLEAR_TOP, which the system honours, make no difference here.
        @Suppress("UNCHECKED_CAST")
        screens += Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup()
    }

    /** Another app's activity comes on top; one started for a result covers the screen until `back`. */
    private fun leave(intent: Intent) {
        println("=== leaves the app: ${intent.toInsecureString()}")
        val top = screens.lastOrNull() ?: return
        val forResult = generateSequence { shadowOf(top.get()).nextStartedActivityForResult }.firstOrNull { it.intent.filterEquals(intent) }
            ?: return
        top.pause().stop()
        stopped += top
        away = top to forResult.intent
    }

    /** The other app's activity finishes with RESULT_CANCELED, and the screen under it gets the result as it comes back. */
    private fun comeBack() {
        val (screen, request) = away!!
        away = null
        println("=== back to the app: RESULT_CANCELED")
        stopped.remove(screen)
        screen.restart()
        shadowOf(screen.get()).receiveResult(request, Activity.RESULT_CANCELED, null)
        screen.resume()
    }

    /** The device runs until nothing has happened for start.wait ms (time passes for the app's delays too). */
    private fun settle() {
        var quiet = 0L
        while (quiet < waitMs) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            quiet = if (react() || working()) 0 else quiet + 50
        }
    }

    /** Work that WorkManager has yet to end keeps the device busy. */
    private fun working() = WorkManager.getInstance(app)
        .getWorkInfos(WorkQuery.Builder.fromStates(listOf(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)).build()).get().isNotEmpty()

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
        val (name, arg) = target.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        // "boot" sends BOOT_COMPLETED alone, without the LOCKED_BOOT_COMPLETED a device sends
        // first.
        when (name.lowercase()) {
            "alarm" -> alarm()
            "boot" -> app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
            "locale" -> app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
            "removed" -> removed(arg)
            "notification" -> notification(arg)
            "work" -> return work(arg.substringBefore(':'), arg.substringAfter(':', "0").toLong())
            else -> press(target)
        }
        settle()
    }

    /** A view (the n-th match of "name#n"), "back", "scroll" or a toolbar menu item, topmost window first. */
    private fun press(target: String) {
        val activity = screens.last().get()
        val windows = windows(activity)
        val name = target.substringBefore('#')
        if (name.equals("back", true)) return if (away != null) comeBack() else back(activity, windows.first())
        if (name.equals("scroll", true)) return scroll(windows)
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        val byId = windows.flatMap { w -> all(w) { id != 0 && it.id == id && onScreen(it) }.map { w to it } }
        val matches = byId.ifEmpty {
            windows.flatMap { w -> all(w) { it is TextView && it.text.toString().equals(name, true) && onScreen(it) }.map { w to it } }
        }
        matches.getOrNull(target.substringAfter('#', "1").toInt() - 1)?.let { (window, view) -> return touch(window, view) }
        val (toolbar, item) = toolbars(activity.window.decorView).flatMap { t -> (0 until t.menu.size()).map { t to t.menu.getItem(it) } }
            .firstOrNull { (_, m) -> (id != 0 && m.itemId == id) || m.title.toString().equals(name, true) }
            ?: error("nothing to tap named '$target' on ${activity.javaClass.simpleName}")
        toolbar.menu.performIdentifierAction(item.itemId, 0)
    }

    /** The windows over the top screen, topmost first: the dialogs and sheets it shows, then its own. */
    private fun windows(activity: Activity): List<View> {
        val others = screens.map { it.get().window.decorView } - activity.window.decorView
        return WindowManagerGlobal.getInstance().windowViews.filter { it.isShown && it !in others }.asReversed()
    }

    /** The device's back key: a dialog on top takes it (and is cancelled), else the screen. */
    private fun back(activity: Activity, top: View) {
        if (top === activity.window.decorView) return activity.onBackPressed()
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
    }

    /** A swipe up by about a screen on the first list or scroll view that can go further down. */
    private fun scroll(windows: List<View>) {
        val view = windows.firstNotNullOfOrNull { w -> all(w) { it.canScrollVertically(1) }.firstOrNull() }
            ?: return println("=== nothing to scroll")
        if (view is AbsListView) view.scrollListBy(view.height) else view.scrollBy(0, view.height)
    }

    /**
     * The device's clock reaches the end of the second of the next alarm the app has set, and each alarm due by then
     * fires through its PendingIntent, earliest first. They are taken before any fires, so one that the app sets
     * again within that second waits for the next "alarm".
     */
    private fun alarm() {
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        val next = alarms.peekNextScheduledAlarm() ?: error("no alarm is set")
        fun onWallClock(alarm: ShadowAlarmManager.ScheduledAlarm) = alarm.type == AlarmManager.RTC || alarm.type == AlarmManager.RTC_WAKEUP
        val wallClock = onWallClock(next)
        val now = if (wallClock) System.currentTimeMillis() else SystemClock.elapsedRealtime()
        val endOfSecond = next.triggerAtTime / 1000 * 1000 + 999
        // Only alarms on the next alarm's clock fire; a due alarm of the other clock (elapsed or
        // wall) waits, where a device would fire it.
        val due = alarms.scheduledAlarms.filter { onWallClock(it) == wallClock && it.triggerAtTime <= endOfSecond }.sortedBy { it.triggerAtTime }
        ShadowSystemClock.advanceBy(Duration.ofMillis(maxOf(0, endOfSecond - now)))
        due.forEach {
            println("=== alarm: ${shadowOf(it.operation).savedIntent.action} at ${if (wallClock) Date(it.triggerAtTime) else "+${it.triggerAtTime - now} ms"}")
            alarms.fireAlarm(it)
        }
    }

    /** The package leaves the device, and the system tells the apps (Robolectric registers the manifest's filter without its scheme). */
    private fun removed(packageName: String) {
        val uid = app.packageManager.getApplicationInfo(packageName, 0).uid
        shadowOf(app.packageManager).deletePackage(packageName)
        shadowOf(app).registeredReceivers.map { it.intentFilter }
            .filter { it.hasAction(Intent.ACTION_PACKAGE_FULLY_REMOVED) && it.countDataSchemes() == 0 }.forEach { it.addDataScheme("package") }
        // Only FULLY_REMOVED is sent; a device sends PACKAGE_REMOVED before it, so a receiver of
        // that alone hears nothing here.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_FULLY_REMOVED, Uri.fromParts("package", packageName, null))
            .putExtra(Intent.EXTRA_UID, uid))
    }

    /** A finger on the notification showing the text, or on its action of that title. */
    private fun notification(text: String) {
        val manager = app.getSystemService(NotificationManager::class.java)
        for (posted in manager.activeNotifications) {
            val action = posted.notification.actions.orEmpty().firstOrNull { it.title.toString().equals(text, true) }
            if (action == null && lines(posted.notification).none { it.contains(text, true) }) continue
            (action?.actionIntent ?: posted.notification.contentIntent)?.send()
            // Cancelled on an action tap too, while the system auto-cancels only when the
            // notification itself is tapped.
            if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
            return
        }
        error("no notification shows '$text'")
    }

    private fun lines(notification: Notification) = listOf(Notification.EXTRA_TITLE, Notification.EXTRA_TEXT)
        .mapNotNull { notification.extras.getCharSequence(it)?.toString() }

    /** The status bar: each notification that the app posted or changed since the last step. */
    private fun notifications() = app.getSystemService(NotificationManager::class.java).activeNotifications
        .filter { notified.put(it.key, it.notification) !== it.notification }.forEach {
            val actions = it.notification.actions.orEmpty().joinToString { action -> action.title }
            println("=== notification: ${lines(it.notification).joinToString(" / ")}${if (actions.isEmpty()) "" else " [$actions]"}")
        }

    /** Enqueues the scan worker as a caller does, with the scan id under "extra", runs the device until it ends
     *  and prints the files and apps it stored for the scan. */
    private fun work(worker: String, scanId: Long) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(if ('.' in worker) worker else "com.obritra.android.platform.works.$worker") as Class<ListenableWorker>
        val request = OneTimeWorkRequest.Builder(type).setInputData(workDataOf("extra" to scanId)).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        settle()
        println("=== work $worker [scan $scanId]: ${workManager.getWorkInfoById(request.id).get().state}")
        val db = DatabaseModule().provideDatabase(app)
        val rows = db.openHelper.readableDatabase
        rows.query("SELECT type, path, size FROM file_table WHERE scan_id = ?", arrayOf(scanId)).use {
            while (it.moveToNext()) println("  file type ${it.getInt(0)}: ${it.getString(1)} ${it.getLong(2)} B")
        }
        rows.query("SELECT type, package_name, name, app_size, data_size, cache_size, last_time_used FROM app_table WHERE scan_id = ?",
            arrayOf(scanId)).use {
            while (it.moveToNext()) println("  app type ${it.getInt(0)}: ${it.getString(1)} (${it.getString(2)}) app ${it.getLong(3)} B, " +
                "data ${it.getLong(4)} B, cache ${it.getLong(5)} B, last used ${Date(it.getLong(6))}")
        }
        db.close()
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
        notifications()
        val activity = screens.lastOrNull()?.get() ?: return println("=== no screen of the app is open")
        val root = activity.window.decorView
        val dialogs = windows(activity).asReversed().filter { it !== root }
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialogs.forEach { window ->
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            val frame = Rect().also { Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), params.x, params.y, it) }
            canvas.save()
            canvas.translate(frame.left.toFloat(), frame.top.toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        // Printed after the draw, which brings a page's scroll (a tab's, say) to where the PNG shows it.
        println("=== ${activity.javaClass.simpleName} [$label] visible texts ===")
        texts(root).forEach { println("  $it") }
        dialogs.forEach { window ->
            val dialog = ShadowDialog.getShownDialogs().firstOrNull { it.window?.peekDecorView() === window }
            println("=== dialog ${dialog?.javaClass?.simpleName.orEmpty()} visible texts ===")
            texts(window).forEach { println("  $it") }
        }
        val png = File("target/start/${++step}-${activity.javaClass.simpleName}.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("=== screenshot: ${png.absolutePath}")
    }

    /** Some of the view lies on the screen, where a finger reaches it. */
    private fun onScreen(v: View) = v.getGlobalVisibleRect(Rect())

    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (!v.isShown) return out
        if (v is TextView && v.text.isNotBlank() && onScreen(v)) out += "${v.javaClass.simpleName}: ${v.text}"
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    private fun all(v: View, out: MutableList<View> = mutableListOf(), match: (View) -> Boolean): List<View> {
        if (!v.isShown) return out
        if (match(v)) out += v
        if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i), out, match)
        return out
    }

    private fun toolbars(v: View): List<Toolbar> =
        if (v is Toolbar) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { toolbars(v.getChildAt(it)) } else emptyList()

    private companion object {
        // Fewer than the platform's dangerous permissions: RECEIVE_MMS, ADD_VOICEMAIL and
        // ACTIVITY_RECOGNITION, among others, are runtime on a device but are granted at install
        // here.
        val DANGEROUS = setOf("READ_EXTERNAL_STORAGE", "WRITE_EXTERNAL_STORAGE", "READ_PHONE_STATE", "CALL_PHONE", "READ_CALL_LOG",
            "WRITE_CALL_LOG", "READ_CONTACTS", "WRITE_CONTACTS", "GET_ACCOUNTS", "READ_CALENDAR", "WRITE_CALENDAR", "CAMERA",
            "RECORD_AUDIO", "ACCESS_FINE_LOCATION", "ACCESS_COARSE_LOCATION", "BODY_SENSORS", "SEND_SMS", "RECEIVE_SMS", "READ_SMS")
    }
}
