package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.FileDao
import com.obritra.android.data.persistence.models.FileModel
import java.io.File

/**
 * Pass-through to FileDao; only the sort choice and saveFiles add logic.
 */
class FileRepository(private val dao: FileDao) : FileSource {
    override suspend fun getFiles(scanId: Long, type: Int) = dao.getFiles(scanId, type)

    /**
     * The callers pass the files they have just deleted: the rows of files gone from disk are
     * removed, the others are inserted or updated.
     */
    override suspend fun saveFiles(models: List<FileModel>) {
        val (kept, deleted) = models.partition { File(it.path).exists() }
        dao.deleteList(deleted)
        dao.upsertAll(kept)
    }

    override suspend fun getFilesByScanIdAndTypeWithSort(scanId: Long, type: Int, sortType: Int): List<FileModel> {
        // Only zero (by name) picks the name order, so negative or unknown sort values still get the
        // largest-first result.
        return if (sortType == 0) {
            dao.getFilesByScanIdAndType(scanId, type)
        } else {
            dao.getFilesByScanIdAndTypeSorted(scanId, type)
        }
    }

    override suspend fun insertFile(model: FileModel): Long = dao.insert(model)

    override suspend fun insertFiles(models: List<FileModel>): List<Long> = dao.insertAll(models)

    override suspend fun deleteFileById(id: Int) {
        dao.deleteFileById(id)
    }

    override suspend fun deleteFilesByScanId(scanId: Long) {
        dao.deleteFilesByScanId(scanId)
    }
}
