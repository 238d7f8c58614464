/*
 * Stand-in for the external security app net.obritra.elbenex: the binder of its bound service
 * net.obritra.elbenex/.api.ElbeNexLibService, answering the AIDL protocol that the app's elbenex/
 * client speaks. Transaction 6, int scan(int displayId, IBinder listener), calls the listener's
 * onScanItem (1) with each installed package and the scan's progress in percent, then
 * onScanFinished (2) with the number of threats found: the installed packages the device marks as
 * threats (none by default; on a try, the ones -Ddevice.apps marks, see DeviceApps). Installed by
 * tests and by the start (a DeviceStandIn), never by the app.
 */
package com.obritra.android.device;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

public class SecurityApp implements DeviceStandIn {

    public static final String PACKAGE = "net.obritra.elbenex";
    private static final String DESCRIPTOR = "net.obritra.elbenex.IVDefenseLib";
    private static final String LISTENER = "net.obritra.elbenex.IScanningListener";

    @Override
    public void install(Application app) {
        install(app, DeviceApps.threats());
    }

    /**
     * Installs the security app on the device: its package with the activities other apps look
     * for, and this service for binding. The given packages are the ones the device marks as
     * threats.
     */
    public static void install(Application app, String... threats) {
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(
                new ComponentName(PACKAGE, PACKAGE + ".device.ui.main.DeviceProtectionActivity"));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(
                new ComponentName(PACKAGE, PACKAGE + ".device.ui.settings.SettingActivity"));
        ComponentName service = new ComponentName(PACKAGE, PACKAGE + ".api.ElbeNexLibService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent().setComponent(service).setPackage(PACKAGE), service,
                new Service(app, new HashSet<>(Arrays.asList(threats))));
    }

    /** The binder the service returns on bind. */
    private static class Service extends Binder {
        private final Application app;
        private final Set<String> threats;

        Service(Application app, Set<String> threats) {
            this.app = app;
            this.threats = threats;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 6) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            data.readInt();
            IBinder listener = data.readStrongBinder();
            List<PackageInfo> packages = app.getPackageManager().getInstalledPackages(0);
            int found = 0;
            for (int i = 0; i < packages.size(); i++) {
                String packageName = packages.get(i).packageName;
                if (threats.contains(packageName)) {
                    found++;
                }
                Parcel item = Parcel.obtain();
                item.writeInterfaceToken(LISTENER);
                item.writeString(packageName);
                item.writeInt((i + 1) * 100 / packages.size());
                listener.transact(1, item, null, FLAG_ONEWAY);
                item.recycle();
            }
            Parcel finished = Parcel.obtain();
            finished.writeInterfaceToken(LISTENER);
            finished.writeInt(found);
            listener.transact(2, finished, null, FLAG_ONEWAY);
            finished.recycle();
            reply.writeNoException();
            reply.writeInt(0);
            return true;
        }
    }
}
