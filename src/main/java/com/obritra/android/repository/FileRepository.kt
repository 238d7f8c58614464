package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.FileDao
import com.obritra.android.data.persistence.models.FileModel

/**
 * Pass-through to FileDao; only the sort choice adds logic.
 */
class FileRepository(private val dao: FileDao) : FileSource {
    override suspend fun getFiles(scanId: Long, type: Int) = dao.getFiles(scanId, type)

    override suspend fun saveFiles(models: List<FileModel>) = dao.saveFiles(models)

    override suspend fun getFilesByScanIdAndTypeWithSort(scanId: Long, type: Int, sortType: Int): List<FileModel> {
        // Only zero picks the plain query, so negative or unknown sort values still get the sorted
        // result.
        return if (sortType == 0) {
            dao.getFilesByScanIdAndType(scanId, type)
        } else {
            dao.getFilesByScanIdAndTypeSorted(scanId, type)
        }
    }

    override suspend fun insertFile(model: FileModel): Long = dao.insertFile(model)

    override suspend fun insertFiles(models: List<FileModel>): List<Long> = dao.insertFiles(models)

    override suspend fun deleteFilesOfType(type: Int) {
        dao.deleteFilesOfType(type)
    }

    override suspend fun deleteFilesByScanId(scanId: Long) {
        dao.deleteFilesByScanId(scanId)
    }
}
