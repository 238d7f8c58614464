/*
 * Implements BatteryStats.Uid with real data only for the uid. getUid echoes the constructor
 * argument. Every numeric getter returns zero, every getter of a map, array, timer or counter
 * returns null, each boolean query answers false, and each void method does nothing. Callers must
 * therefore null-check collections and timers before using them.
 */
package com.obritra.android.ui.modules.optimize;

import android.os.BatteryStats;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.util.SparseIntArray;

/**
 * A {@link BatteryStats.Uid} that only carries its uid; every statistic is empty.
 */
public class EmptyUidStats extends BatteryStats.Uid {
    /**
     * Fixed at construction and the only state the object holds, so two instances with the same
     * uid behave identically.
     */
    private final int uid;

    /**
     * Accepts any int; no range check is made on the uid.
     */
    public EmptyUidStats(int uid) {
        this.uid = uid;
    }

    @Override
    public int getUid() {
        return uid;
    }

    /**
     * Returns null rather than an empty ArrayMap, so code that iterates package stats must guard
     * against null.
     */
    @Override
    public ArrayMap<String, ? extends Pkg> getPackageStats() {
        return null;
    }

    /**
     * Returns zero for any type and which value; both parameters are ignored here and in the
     * packet count below.
     */
    @Override
    public long getNetworkActivityBytes(int type, int which) {
        return 0;
    }

    @Override
    public long getNetworkActivityPackets(int type, int which) {
        return 0;
    }

    @Override
    public long getMobileRadioActiveTime(int which) {
        return 0;
    }

    @Override
    public int getMobileRadioActiveCount(int which) {
        return 0;
    }

    /**
     * User and system CPU times are both zero, so their sum for this uid is zero.
     */
    @Override
    public long getUserCpuTimeUs(int which) {
        return 0;
    }

    @Override
    public long getSystemCpuTimeUs(int which) {
        return 0;
    }

    /**
     * Returns zero for every cluster and step, so summing time across CPU speeds gives zero.
     */
    @Override
    public long getTimeAtCpuSpeed(int cluster, int step, int which) {
        return 0;
    }

    /**
     * Returns null, not an empty array, so callers that take a length or index into it must check
     * first.
     */
    @Override
    public long[] getCpuFreqTimes(int which) {
        return null;
    }

    public long[] getCpuFreqTimes(int which, int procState) {
        return null;
    }

    @Override
    public long[] getScreenOffCpuFreqTimes(int which) {
        return null;
    }

    /**
     * Follows the same pattern for the screen-off variant: null for every which and process state.
     */
    public long[] getScreenOffCpuFreqTimes(int which, int procState) {
        return null;
    }

    /**
     * The wakelock, sync and job maps are all null rather than empty, so loops over them need a
     * null check first.
     */
    @Override
    public ArrayMap<String, ? extends Wakelock> getWakelockStats() {
        return null;
    }

    @Override
    public ArrayMap<String, ? extends BatteryStats.Timer> getSyncStats() {
        return null;
    }

    @Override
    public ArrayMap<String, ? extends BatteryStats.Timer> getJobStats() {
        return null;
    }

    @Override
    public ArrayMap<String, SparseIntArray> getJobCompletionStats() {
        return null;
    }

    @Override
    public SparseArray<? extends Sensor> getSensorStats() {
        return null;
    }

    /**
     * Discards the event, so hasUserActivity keeps returning false and getUserActivityCount keeps
     * returning zero.
     */
    @Override
    public void noteUserActivityLocked(int type) {

    }

    @Override
    public boolean hasUserActivity() {
        return false;
    }

    @Override
    public int getUserActivityCount(int type, int which) {
        return 0;
    }

    /**
     * Returns false even though the uid exists; no network counter here is ever nonzero.
     */
    @Override
    public boolean hasNetworkActivity() {
        return false;
    }

    /**
     * Like every note method in this class, it records nothing, so a later getWifiRunningTime
     * still returns zero.
     */
    @Override
    public void noteWifiRunningLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiStoppedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteFullWifiLockAcquiredLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteFullWifiLockReleasedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiScanStartedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiScanStoppedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiBatchedScanStartedLocked(int csph, long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiBatchedScanStoppedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiMulticastEnabledLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteWifiMulticastDisabledLocked(long elapsedRealtimeMs) {

    }

    /**
     * The audio, video, vibrator and foreground timers are all null, so any call on a returned
     * timer must be guarded.
     */
    @Override
    public BatteryStats.Timer getAudioTurnedOnTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getVideoTurnedOnTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getVibratorOnTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getForegroundActivityTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getForegroundServiceTimer() {
        return null;
    }

    /**
     * Returns null for any state value; no timer is kept per process state.
     */
    @Override
    public BatteryStats.Timer getProcessStateTimer(int state) {
        return null;
    }

    /**
     * Leaves the StringBuilder untouched, so a caller assembling a line gets nothing appended.
     */
    @Override
    public void getDeferredJobsCheckinLineLocked(StringBuilder sb, int which) {

    }

    @Override
    public void getDeferredJobsLineLocked(StringBuilder sb, int which) {

    }

    @Override
    public void noteActivityResumedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public void noteActivityPausedLocked(long elapsedRealtimeMs) {

    }

    @Override
    public BatteryStats.Timer getWifiScanTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getWifiScanBackgroundTimer() {
        return null;
    }

    /**
     * Returns null controller activity for wifi, Bluetooth and modem alike.
     */
    @Override
    public BatteryStats.ControllerActivityCounter getWifiControllerActivity() {
        return null;
    }

    @Override
    public BatteryStats.ControllerActivityCounter getBluetoothControllerActivity() {
        return null;
    }

    @Override
    public BatteryStats.ControllerActivityCounter getModemControllerActivity() {
        return null;
    }

    /**
     * Every wifi time and count getter from here to getWifiRunningTime returns zero, whatever
     * elapsed time, bin or which value it receives.
     */
    @Override
    public long getFullWifiLockTime(long elapsedRealtimeUs, int which) {
        return 0;
    }

    @Override
    public long getWifiScanTime(long elapsedRealtimeUs, int which) {
        return 0;
    }

    @Override
    public int getWifiScanCount(int which) {
        return 0;
    }

    @Override
    public long getWifiScanBackgroundTime(long elapsedRealtimeUs) {
        return 0;
    }

    @Override
    public int getWifiScanBackgroundCount(int which) {
        return 0;
    }

    @Override
    public long getWifiScanActualTime(long elapsedRealtimeUs) {
        return 0;
    }

    @Override
    public long getWifiBatchedScanTime(int csphBin, long elapsedRealtimeUs, int which) {
        return 0;
    }

    @Override
    public int getWifiBatchedScanCount(int csphBin, int which) {
        return 0;
    }

    @Override
    public long getWifiRunningTime(long elapsedRealtimeUs, int which) {
        return 0;
    }

    /**
     * Returns zero regardless of state, elapsed time and which.
     */
    @Override
    public long getProcessStateTime(int state, long elapsedRealtimeUs, int which) {
        return 0;
    }

    /**
     * The flashlight, camera and Bluetooth scan timers and counters are null, not zero-valued
     * objects.
     */
    @Override
    public BatteryStats.Timer getFlashlightTurnedOnTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getCameraTurnedOnTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getBluetoothScanTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getBluetoothScanBackgroundTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getBluetoothUnoptimizedScanTimer() {
        return null;
    }

    @Override
    public BatteryStats.Timer getBluetoothUnoptimizedScanBackgroundTimer() {
        return null;
    }

    @Override
    public BatteryStats.Counter getBluetoothScanResultCounter() {
        return null;
    }

    @Override
    public BatteryStats.Counter getBluetoothScanResultBgCounter() {
        return null;
    }

    /**
     * The pid and process maps are null, like the other collection getters.
     */
    @Override
    public SparseArray<? extends Pid> getPidStats() {
        return null;
    }

    @Override
    public ArrayMap<String, ? extends Proc> getProcessStats() {
        return null;
    }

    @Override
    public BatteryStats.Timer getMulticastWakelockStats() {
        return null;
    }

    @Override
    public long getWifiMulticastTime(long elapsedRealtimeUs, int which) {
        return 0;
    }

    @Override
    public long getMobileRadioApWakeupCount(int which) {
        return 0;
    }

    @Override
    public long getWifiRadioApWakeupCount(int which) {
        return 0;
    }

    /**
     * CPU active time is zero, and the cluster times below are a null array rather than an array
     * of zeros.
     */
    @Override
    public long getCpuActiveTime() {
        return 0;
    }

    @Override
    public long[] getCpuClusterTimes() {
        return null;
    }

    @Override
    public BatteryStats.Timer getAggregatedPartialWakelockTimer() {
        return null;
    }

    /**
     * Returns 0 as a double (0.0), so any share scaled by it also comes out zero.
     */
    @Override
    public double getProportionalSystemServiceUsage() {
        return 0;
    }

    @Override
    public long getMobileRadioActiveTimeInProcessState(int processState) {
        return 0;
    }

    /**
     * Both the overall and the per-process-state energy getters report zero for every consumer
     * listed here.
     */
    @Override
    public long getBluetoothEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getBluetoothEnergyConsumptionUC(int processState) {
        return 0;
    }

    @Override
    public long getCpuEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getCpuEnergyConsumptionUC(int processState) {
        return 0;
    }

    @Override
    public long getGnssEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getMobileRadioEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getMobileRadioEnergyConsumptionUC(int processState) {
        return 0;
    }

    @Override
    public long getScreenOnEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getWifiEnergyConsumptionUC() {
        return 0;
    }

    @Override
    public long getWifiEnergyConsumptionUC(int processState) {
        return 0;
    }

    @Override
    public long getCameraEnergyConsumptionUC() {
        return 0;
    }

    /**
     * The custom consumer array is null, unlike the energy getters around it, which return zero.
     */
    @Override
    public long[] getCustomEnergyConsumerBatteryConsumptionUC() {
        return null;
    }

    @Override
    public long getCpuActiveTime(int procState) {
        return 0;
    }

    /**
     * Writes nothing into times and returns false for any procState; the caller's array keeps its
     * previous contents.
     */
    @Override
    public boolean getCpuFreqTimes(long[] times, int procState) {
        return false;
    }

    @Override
    public boolean getScreenOffCpuFreqTimes(long[] times, int procState) {
        return false;
    }
}
