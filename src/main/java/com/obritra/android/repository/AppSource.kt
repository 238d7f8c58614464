/*
 * Declares the suspend operations for app rows grouped by scan: saving, inserting, reading by scan
 * and type, and deleting by scan or row id.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.models.AppModel

interface AppSource {
    //  App
    suspend fun saveApps(models: List<AppModel>)
    suspend fun getAppsByScanId(scanId: Long): List<AppModel>
    suspend fun insertApp(model: AppModel): Long
    suspend fun insertApps(models: List<AppModel>): List<Long>

    suspend fun deleteApps(scanId: Long)
    suspend fun deleteAppById(id: Int)
    suspend fun getAppsByScanIdAndType(scanId: Long, type: Int): List<AppModel>
}
