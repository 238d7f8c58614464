package com.obritra.android.repository

import com.obritra.android.data.persistence.models.FileModel

/**
 * Persistence operations for file records, keyed by scan id and type.
 */
interface FileSource {
    //  File
    suspend fun getFiles(scanId: Long, type: Int): List<FileModel>
    suspend fun saveFiles(models: List<FileModel>)
    /**
     * sortType zero sorts by name; any other value puts the largest files first.
     */
    suspend fun getFilesByScanIdAndTypeWithSort(scanId: Long, type: Int, sortType: Int): List<FileModel>
    suspend fun insertFile(model: FileModel): Long
    suspend fun insertFiles(models: List<FileModel>): List<Long>

    suspend fun deleteFileById(id: Int)
    suspend fun deleteFilesByScanId(scanId: Long)
}
