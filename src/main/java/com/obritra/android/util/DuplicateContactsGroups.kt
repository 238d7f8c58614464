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
    extraCount: Int,
    savedValuesJson: String,
    onDuplicateNumbers: (Pair<Int, List<String>>) -> Unit
) {
    val tasks = mutableListOf<Deferred<Unit>>()
    val task1 = async {
        // With skipNameFilter set, only the number pass runs, and onFinished(0) is never called.
        if (skipNameFilter) return@async

        val t1 = System.currentTimeMillis()

        // Both passes share onProgress and may call it concurrently.
        filterName(contacts, onProgress, 0)

        onFinished(0)

        Timber.d("Time filter name: ${System.currentTimeMillis() - t1}")
    }
    tasks.add(task1)

    val task2 = async {
        val t1 = System.currentTimeMillis()
        // Progress total counts the contacts plus extraCount items handled outside this list.
        val total = contacts.size + extraCount
        // An empty string means nothing saved; any other text must be a JSON array of strings,
        // else Gson throws.
        val values = if (savedValuesJson == "") mutableListOf<String>() else Gson().fromJson(savedValuesJson, MutableList::class.java) as MutableList<String>
        val stepAndResults = context.filterNumber(contacts, skipNameFilter, extraCount, values, onProgress, total)
        val (status, results) = stepAndResults

        // Status 2 means duplicate numbers were found
        if (status == 2) {
            onDuplicateNumbers(results)
        } else {
            onFinished(1)
        }

        Timber.d("Time filter number: ${(System.currentTimeMillis() - t1) / 1000}")
    }
    tasks.add(task2)
    // Returns only when both passes finish; a failure in either is rethrown here.
    tasks.awaitAll()
}
