package com.android.internal.os;

import android.os.BatteryStats;

/**
 * Stand-in for the platform's com.android.internal.os.BatterySipper (gone from SDK 35): the battery
 * use of one uid or one hardware part since the last charge. Only the members the app calls.
 */
public class BatterySipper {

    public enum DrainType { APP, BLUETOOTH, CELL, IDLE, OVERCOUNTED, SCREEN, UNACCOUNTED, WIFI }

    public final DrainType drainType;
    public BatteryStats.Uid uidObj;
    public double totalPowerMah;
    public String packageWithHighestDrain;
    public String[] mPackages;

    public BatterySipper(DrainType drainType, BatteryStats.Uid uid, double totalPowerMah) {
        this.drainType = drainType;
        this.uidObj = uid;
        this.totalPowerMah = totalPowerMah;
    }

    /** The uid the usage belongs to; 0 for a hardware part. */
    public int getUid() {
        return uidObj == null ? 0 : uidObj.getUid();
    }

    public String[] getPackages() {
        return mPackages;
    }

    /** Adds the usage of another sipper to this one. */
    public void add(BatterySipper other) {
        totalPowerMah += other.totalPowerMah;
    }
}
