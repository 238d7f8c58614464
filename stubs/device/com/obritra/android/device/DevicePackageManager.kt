/*
 * Stand-in for the two hidden package-manager calls of a system app that Robolectric's package
 * manager does not serve: getInstalledApplicationsAsUser (the installed apps of a user, here the
 * apps installed through ShadowPackageManager) and deleteApplicationCacheFiles (the device clears
 * the app's cache: its StorageStats in ShadowStorageStatsManager then report no cache, and the
 * observer is told). Applied by tests and by the start with @Config(shadows = [DevicePackageManager::class]).
 */
package com.obritra.android.device

import android.app.ApplicationPackageManager
import android.app.usage.StorageStatsManager
import android.content.pm.ApplicationInfo
import android.content.pm.IPackageDataObserver
import android.content.pm.PackageManager
import android.os.UserHandle
import android.os.storage.StorageManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

@Implements(value = ApplicationPackageManager::class, isInAndroidSdk = false)
class DevicePackageManager : ShadowApplicationPackageManager() {

    /**
     * userId is ignored; the platform lists only that user's apps.
     */
    @Implementation
    protected fun getInstalledApplicationsAsUser(flags: Int, userId: Int): List<ApplicationInfo> =
        getInstalledApplications(flags)

    @Implementation
    override fun deleteApplicationCacheFiles(packageName: String, observer: IPackageDataObserver?) {
        val statsManager = RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager::class.java)
        val stats = try {
            statsManager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, UserHandle.of(0))
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        stats?.cacheBytes = 0L
        observer?.onRemoveCompleted(packageName, stats != null)
    }
}
