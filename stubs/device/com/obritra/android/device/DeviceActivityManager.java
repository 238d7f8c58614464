/*
 * Stand-in for what the device's activity manager does beyond Robolectric's ShadowActivityManager:
 * the memory (PSS, in kilobytes) of each running process, which the device sets per pid; killing a
 * package's background processes (they leave the running list); and the system's background
 * process limit (IActivityManager.setProcessLimit/getProcessLimit).
 * Applied by tests and by the start with @Config(shadows = DeviceActivityManager.class); never by the app.
 */
package com.obritra.android.device;

import android.app.ActivityManager;
import android.app.IActivityManager;
import android.os.Debug;
import android.os.UserHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowActivityManagerNative;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Implements(ActivityManager.class)
public class DeviceActivityManager extends ShadowActivityManager {

    private static final Map<Integer, Integer> processPssKb = new HashMap<>();
    private static int processLimit = -1;

    /** The device runs a process with this pid using this much memory. */
    public static synchronized void setProcessPss(int pid, int pssKb) {
        processPssKb.put(pid, pssKb);
    }

    /** The process limit the system applies now; -1 is the system default. */
    public static synchronized int getProcessLimit() {
        return processLimit;
    }

    @Resetter
    public static synchronized void reset() {
        processPssKb.clear();
        processLimit = -1;
    }

    @Implementation
    protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
        Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
        synchronized (DeviceActivityManager.class) {
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                Integer pss = processPssKb.get(pids[i]);
                // Only otherPss is filled, so total PSS equals the figure set, and an unknown pid
                // reads 0. On a device the other PSS fields carry memory too.
                infos[i].otherPss = pss == null ? 0 : pss;
            }
        }
        return infos;
    }

    /** Kills the package's processes of service importance or less that run for the current user. */
    @Implementation
    @Override
    protected void killBackgroundProcesses(String packageName) {
        super.killBackgroundProcesses(packageName);
        List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<>();
        for (ActivityManager.RunningAppProcessInfo process : getRunningAppProcesses()) {
            if (process.importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE
                    || UserHandle.getUserId(process.uid) != UserHandle.myUserId()
                    || !Arrays.asList(process.pkgList).contains(packageName)) {
                left.add(process);
            }
        }
        setProcesses(left);
    }

    /** The system service: keeps the process limit, leaves every other call to Robolectric's. */
    @Implementation
    protected static IActivityManager getService() {
        IActivityManager robolectric = ShadowActivityManagerNative.getDefault();
        return (IActivityManager) Proxy.newProxyInstance(IActivityManager.class.getClassLoader(),
                new Class<?>[] {IActivityManager.class}, (proxy, method, args) -> {
                    synchronized (DeviceActivityManager.class) {
                        if (method.getName().equals("setProcessLimit")) {
                            // The limit is only stored; no process is stopped to meet it.
                            processLimit = (Integer) args[0];
                            return null;
                        }
                        if (method.getName().equals("getProcessLimit")) {
                            return processLimit;
                        }
                    }
                    return method.invoke(robolectric, args);
                });
    }
}
