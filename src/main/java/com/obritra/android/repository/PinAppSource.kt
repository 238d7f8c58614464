/*
 * Declares the pin-app store: bulk insert returning row ids, reads of all rows or by pinned value,
 * and per-package updates and deletes.
 */
package com.obritra.android.repository

import com.obritra.android.data.persistence.models.PinAppModel

interface PinAppSource {
    suspend fun getAllPinnedApps(): MutableList<PinAppModel>
    suspend fun insertPinnedApps(pinAppModels: List<PinAppModel>): List<Long>
    suspend fun deletePinnedApp(packageName: String)
    suspend fun updatePinnedApp(pinned: Boolean, packageName: String)
    suspend fun getPinnedApps(pinned: Boolean): List<PinAppModel>
}
