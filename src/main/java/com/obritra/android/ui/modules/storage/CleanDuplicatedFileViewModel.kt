/*
 * Finds duplicate files from a stored scan and deletes user-chosen ones, reporting back to the
 * view through two single-shot events. getDuplicatedData loads a scan's duplicate-type records,
 * groups them by hash, posts the groups that hold two or more files, and removes the records of
 * files whose hash is unique. deleteSelectedData turns each chosen file's path into a document
 * URI, deletes the documents concurrently, then passes the items to saveFiles. Both methods run
 * their work inside viewModelScope and toggle the base class's progress or content state around
 * it.
 */
package com.obritra.android.ui.modules.storage

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.deleteDocument
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.getSDCardUuid
import com.obritra.android.util.toDocumentSDCardUri
import com.obritra.android.util.toDocumentUri
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanDuplicatedFileViewModel(private val application: Application,
                                   private val fileProvider: FileSource
) : BaseViewModel() {

    val selectedFiles = mutableListOf<FileModel>()

    /**
     * Each inner list holds files that share one hash, and each group has at least two files.
     */
    val duplicateGroups = SingleLiveEvent<List<List<FileModel>>>()
    /**
     * Posts 0 when a scan yields no duplicate groups and 1 once a deletion pass has finished.
     */
    val resultCount = SingleLiveEvent<Int>()

    /**
     * A filter of 1 orders groups by size, largest first, and any other value orders them by name,
     * ignoring case.
     */
    fun getDuplicatedData(scanId: Long, filter: Int) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    showProgress()

                    val files = fileProvider.getFiles(scanId, FileModel.DUPLICATED_FILE)

                    // Group duplicate files by hash
                    val duplicateGroups = mutableMapOf<String, MutableList<FileModel>>()
                    files.forEach {
                        // For files with hashes A, A and B, the map becomes A to two files and B
                        // to one, so only group A is kept below.
                        duplicateGroups.getOrPut(it.hash) { arrayListOf() }.add(it)
                    }

                    // Filter out non-duplicate files
                    val filteredDuplicateFiles = mutableMapOf<String, MutableList<FileModel>>()
                    duplicateGroups.forEach { (hash, files) ->
                        if (files.size > 1) filteredDuplicateFiles[hash] = files
                    }

                    // Collect the duplicate groups
                    val scanResults = filteredDuplicateFiles.values.toList()

                    if (scanResults.isNotEmpty()) {

                        // Sort the duplicate groups
                        val sortedFiles = if (filter == 1) {
                            // List files from highest to lowest
                            scanResults.sortedWith { f1, f2 ->
                                compareValues(f2.first().size, f1.first().size)
                            }
                        } else {
                            // List files in alphabetical order
                            scanResults.sortedWith { f1, f2 ->
                                compareValues(
                                    f1.first().name.toLowerCase(Locale.getDefault()),
                                    f2.first().name.toLowerCase(Locale.getDefault())
                                )
                            }
                        }

                        // The qualified name is needed because the local map declared above
                        // shadows this property.
                        this@CleanDuplicatedFileViewModel.duplicateGroups.postValue(sortedFiles)

                        // Cleanup non duplicate files
                        withContext(Dispatchers.IO) {
                            // Size-1 groups are exactly the ones left out above, so each file
                            // stored under a unique hash is passed to deleteFileById by id.
                            duplicateGroups.filter { it.value.size == 1 }.values.flatten().forEach { f ->
                                fileProvider.deleteFileById(f.id)
                            }
                        }

                    } else {

                        // Pass result count to the view
                        resultCount.postValue(0)
                    }

                    // This runs on both branches, so progress is hidden whether or not any groups
                    // were found.
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes the given files from storage, then saves their records, and signals completion
     * through resultCount.
     */
    fun deleteSelectedData(items: List<FileModel>) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {

                    showContent()

                    val rootPaths = application.getSDCardUuid()
                    val uris = items.map {
                        // With no SD card UUIDs, every path maps to a primary-storage document
                        // URI.
                        if (rootPaths.isEmpty()) {
                            it.path.toDocumentUri()
                        } else {
                            // The first UUID found inside the path selects an SD card URI, and
                            // paths matching no UUID fall back to a primary-storage URI.
                            val rootPath = rootPaths.filter { path -> it.path.contains(path) }
                            if (rootPath.isEmpty()) {
                                it.path.toDocumentUri()
                            } else {
                                it.path.toDocumentSDCardUri(rootPath[0])
                            }

                        }
                    }

                    // Every delete starts at once, and awaitAll holds the record saving until all
                    // of them have completed.
                    uris.map {
                        async {
                            application.deleteDocument(it)
                        }
                    }.awaitAll()

                    // Larger lists are saved in batches of 500, so 1200 items go out as 500, 500
                    // and 200.
                    if (items.size <= 500) {
                        fileProvider.saveFiles(items)
                    } else {
                        items.chunked(500).forEach {
                            fileProvider.saveFiles(it)
                        }
                    }

                    // Pass result count to the view
                    resultCount.postValue(1)

                    // This is reached only after all deletions and saves have completed.
                    hideContent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
