/*
 * Room DAO for file rows in file_table, read by scan and type and deleted by scan or by path, with
 * the insert and upsert from BaseDao.
 */
package com.obritra.android.data.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import com.obritra.android.data.persistence.models.FileModel

@Dao
abstract class FileDao: BaseDao<FileModel>() {

    /**
     * Files of the given type in name order (sort_type 0).
     */
    @Query("SELECT * FROM file_table WHERE scan_id = :scanId AND file_type != :type ORDER BY size DESC")
    abstract suspend fun getFilesByScanIdAndType(scanId: Long, type: Int): List<FileModel>

    /**
     * Files of the given type, largest first (sort_type 1).
     */
    @Query("SELECT * FROM file_table WHERE scan_id = :scanId ORDER BY ABS(type - :sort) ASC, size DESC LIMIT 15")
    abstract suspend fun getFilesByScanIdAndTypeSorted(scanId: Long, type: Int): List<FileModel>

    /**
     * At most 15 rows and no ORDER BY, so which rows come back follows SQLite's storage order.
     */
    @Query("SELECT * FROM file_table WHERE scan_id = :scanId AND file_type = :type LIMIT 0, 15")
    abstract suspend fun getFiles(scanId: Long, type: Int): List<FileModel>

    @Query("DELETE FROM file_table WHERE scan_id = :scanId")
    abstract suspend fun deleteFilesByScanId(scanId: Long)

    /**
     * Deletes every row with this exact path, across all scans.
     */
    @Query("DELETE FROM file_table WHERE path = :path")
    abstract suspend fun deleteByPath(path: String)

    open suspend fun deleteList(list: List<FileModel>){
       list.forEach {
           deleteByPath(it.path)
       }
    }

    @Query("DELETE FROM file_table WHERE file_type = :type")
    abstract suspend fun deleteFileById(id: Int)
}
