package com.obritra.android.util

import android.content.Context
import com.google.gson.Gson
import com.obritra.android.util.duplicate.DuplicateContactModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber

suspend fun CoroutineScope.loadDuplicateContactsGroups(
    context: Context,
    skipNameFilter: Boolean,
    contacts: List<DuplicateContactModel>,
    onProgress: suspend (List<DuplicateContactModel>) -> Unit,
    onFinished: (Int) -> Unit,
    rawIDLastRestore: Int,
    savedValuesJson: String,
    onDuplicateNumbers: (Pair<Int, List<String>>) -> Unit
) {
    val tasks = mutableListOf<Deferred<Unit>>()
    val nameTask = async {
        // With skipNameFilter set, only the number pass runs, and onFinished(0) is never called.
        if (skipNameFilter) return@async

        val startTime = System.currentTimeMillis()

        // Both passes share onProgress and may call it concurrently.
        filterName(contacts, onProgress, 0)

        onFinished(0)

        Timber.d("Time filter name: ${System.currentTimeMillis() - startTime}")
    }
    tasks.add(nameTask)

    val numberTask = async {
        val startTime = System.currentTimeMillis()
        // Number groups are numbered on from the contact count plus rawIDLastRestore.
        val firstGroupId = contacts.size + rawIDLastRestore
        // An empty string means nothing saved; any other text must be a JSON array of strings,
        // else Gson throws.
        val excludedNumbers = if (savedValuesJson == "") mutableListOf<String>() else Gson().fromJson(savedValuesJson, MutableList::class.java) as MutableList<String>
        val (status, results) = context.filterNumber(contacts, skipNameFilter, rawIDLastRestore, excludedNumbers, onProgress, firstGroupId)

        // Status 2 means the pass stopped at its time or result limit; results hold the raw ID to
        // resume from and the numbers reported so far.
        if (status == 2) {
            onDuplicateNumbers(results)
        } else {
            onFinished(1)
        }

        Timber.d("Time filter number: ${(System.currentTimeMillis() - startTime) / 1000}")
    }
    tasks.add(numberTask)
    // Returns only when both passes finish; a failure in either is rethrown here.
    tasks.awaitAll()
}
