package com.android.internal.os;

import android.content.Context;
import android.os.Bundle;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's com.android.internal.os.BatteryStatsHelper (gone from SDK 35). It
 * holds the device's battery usage since the last charge: per-uid sippers, the battery percent
 * discharged and the power profile. Empty unless the device (a test or the start) sets it.
 */
public class BatteryStatsHelper {

    private static final List<BatterySipper> deviceUsage = new ArrayList<>();
    private static int deviceDischargeAmount;
    private static PowerProfile devicePowerProfile;

    /** Sets what the device has measured since its last charge. */
    public static synchronized void setDeviceUsage(List<BatterySipper> usage, int dischargeAmount,
            PowerProfile powerProfile) {
        deviceUsage.clear();
        deviceUsage.addAll(usage);
        deviceDischargeAmount = dischargeAmount;
        devicePowerProfile = powerProfile;
    }

    private final Context context;
    private final List<BatterySipper> usageList = new ArrayList<>();
    private double totalPower;

    public BatteryStatsHelper(Context context) {
        this.context = context;
    }

    /**
     * Empty in this stub, unlike the platform class, which binds the battery stats service here.
     */
    public void create(Bundle icicle) {
    }

    public void clearStats() {
        usageList.clear();
        totalPower = 0;
    }

    /** Reads a fresh copy of the device's usage and sums its power. */
    public void refreshStats(int statsType, List<UserHandle> users) {
        // statsType and users are ignored, unlike the platform class.
        clearStats();
        synchronized (BatteryStatsHelper.class) {
            for (BatterySipper sipper : deviceUsage) {
                BatterySipper copy = new BatterySipper(sipper.drainType, sipper.uidObj, sipper.totalPowerMah);
                copy.packageWithHighestDrain = sipper.packageWithHighestDrain;
                copy.mPackages = sipper.mPackages;
                usageList.add(copy);
                totalPower += copy.totalPowerMah;
            }
        }
    }

    public List<BatterySipper> getUsageList() {
        return usageList;
    }

    public double getTotalPower() {
        return totalPower;
    }

    public Stats getStats() {
        return new Stats();
    }

    public PowerProfile getPowerProfile() {
        synchronized (BatteryStatsHelper.class) {
            return devicePowerProfile != null ? devicePowerProfile : new PowerProfile(context);
        }
    }

    /** The part of BatteryStats the app reads: the battery percent discharged since the charge. */
    public static class Stats {
        public int getDischargeAmount(int which) {
            synchronized (BatteryStatsHelper.class) {
                return deviceDischargeAmount;
            }
        }
    }
}
