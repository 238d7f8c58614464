package com.obritra.android.device

import android.app.ActivityManager
import android.app.Application
import android.app.usage.StorageStatsManager
import android.os.storage.StorageManager
import android.os.storage.VolumeInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowStorageManager

/**
 * Stands in for the device's memory and internal storage figures, which Robolectric reports as 0
 * (ActivityManager.getMemoryInfo), does not serve (the hidden StorageManager.getVolumes) or reads
 * from host paths that do not exist (getPrimaryStorageSize: /data + /system). The start reports
 * the host's own memory and disk; a test reports the figures it checks. The class running it
 * needs @Config(shadows = [DeviceStorage::class]).
 */
object DeviceFigures {
    fun report(app: Application, ramTotal: Long, ramAvailable: Long, storageTotal: Long, storageFree: Long) {
        shadowOf(app.getSystemService(ActivityManager::class.java))
            .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = ramTotal; availMem = ramAvailable })
        DeviceStorage.total = storageTotal
        shadowOf(app.getSystemService(StorageStatsManager::class.java))
            .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, storageFree, storageTotal)
    }
}

/** The device's internal storage: one private volume (no fs UUID, as on a phone) of DeviceFigures' size. */
@Implements(StorageManager::class)
class DeviceStorage : ShadowStorageManager() {
    @Implementation
    protected fun getVolumes(): List<VolumeInfo> = listOf(VolumeInfo("private", VolumeInfo.TYPE_PRIVATE, null, null))

    @Implementation
    protected fun getPrimaryStorageSize(): Long = total

    companion object {
        var total = 0L
    }
}
