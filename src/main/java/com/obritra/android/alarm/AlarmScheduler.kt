/*
 * Works out wall-clock trigger times for two reminders and arms or cancels them through
 * AlarmManager as one-shot exact alarms. Each start function cancels the alarm behind its
 * PendingIntent and then sets it again, so starting twice leaves one pending alarm. Each stop
 * function rebuilds the same PendingIntent, so the cancel matches it. The file also builds fixed
 * category and feature lists and a time formatter used by the debug logs.
 */
package com.obritra.android.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.obritra.android.cleanup.model.DeepCleanModel
import com.obritra.android.data.persistence.models.SupportModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.platform.receiver.AlarmReceiver
import com.obritra.android.platform.works.ACTION_NOTIFY_FOR_JUNK
import com.obritra.android.platform.works.ACTION_NOTIFY_FOR_SCHEDULE
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Arms the schedule reminder at the time getAlarmStartTime picks, and does nothing if the alarm
 * service cannot be obtained. RTC counts wall-clock milliseconds and does not wake the device,
 * while the AllowWhileIdle variant still lets the alarm fire during idle.
 */
fun Context.startAlarmBySchedule(schedule: Int) {
    Timber.d("startAlarmBySchedule")
    val alarmStartTime = getAlarmStartTime(schedule)
    (this.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
        createSchedulePendingIntent().also { pendingIntent ->
            cancel(pendingIntent)
            setExactAndAllowWhileIdle(
                AlarmManager.RTC,
                alarmStartTime,
                pendingIntent
            )
        }
    }
}

/**
 * Cancels only the alarm matching the schedule PendingIntent and leaves the junk alarm alone.
 */
fun Context.stopAlarmBySchedule() {
    Timber.d("stopAlarmBySchedule")
    (this.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
        cancel(createSchedulePendingIntent())
    }
}

/**
 * Start and stop both build their PendingIntent here, so they always refer to the same alarm.
 */
fun Context.createSchedulePendingIntent(): PendingIntent {
    val intent = Intent(this.applicationContext, AlarmReceiver::class.java).apply {
        action = ACTION_NOTIFY_FOR_SCHEDULE
    }
    return PendingIntent.getBroadcast(this.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Maps the stored schedule code to a trigger time. Any code other than 1 to 4 yields 0.
 */
fun getAlarmStartTime(schedule: Int): Long {
    Timber.d("prefs.reminderSchedule = $schedule")
    // 1 = daily, 2 = weekly, 3 = every two weeks, 4 = monthly
    return when (schedule) {
        1 -> getDailyAlarmStartTime()
        2 -> getWeeklyAlarmStartTime()
        3 -> getBiweeklyAlarmStartTime()
        4 -> getMonthlyAlarmStartTime()
        else -> 0
    }
}

/**
 * Returns today at 10:00:00 local time, or tomorrow at 10:00:00 once that moment has passed. For
 * example, a call at 11:30 gives 10:00 the next day, and a call at 09:15 gives 10:00 today.
 */
fun getDailyAlarmStartTime(): Long {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    val now = System.currentTimeMillis()
    if (now > calendar.timeInMillis) {
        Timber.d("Daily now > start")
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    Timber.d("startTime = ${formatTime(calendar.timeInMillis)}")
    return calendar.timeInMillis
}

/**
 * Moves the calendar to Saturday of its current week at 10:00, where the calendar's
 * first-day-of-week setting decides which Saturday that is. If that moment is past, it returns one
 * week later, so a call on Saturday at 11:00 gives the next Saturday at 10:00.
 */
fun getWeeklyAlarmStartTime(): Long {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    val now = System.currentTimeMillis()
    if (now > calendar.timeInMillis) {
        Timber.d("Weekly now > start")
        calendar.add(Calendar.DAY_OF_MONTH, 7)
    }

    Timber.d("startTime = ${formatTime(calendar.timeInMillis)}")
    return calendar.timeInMillis
}

/**
 * Uses the same Saturday 10:00 as the weekly case, but jumps 14 days instead of 7 when that time
 * has passed.
 */
fun getBiweeklyAlarmStartTime(): Long {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY)
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    Timber.d("calendar: ${formatTime(calendar.timeInMillis)}")

    val now = System.currentTimeMillis()
    if (now > calendar.timeInMillis) {
        Timber.d("Weekly2 now > start")
        calendar.add(Calendar.DAY_OF_MONTH, 14)
    }

    Timber.d("startTime = ${formatTime(calendar.timeInMillis)}")
    return calendar.timeInMillis
}

/**
 * Aims at the last day of the current month at 10:00, for example the 30th in April.
 */
fun getMonthlyAlarmStartTime(): Long {
    val calendar = Calendar.getInstance().apply {
        Timber.d("calendar getInstance: ${formatTime(this.timeInMillis)}")
        // last day of the current month
        val endDay = this.getActualMaximum(Calendar.DAY_OF_MONTH)
        set(Calendar.DATE, endDay)
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    Timber.d("calendar: ${formatTime(calendar.timeInMillis)}")

    val now = System.currentTimeMillis()
    // Adding one day to a month's last day always lands on the first of the next month, so
    // getActualMaximum then reads that month's length. From 31 January at 11:00, the calendar
    // moves to 1 February and then to the 28th or 29th at 10:00.
    if (now > calendar.timeInMillis) {
        Timber.d("Monthly now > start")
        calendar.add(Calendar.DATE, 1)

        // last day of the next month
        val endDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        Timber.d("getActualMaximum new month: $endDay  ")

        calendar.set(Calendar.DATE, endDay)
        calendar.set(Calendar.HOUR_OF_DAY, 10)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
    }

    Timber.d("startTime final = ${formatTime(calendar.timeInMillis)}")
    return calendar.timeInMillis
}

/**
 * Arms the junk reminder at the next 10:00, with the same cancel-then-set pattern and alarm type
 * as the schedule alarm.
 */
fun Context.startAlarmForJunk() {
    Timber.d("startAlarmForJunk")
    val alarmStartTime = getJunkAlarmStartTime()
    (this.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
        createJunkPendingIntent().also { pendingIntent ->
            cancel(pendingIntent)
            setExactAndAllowWhileIdle(
                AlarmManager.RTC,
                alarmStartTime,
                pendingIntent
            )
        }
    }
}

fun Context.stopAlarmForJunk() {
    Timber.d("stopAlarmForJunk")
    (this.getSystemService(Context.ALARM_SERVICE) as? AlarmManager)?.apply {
        cancel(createJunkPendingIntent())
    }
}

/**
 * Uses the same receiver and request code 0 as the schedule intent. The different action keeps the
 * two PendingIntents apart, because PendingIntent matching compares actions.
 */
fun Context.createJunkPendingIntent(): PendingIntent {
    val intent = Intent(this.applicationContext, AlarmReceiver::class.java).apply {
        action = ACTION_NOTIFY_FOR_JUNK
    }
    return PendingIntent.getBroadcast(this.applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
}

/**
 * Follows the same rule as the daily schedule: 10:00 today, or 10:00 tomorrow if that time has
 * passed.
 */
fun getJunkAlarmStartTime(): Long {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 10)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    val now = System.currentTimeMillis()
    if (now > calendar.timeInMillis) {
        Timber.d("generateAlarmStartTimeForJunk now > start")
        calendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    Timber.d("generateAlarmStartTimeForJunk final = ${formatTime(calendar.timeInMillis)}")
    return calendar.timeInMillis
}

/**
 * Category ids 0 to 4 are fixed; only the contacts entry starts with status 1, and only the apps
 * entry offers an action when it has no data.
 */
fun getJunkCategories() : MutableList<DeepCleanModel> {
    val junkCategories = mutableListOf<DeepCleanModel>()
    junkCategories.add(DeepCleanModel(0, R.string.label_large_files, R.string.label_large_files_description, "", "[]", noDataDescription = R.string.label_no_large_files_found, noDataAction = false))
    junkCategories.add(DeepCleanModel(1, R.string.label_duplicated_files, R.string.label_duplicated_files_description, "", "[]", noDataDescription = R.string.label_no_duplicated_files_found, noDataAction = false))
    junkCategories.add(DeepCleanModel(2, R.string.label_downloaded_files, R.string.label_downloaded_files_description, "", "[]", noDataDescription = R.string.label_no_downloaded_files_found, noDataAction = false))
    junkCategories.add(DeepCleanModel(3, R.string.label_infrequently_used_apps, R.string.label_infrequently_used_apps_description, "", "[]", noDataDescription = R.string.label_no_infrequently_used_apps_found, noDataAction = true))
    junkCategories.add(DeepCleanModel(4, R.string.label_duplicate_contacts, R.string.label_duplicate_contacts_description, "", "[]", noDataDescription = R.string.label_no_duplicate_contacts_found, noDataAction = false, status = 1))
    return junkCategories
}

/**
 * Builds a new list on every call, so a caller may change it without affecting later calls.
 */
fun getFeatureModels(): MutableList<SupportModel> {
    val features = mutableListOf<SupportModel>()
    features.add(SupportModel(1, 1, R.drawable.ic_clean_storage, R.string.label_clean_storage, R.string.label_clean_storage_detail))
    features.add(SupportModel(2, 1, R.drawable.ic_boost_memory, R.string.label_boost_memory, R.string.label_boost_memory_detail))
    features.add(SupportModel(3, 1, R.drawable.ic_battery, R.string.label_battery, R.string.label_battery_detail))
    features.add(SupportModel(4, 2, R.drawable.ic_security, R.string.label_security, R.string.label_security_detail))
    return features
}

/**
 * Renders the time in the device's default time zone with Locale.US digits. A fresh
 * SimpleDateFormat on each call avoids sharing that class, which is not thread-safe.
 */
fun formatTime(time: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = time
    val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US)
    return format.format(calendar.time)
}
