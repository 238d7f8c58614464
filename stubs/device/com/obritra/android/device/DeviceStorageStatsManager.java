/*
 * Stand-in for the cache quota the device's storage stats service gives each app uid
 * (StorageStatsManager.getCacheQuotaBytes), which Robolectric's ShadowStorageStatsManager does not
 * serve; 0 unless the device sets it. Applied by tests and by the start with
 * @Config(shadows = DeviceStorageStatsManager.class); never by the app.
 */
package com.obritra.android.device;

import android.app.usage.StorageStatsManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowStorageStatsManager;

import java.util.HashMap;
import java.util.Map;

@Implements(StorageStatsManager.class)
public class DeviceStorageStatsManager extends ShadowStorageStatsManager {

    private static final Map<Integer, Long> cacheQuotas = new HashMap<>();

    public static synchronized void setCacheQuota(int uid, long bytes) {
        cacheQuotas.put(uid, bytes);
    }

    @Resetter
    public static synchronized void reset() {
        cacheQuotas.clear();
    }

    /**
     * volumeUuid is ignored, and an unset uid's quota is 0.
     */
    @Implementation
    protected long getCacheQuotaBytes(String volumeUuid, int uid) {
        synchronized (DeviceStorageStatsManager.class) {
            Long quota = cacheQuotas.get(uid);
            return quota == null ? 0 : quota;
        }
    }
}
