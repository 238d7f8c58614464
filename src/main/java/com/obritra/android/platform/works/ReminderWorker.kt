/*
 * Measures junk storage on the device and posts reminder notifications from a one-time work job.
 * enqueue stores an action string in the input data and appends the request to a single named work
 * chain, so reminder runs happen one after another. doWork reads that action: the schedule action
 * posts a reminder only while junk is at or below the user's limit and then rearms the schedule
 * alarm; the junk action posts a size notification when junk is above the limit and reminders are
 * on, then rearms the junk alarm. Junk size adds app cache, residual files and APK files. prefs
 * must be assigned before doWork runs, since it is lateinit.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.UserHandle
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.obritra.android.alarm.startAlarmBySchedule
import com.obritra.android.alarm.startAlarmForJunk
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.phonekeeper.R
import com.obritra.android.ui.modules.settings.MainSettingsActivity
import com.obritra.android.ui.modules.storage.CleanStorageActivity
import com.obritra.android.util.createUserHandle
import com.obritra.android.util.formatSize
import com.obritra.android.util.getFolderSize
import com.obritra.android.util.getCachedQuotaBytes
import com.obritra.android.util.getFsUuid
import com.obritra.android.util.getInstalledApplicationsAsUser
import com.obritra.android.util.convert
import com.obritra.android.util.isApkFile
import com.obritra.android.util.listFiles
import com.obritra.android.util.scanResidualFiles
import timber.log.Timber
import java.io.File
import java.util.UUID

const val KEY_ACTION = "extra"
const val ACTION_NOTIFY_FOR_SCHEDULE = "action_set_alarm_by_schedule"
const val ACTION_NOTIFY_FOR_JUNK = "action_set_alarm_for_junk"
const val REMINDER_WORKER_TAG = "reminder_worker_tag"

class ReminderWorker(private val application: Application, workerParams: WorkerParameters) :
        CoroutineWorker(application, workerParams) {

    /**
     * Read once from inputData; when the key is missing it is null, doWork matches neither action
     * and just returns success.
     */
    private val action by lazy { inputData.getString(KEY_ACTION) }

    /**
     * Maps the stored junk_file choice to a byte threshold, e.g. choice 3 gives 500_000_000 bytes;
     * choice 1 and any unlisted value fall back to 100_000_000. The preference is read on every
     * access, so a changed setting applies on the next run.
     */
    private val junkLimit: Long
        get() {
            val junkSize = prefs.getInt("junk_file", 1)
            return when(junkSize) {
                2 -> 200_000_000L
                3 -> 500_000_000L
                4 -> 1024_000_000L
                else -> 100_000_000L
            }
        }

    /**
     * Assigned at the start of doWork and used only inside the cache-size try block of
     * calculateJunkSize, so if it were unassigned the cache total would just stay 0.
     */
    private lateinit var statsManager: StorageStatsManager
    /**
     * Filesystem UUID string of the private volume, refreshed each run; it is converted to a UUID
     * for per-package stats and passed as a string to getCachedQuotaBytes.
     */
    private var volumeId: String? = ""

    lateinit var prefs: PreferenceStore

    override suspend fun doWork(): Result {
        Timber.d("ReminderWorker: $action")

        // Both fields must be set before either action runs, because both paths reach
        // calculateJunkSize, which reads them.
        statsManager = application.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
        volumeId = application.getFsUuid("private")

        if (action == ACTION_NOTIFY_FOR_SCHEDULE) {
            showScheduleNotification(application)
            // Defaults to 2 when unset; the same key picks the wording in getScheduleLabel.
            val position = prefs.getInt("reminder_schedule", 2)
            application.startAlarmBySchedule(position)
        }
        else if (action == ACTION_NOTIFY_FOR_JUNK) {
            // Reads the preference once so the logged value and the compared value are the same.
            val junkLimit: Long = junkLimit
            Timber.d("junkLimit = $junkLimit")
            val junkSize = calculateJunkSize(application, System.currentTimeMillis())
            // Strictly greater: junk exactly equal to the limit posts nothing.
            if (junkSize > junkLimit) {
                if (prefs.getBoolean("clean_reminder_on", true)) {
                    Timber.d("show noti junk")
                    showJunkNotification(application, junkSize)
                }
            }
            // Rearmed whether or not a notification was posted, including when calculateJunkSize
            // failed and returned 0.
            application.startAlarmForJunk()
        }

        return Result.success()
    }

    /**
     * Uses the opposite test to the junk action: the timed reminder is dropped when junk is above
     * the limit, so for a given junk size only one of the two notifications can appear.
     */
    private fun showScheduleNotification(context: Context) {
        val expectedSize = junkLimit
        val junkSize = calculateJunkSize(context, System.currentTimeMillis())
        if (junkSize > expectedSize) {
            //do not notify to user
            return
        }

        val channelName = context.getString(R.string.label_notification_clean_storage_reminder_title)
        val channelDescription = context.getString(R.string.label_notification_clean_storage_description1, getScheduleLabel(context))
        // Fixed id, so a new schedule reminder replaces the previous one, while the junk
        // notification with id 100002 stays separate.
        val notificationId = 100001

        val contentIntent = Intent(context, CleanStorageActivity::class.java)
        contentIntent.putExtra("extra", 3)
        // Request codes 0 and 1 here and 2 and 3 in showJunkNotification keep the four
        // PendingIntents apart; the content intents of both notifications target the same activity
        // with the same extra, so the code is what separates them.
        val contentPendingIntent = PendingIntent.getActivity(context, 0, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val actionIntent = Intent(context, MainSettingsActivity::class.java)
        actionIntent.putExtra("extra", 4)
        val actionPendingIntent = PendingIntent.getActivity(context, 1, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // The channel id is the localized title string, and the same string creates the channel
        // below, so builder and channel always match; a change of locale produces a new channel
        // id.
        val builder = NotificationCompat.Builder(context, channelName)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setAutoCancel(true)
        builder.color = Color.parseColor("#FBB040")
        builder.setContentTitle(channelName)
        builder.setContentText(channelDescription)
        builder.setShowWhen(true)
        builder.setContentIntent(contentPendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(channelDescription))
        builder.addAction(0, context.getString(R.string.label_reminder_settings), actionPendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is created again on every post; for an id that already exists,
        // createNotificationChannel keeps the channel and the user's settings for it.
        val notificationChannel = NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Starts from the every-day label, so value 1 and any value outside 1 to 4 both read as every
     * day; the default preference 2 gives every week.
     */
    private fun getScheduleLabel(context: Context): String {
        var label = context.getString(R.string.label_every_day)

        when (prefs.getInt("reminder_schedule", 2)) {
            1 -> label = context.getString(R.string.label_every_day)
            2 -> label = context.getString(R.string.label_every_week)
            3 -> label = context.getString(R.string.label_every_two_weeks)
            4 -> label = context.getString(R.string.label_every_month)
        }
        return label
    }

    /**
     * Same layout as the schedule reminder, but the text carries the formatted junk size, and the
     * id and PendingIntent request codes differ.
     */
    private fun showJunkNotification(context: Context, junkFileSize: Long) {
        val channelName = context.getString(R.string.label_notification_clean_storage_reminder_title)
        val channelDescription = context.getString(R.string.label_notification_clean_storage_description2, formatSize(junkFileSize))

        val notificationId = 100002

        val contentIntent = Intent(context, CleanStorageActivity::class.java)
        contentIntent.putExtra("extra", 3)
        val contentPendingIntent = PendingIntent.getActivity(context, 2, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val actionIntent = Intent(context, MainSettingsActivity::class.java)
        actionIntent.putExtra("extra", 4)
        val actionPendingIntent = PendingIntent.getActivity(context, 3, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val builder = NotificationCompat.Builder(context, channelName)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setAutoCancel(true)
        builder.color = Color.parseColor("#FBB040")
        builder.setContentTitle(channelName)
        builder.setContentText(channelDescription)
        builder.setShowWhen(true)
        builder.setContentIntent(contentPendingIntent)
        builder.setStyle(NotificationCompat.BigTextStyle().bigText(channelDescription))
        builder.addAction(0, context.getString(R.string.label_reminder_settings), actionPendingIntent)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(channelName, channelName, NotificationManager.IMPORTANCE_DEFAULT)
        notificationManager.createNotificationChannel(notificationChannel)
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * timeModified only fills the second FileModel field of each built entry; the result uses the
     * sizes alone. The outer catch returns 0 if the residual or APK steps throw.
     */
    private fun calculateJunkSize(context: Context, timeModified: Long): Long {
        try {
            var cacheFileSize: Long = 0

            //cache file
            try {
                // User 0 is used both for the handle and for the installed-application query.
                val userHandle: UserHandle? = createUserHandle(0)
                val fsUuid: UUID? = context.convert(volumeId)
                for (info in context.getInstalledApplicationsAsUser(0, 0)) {
                    val stats = if (userHandle != null && fsUuid != null) statsManager.queryStatsForPackage(
                        fsUuid,
                        info.packageName,
                        userHandle
                    ) else null
                    val cachedQuotaBytes = statsManager.getCachedQuotaBytes(volumeId, info.uid)
                    // For each app the larger of its actual cache bytes and its cache quota is
                    // counted, e.g. 30 MB cached with a 50 MB quota adds 50 MB.
                    cacheFileSize +=
                        if (stats!!.cacheBytes > cachedQuotaBytes) stats.cacheBytes else cachedQuotaBytes
                }

                Timber.d("cacheFileSize = $cacheFileSize")

            } catch (t: Throwable) {
                // failures here keep the cache size counted so far
            }

            //residual file
            val rawResidualItems: List<File> = context.scanResidualFiles()
            // Each residual path is sized with getFolderSize, and paths of size 0 are dropped.
            val residualFiles = rawResidualItems.map {
                FileModel(0, timeModified, it.absolutePath, "", it.name ?: "",
                    it.getFolderSize(), FileModel.RESIDUAL_FILE)
            }.filter { it.size > 0 }

            // sumOf on an empty list already gives 0, so this branch only spells that case out.
            val residualFileSize = if (residualFiles.isNotEmpty()) {
                residualFiles.sumOf { it.size }
            } else {
                0L
            }
            Timber.d("residualFileSize = $residualFileSize")

            //installation file
            val rawInstallationItems: List<File> = context.listFiles()
            // Pairs each listed file with its isApkFile result and keeps only the APKs; their size
            // is File.length().
            val apkList = rawInstallationItems.map {
                Pair(it, context.isApkFile(it))
            }.filter { it.second }

            val installationList = apkList.map {
                FileModel(0, timeModified, it.first.absolutePath, "", it.first.name ?: "",
                    it.first.length(), FileModel.INSTALLATION_FILE)
            }

            val installationFileSize = if (installationList.isNotEmpty())
                installationList.sumOf { it.size } else 0L

            Timber.d("installationFileSize = $installationFileSize")

            // Example: 120 MB cache, 30 MB residual and 60 MB of APKs add up to 210 MB, which is
            // above the default limit of 100_000_000 bytes.
            val totalSize = cacheFileSize + residualFileSize + installationFileSize
            Timber.d("total junk = $totalSize")
            return totalSize

        } catch (t: Throwable) {
            // Any failure in the residual or APK steps throws away the whole total, so the junk
            // action posts nothing while the schedule reminder still shows.
            return 0
        }
    }

    companion object {
        /**
         * A null context skips scheduling without any log or error.
         */
        fun enqueue(context: Context?, action: String) {
            if (context == null) {
                return
            }

            val workManager = WorkManager.getInstance(context)
            val data = Data.Builder().put(KEY_ACTION, action).build()

            val request = OneTimeWorkRequest.Builder(ReminderWorker::class.java)
                .addTag(REMINDER_WORKER_TAG)
                .setInputData(data)
                .build()
            // APPEND queues this request after any pending or running reminder work with the same
            // name, so runs stay in order; under APPEND, a failed or cancelled predecessor also
            // fails or cancels this request.
            workManager.enqueueUniqueWork(REMINDER_WORKER_TAG, ExistingWorkPolicy.APPEND, request)
        }
    }
}
