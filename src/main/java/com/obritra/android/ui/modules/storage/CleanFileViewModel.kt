/*
 * Loads a scan's files of one type in a chosen sort order, and deletes selected files through
 * their document Uris. getData reads from FileSource on a background dispatcher and posts the list
 * to filesLiveData between progress calls. deleteSelectedData deletes the documents concurrently,
 * saves the items back to FileSource, calls deleteDownloadFile for downloaded files, then posts 1
 * to resultLiveData, all between showContent and hideContent.
 */
package com.obritra.android.ui.modules.storage

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.obritra.android.base.BaseViewModel
import com.obritra.android.data.persistence.models.FileModel
import com.obritra.android.repository.FileSource
import com.obritra.android.util.deleteDocument
import com.obritra.android.util.SingleLiveEvent
import com.obritra.android.util.deleteDownloadFile
import com.obritra.android.util.getSDCardUuid
import com.obritra.android.util.toDocumentSDCardUri
import com.obritra.android.util.toDocumentUri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CleanFileViewModel(
    private val application: Application,
    private val fileProvider: FileSource
) : BaseViewModel() {

    val filesLiveData = SingleLiveEvent<List<FileModel>>()

    fun getData(scanId: Long, type: Int, sortType: Int) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.Default) {
                    showProgress()
                    val data =
                        fileProvider.getFilesByScanIdAndTypeWithSort(scanId, type, sortType)
                    // postValue is needed because this runs off the main thread on
                    // Dispatchers.Default.
                    filesLiveData.postValue(data)
                    hideProgress()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val resultLiveData = SingleLiveEvent<Int>()

    val selectedFiles = mutableListOf<FileModel>()
    val listedFiles = mutableListOf<FileModel>()

    fun deleteSelectedData(items: List<FileModel>, type: Int) {
        try {
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    showContent()
                    try {
                        val uuid = application.getSDCardUuid()
                        // When no SD-card uuid is found, the plain document Uri is used; otherwise
                        // the first uuid entry found in the path selects the SD-card Uri form.
                        items.map { file ->
                                if(uuid.isEmpty()) file.path.toDocumentUri()
                                else {
                                    val sdUuid = uuid.filter { file.path.contains(it) }
                                    if(sdUuid.isEmpty()) file.path.toDocumentUri()
                                    else file.path.toDocumentSDCardUri(sdUuid[0])
                                }
                        }.map {
                            // All deletions start together, and awaitAll waits for every one
                            // before the items are saved.
                            async { application.deleteDocument(it) }
                        }.awaitAll()
                        // large selections are saved in batches of 500
                        if(items.size > 500) {
                            // For example, 1,200 items are saved as 500, 500 and 200.
                            items.chunked(500).forEach { chunk ->
                                fileProvider.saveFiles(chunk)
                            }
                        } else fileProvider.saveFiles(items)

                        try {
                            // Failures here are swallowed, so the result below is still posted.
                            if(type == FileModel.DOWNLOADED_FILE) {
                                items.map { async { application.deleteDownloadFile(it.documentId)} }
                                    .awaitAll()
                            }
                        } catch (e: Exception){
                        }
                        try {
                            resultLiveData.postValue(1)
                        } catch (e: Exception){
                        }
                    }catch (e: Exception){
                    }
                    // The inner catch means this still runs when a deletion step throws.
                    hideContent()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
