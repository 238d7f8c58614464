/*
 * Implements PinAppSource by forwarding each call to PinAppDao, where single apps are deleted or
 * updated by package name.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.dao.PinAppDao
import com.obritra.android.data.persistence.models.PinAppModel

class PinAppRepository(private val pinAppDao: PinAppDao) : PinAppSource {

    override suspend fun getAllPinnedApps(): MutableList<PinAppModel> = pinAppDao.getAllPinApps()

    override suspend fun insertPinnedApps(pinAppModels: List<PinAppModel>): List<Long> {
        return pinAppDao.insertAll(pinAppModels)
    }

    override suspend fun deletePinnedApp(packageName: String) {
        pinAppDao.deletePinApp(packageName)
    }

    /**
     * The DAO takes the arguments in the other order, package name first and then the pinned flag.
     */
    override suspend fun updatePinnedApp(pinned: Boolean, packageName: String) {
        pinAppDao.setPinned(packageName, pinned)
    }

    override suspend fun getPinnedApps(pinned: Boolean): List<PinAppModel> = pinAppDao.getPinApps(pinned)
}
