/*
 * Implements AppSource by handing each call straight to AppDao with no caching or checks, so
 * conflict handling and matching come from the DAO.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.AppDao
import com.obritra.android.data.persistence.models.AppModel

class AppRepository(private val dao: AppDao) : AppSource {

    /**
     * saveApps goes to upsertAll, while insertApps goes to insertAll and returns the new row ids.
     */
    override suspend fun saveApps(models: List<AppModel>) {
        dao.upsertAll(models)
    }

    override suspend fun getAppsByScanId(scanId: Long) = dao.getAppsByScanId(scanId)

    override suspend fun insertApp(model: AppModel): Long {
        return dao.insert(model);
    }

    override suspend fun insertApps(models: List<AppModel>): List<Long> {
        return dao.insertAll(models);
    }

    override suspend fun deleteApps(scanId: Long) {
        dao.deleteApps(scanId)
    }

    override suspend fun deleteAppById(id: Int) {
        dao.deleteAppById(id)
    }

    override suspend fun getAppsByScanIdAndType(scanId: Long, type: Int): List<AppModel> {
        return dao.getAppsByScanIdAndType(scanId,type)
    }
}
