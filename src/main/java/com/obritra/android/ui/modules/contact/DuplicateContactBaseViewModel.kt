/*
 * Turns the contacts recorded by a duplicate scan into groups of duplicates by name and by number,
 * and links the groups the user selects. Every query is keyed by the scan id stored in preferences
 * under "filter_contacts_scan_id". Contact rows come either from the observed sources or from
 * direct queries in getFilterContacts. They are converted to DuplicateContactModel, grouped by
 * their group value, cut down to groups with more than one member, and published through the live
 * events. linkSelectedData links the chosen groups concurrently, deletes the linked rows in
 * batches, publishes the backups, and then reloads both lists through getFilterContacts.
 */
package com.obritra.android.ui.modules.contact

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.ContactModel
import com.obritra.android.platform.works.FilterDuplicateContactsWorker
import com.obritra.android.preferences.PreferenceStore
import com.obritra.android.repository.ContactSource
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.duplicate.DuplicateContactModel
import com.obritra.android.util.linkSelectedContacts
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * These values are passed as the type to both contact queries and pick the branch in each method;
 * getDuplicatedData treats any value other than TYPE_NUMBER as names, and getFilterContacts treats
 * any unmatched value as both.
 */
internal const val TYPE_NAME = 0
internal const val TYPE_NUMBER = 1

class DuplicateContactBaseViewModel(
    private val application: Application,
    private val contactProvider: ContactSource,
    private val prefs: PreferenceStore,
) : BaseViewModel() {

    /**
     * groupedContacts carries name groups sorted by their duplicate value, while duplicateGroups
     * carries number groups in the order groupBy produces them.
     */
    val groupedContacts = SingleLiveEvent<List<List<DuplicateContactModel>>>()
    val duplicateGroups = SingleLiveEvent<List<List<DuplicateContactModel>>>()
    val linkedType = MutableLiveData<Int>()
    val loadingStatus = SingleLiveEvent<Boolean>()


    val linkedContacts = SingleLiveEvent<List<DuplicateContactModel>>()
    val linkingInProgress = MutableLiveData<Boolean>()


    val duplicateGroupList = arrayListOf<List<DuplicateContactModel>>()
    val selectedNameGroups = arrayListOf<Int>()
    val filteredGroups = arrayListOf<List<DuplicateContactModel>>()
    val selectedRawIds = arrayListOf<String>()
    val selectedNumberGroups = arrayListOf<Int>()

    /**
     * processing and refreshing stay true for ten seconds after getDuplicatedData publishes name
     * and number groups respectively.
     */
    var processing = false
    var refreshing = false
    var syncing = false

    /**
     * Property initializers and init blocks run in declaration order, so loadingStatus already
     * exists here but numberContacts and nameContacts do not yet.
     */
    init {
        showLoading()
    }

    /**
     * The scan id is read once at construction; these sources only change when reloadContacts
     * reassigns them, and observers of the old objects keep the old source.
     */
    var numberContacts = contactProvider.observeContacts(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NUMBER)
    var nameContacts = contactProvider.observeContacts(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NAME)


    fun showLoading() {
        loadingStatus.value = true
    }

    fun clearSelections() {
        selectedNameGroups.clear()
        selectedNumberGroups.clear()
        selectedRawIds.clear()
    }


    /**
     * Callers must observe the new numberContacts and nameContacts after this call, because the
     * fields are replaced rather than updated.
     */
    fun reloadContacts() {
        FilterDuplicateContactsWorker.enqueue(application)
        numberContacts = contactProvider.observeContacts(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NUMBER)
        nameContacts = contactProvider.observeContacts(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NAME)

    }

    /**
     * Example: rows whose group values are A, A and B yield one group of the two A rows, and B is
     * dropped; postValue is used because callers run this on the IO dispatcher.
     */
    suspend fun getAllNumberContacts() {
        duplicateGroups.postValue(ContactModel.convertToDuplicateContact(
            contactProvider.getContactsByScanIdAndType(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NUMBER).toMutableList()
        )
            .groupBy { it.group }
            .values
            .filter { group -> group.size > 1 })
    }

    /**
     * Groups are ordered by their first member's valueDuplicate lowercased in the default locale,
     * so "alice" comes before "Bob"; the !! requires that value to be non-null.
     */
    suspend fun getAllNameContacts() {
        groupedContacts.postValue(ContactModel.convertToDuplicateContact(
            contactProvider.getContactsByScanIdAndType(prefs.getLong("filter_contacts_scan_id", 0L), TYPE_NAME).toMutableList()
        )
            .groupBy { it.group }
            .values
            .filter { it.size > 1 }
            .sortedBy { it.first().valueDuplicate!!.lowercase(Locale.getDefault()) })
    }



    /**
     * The results are assigned with .value, which relies on viewModelScope launching on the main
     * dispatcher.
     */
    fun getDuplicatedData(
        data: List<ContactModel>,
        type: Int
    ) {
        viewModelScope.launch {
            when (type) {
                TYPE_NUMBER -> {
                    refreshing = true
                    duplicateGroups.value = ContactModel.convertToDuplicateContact(data.toMutableList())
                        .groupBy { it.group }
                        .values
                        .filter { group -> group.size > 1 }
                    // The flag set above stays true for ten seconds after the groups are
                    // published, then clears.
                    delay(10000)
                    refreshing = false
                }
                else -> {
                    processing = true
                    groupedContacts.value = ContactModel.convertToDuplicateContact(data.toMutableList())
                        .groupBy { it.group }
                        .values
                        .filter { it.size > 1 }
                        .sortedBy { it.first().valueDuplicate!!.lowercase(Locale.getDefault()) }
                    delay(10000)
                    processing = false
                }
            }
        }
    }


    fun linkSelectedData(
        type: Int, items: List<DuplicateContactModel>
    ) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    try {
                        // Selections are cleared before any linking begins, so they are empty even
                        // if linking later fails.
                        clearSelections()

                        // The lists are synchronized because the async blocks below run in
                        // parallel on IO threads and all add to them.
                        val contactsToDelete = Collections.synchronizedList(mutableListOf<ContactModel>())
                        val contactsToBackup = Collections.synchronizedList(mutableListOf<DuplicateContactModel>())

                        // Example: 95 groups become chunks of 40, 40 and 15, and each chunk is
                        // awaited before the next, so at most 40 links run at once.
                        val linkGroups = items.groupBy { it.group }.values
                        // With more than 40 groups, process them in chunks of 40; otherwise, process all groups at once.
                        val chunkList: List<List<List<DuplicateContactModel>>> =
                            if (linkGroups.size > 40) linkGroups.chunked(40) else listOf(linkGroups.toList())

                        for (chunk in chunkList) {
                            chunk
                                .map { group ->
                                    async {
                                        // A failure in one group is printed and swallowed, so
                                        // awaitAll still completes; that group's rows are not
                                        // queued for deletion.
                                        try {
                                            application.linkSelectedContacts(
                                                group
                                            )?.also {
                                                contactsToDelete.addAll(ContactModel.convertFromDuplicateContact(group))
                                                // Every non-null link result queues the group's
                                                // rows for deletion, but its second is backed up
                                                // only when its contactID is non-empty.
                                                if (it.second.contactID != "") {
                                                    contactsToBackup.add(it.second)
                                                }
                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }
                                .awaitAll()
                        }


                        // Example: 950 queued rows are deleted in three calls of 400, 400 and 150.
                        // If one batch throws, the remaining batches are skipped, but the results
                        // are still posted.
                        try {
                            // 400 is the chunk size for contact delete
                            if (contactsToDelete.size <= 400) {
                                contactProvider.deleteContacts(contactsToDelete)
                            } else {
                                /* Chunk contacts section*/
                                for (chunkContacts in contactsToDelete.chunked(400)) {
                                    contactProvider.deleteContacts(chunkContacts)
                                }
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }

                        // The type and the backups are posted even when some groups failed, so
                        // linkedContacts may hold fewer entries than there were groups.
                        linkedType.postValue(type)
                        linkedContacts.postValue(contactsToBackup)

                        // A one-second pause comes before the linking flag is cleared and both
                        // lists are reloaded.
                        delay(1000)
                        linkingInProgress.postValue(false)
                        getFilterContacts()

                    } catch (e: Exception) {
                        e.printStackTrace()

                        // The failure path still reports the requested type as the linked type,
                        // then clears the linking flag and reloads.
                        linkedType.postValue(type)
                        linkingInProgress.postValue(false)
                        getFilterContacts()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The default of -1 reloads both lists by running the two queries concurrently; withContext
     * returns only after both have finished.
     */
    fun getFilterContacts(type: Int = -1) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (type) {
                    TYPE_NAME -> getAllNameContacts()
                    TYPE_NUMBER -> getAllNumberContacts()
                    else -> {
                        listOf(
                            async { getAllNameContacts() },
                            async { getAllNumberContacts() }
                        )
                            .awaitAll()
                    }
                }
            }
        }
    }

}
