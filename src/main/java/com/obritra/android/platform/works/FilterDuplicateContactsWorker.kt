/*
 * Runs a duplicate-contact scan as a one-time WorkManager job and keeps its progress in
 * PreferenceStore so that a later run can pick it up again. A fresh run (input flag false) resets
 * the progress keys and stamps a new scan id. A resumed run reuses the saved scan id, last raw id
 * and duplicated-number list. The scanning itself is handed to getDuplicateContactsGroups with
 * three callbacks: the first stores each found group through ContactSource, the second saves
 * progress on pause, and the third marks the name or number pass complete. Every run ends with a
 * SCAN_CONTACTS_FINISH local broadcast whose extra is true on success or false on failure.
 */
package com.obritra.android.platform.works

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import logging.tree.TreeLogger
import com.google.gson.Gson
import com.obritra.android.data.persistence.models.ContactModel
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.repository.ContactSource
import com.obritra.android.util.addListDuplicateContactsData
import com.obritra.android.util.getDuplicateContactsGroups

/**
 * WorkManager's default factory only builds workers with a (Context, WorkerParameters)
 * constructor, so the two extra parameters must come from whatever factory creates this worker.
 */
class FilterDuplicateContactsWorker(
    context: Application,
    workerParams: WorkerParameters,
    private val contactProvider: ContactSource,
    private val prefs: PreferenceStore
) :
    CoroutineWorker(context, workerParams) {

    /**
     * Defaults to false when the input has no "extra" key, so a plain enqueue(context) starts a
     * fresh scan.
     */
    private val isResumed: Boolean by lazy {
        inputData.getBoolean("extra", false)
    }

    override suspend fun doWork(): Result {
        return try {
            TreeLogger.logDebug("Filter duplicate contacts start")
            if (!isResumed) {
                prefs.putValue("scanned_duplicate_contacts", true)
                val now = System.currentTimeMillis()
                prefs.putValue("filtering_contacts", true)
                // The scan id is the start time in milliseconds, and it is stored so that resumed
                // runs pass the same id on.
                prefs.putValue("filter_contacts_scan_id", now)
                prefs.putValue("full_filtering_number", false)
                prefs.putValue("full_filtering_name", false)
                prefs.putValue("finish_filter_name", false)
                prefs.putValue("current_scan_number_raw_id", 0)
                prefs.putValue("list_phone_duplicated", "")
            }
            // Cleared on every run, including resumed ones, so it becomes true again only through
            // the pause or completion callback.
            prefs.putValue("finish_filter_number", false)
            // Every argument is read back from prefs after the reset above. A fresh run therefore
            // passes the new id, false, 0 and an empty list, while a resumed run passes the saved
            // values.
            applicationContext.getDuplicateContactsGroups(
                prefs.getLong("filter_contacts_scan_id", 0),
                isResumed,
                prefs.getInt("current_scan_number_raw_id", 0),
                prefs.getString("list_phone_duplicated", "") ?: "",
                {
                    // Stores each group of duplicate contacts that was found
                    try {
                        // Failures are caught per group, so one bad group does not abort the whole
                        // scan or fail the job.
                        val listData = applicationContext.addListDuplicateContactsData(it)
                        ContactModel.convertFromDuplicateContact(listData).let {
                            // Only non-empty converted lists reach the repository.
                            if (!it.isEmpty())
                                contactProvider.insertContacts(it)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    // Scan paused: keep the last raw id and the duplicated numbers found so far
                    TreeLogger.logDebug("onPause: $it")
                    // A pause sets finish_filter_number but leaves full_filtering_number false,
                    // and that pair is what separates a paused number pass from a completed one.
                    prefs.putValue("finish_filter_number", true)
                    prefs.putValue("current_scan_number_raw_id", it.first)
                    // The saved JSON list is extended rather than replaced. For example, a stored
                    // ["A"] plus a paused batch ["B"] is saved as ["A","B"], and an empty stored
                    // string starts a new list.
                    var list =
                        if (prefs.getString(
                                "list_phone_duplicated",
                                ""
                            ) == ""
                        ) mutableListOf()
                        else (Gson().fromJson(
                            prefs.getString(
                                "list_phone_duplicated",
                                ""
                            ), List::class.java
                        ) as MutableList<String>)
                    list.addAll(it.second)
                    prefs.putValue("list_phone_duplicated", Gson().toJson(list))

                    // Sends the same action as a completed number pass; only the preferences
                    // written above differ.
                    val intent = Intent().putExtra("extra", true)
                        .setAction("com.obritra.android.phonekeeper.SCAN_DUPLICATE_NUMBER_CONTACTS_FINISH")
                    LocalBroadcastManager.getInstance(applicationContext)
                        .sendBroadcast(intent)
                },
                {
                    // 0 means the scan by name finished, anything else the scan by number
                    if (it == 0) {
                        prefs.putValue("full_filtering_name", true)
                        prefs.putValue("finish_filter_name", true)
                        val intent = Intent().putExtra("extra", true)
                            .setAction("com.obritra.android.phonekeeper.SCAN_DUPLICATE_NAME_CONTACTS_FINISH")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intent)
                    } else {
                        // Any non-zero value is treated as the number pass finishing.
                        prefs.putValue("full_filtering_number", true)
                        prefs.putValue("finish_filter_number", true)
                        val intent = Intent().putExtra("extra", true)
                            .setAction("com.obritra.android.phonekeeper.SCAN_DUPLICATE_NUMBER_CONTACTS_FINISH")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intent)
                    }

                })
            // Reached only after getDuplicateContactsGroups returns without throwing.
            Intent().putExtra("extra", true)
                .setAction("com.obritra.android.phonekeeper.SCAN_CONTACTS_FINISH").also {
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
                }
            prefs.putValue("filtering_contacts", false)
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the raw-id cursor and duplicated list are cleared, so a later resume does
            // not continue from partial progress. The scan id and the full_/finish_ flags keep
            // whatever values they held.
            Intent().putExtra("extra", false).setAction("com.obritra.android.phonekeeper.SCAN_CONTACTS_FINISH").let {
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(it)
            }
            prefs.putValue("filtering_contacts", false)
            prefs.putValue("current_scan_number_raw_id", 0)
            prefs.putValue("list_phone_duplicated", "")
            // With failure(), WorkManager does not re-run this request.
            return Result.failure()
        }
    }

    companion object {
        private const val DUPLICATE_CONTACTS_WORKER_TAG = "duplicate_contacts_worker_tag"

        /**
         * A null context enqueues nothing.
         */
        fun enqueue(context: Context?, isResumed: Boolean = false) {
            context?.let {
                WorkManager.getInstance(context)
                    .let { wm ->
                        val inputData = workDataOf("extra" to isResumed)

                        // With REPLACE, a queued or running request under this unique name is
                        // cancelled and swapped for the new one.
                        wm.enqueueUniqueWork(
                            DUPLICATE_CONTACTS_WORKER_TAG,
                            ExistingWorkPolicy.REPLACE,
                            OneTimeWorkRequestBuilder<FilterDuplicateContactsWorker>()
                                .addTag(DUPLICATE_CONTACTS_WORKER_TAG)
                                .setInputData(inputData)
                                .build()
                        )
                    }
            }
        }
    }

}
