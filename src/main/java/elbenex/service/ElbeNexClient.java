/*
 * Binds to one fixed service component, waits for the connection, makes a single scan call and
 * then unbinds. getInstance hands out a client only for contexts that PackageChecker accepts.
 * bindService records whether the bind request was accepted, then waits on lock up to 20 seconds
 * until the connection callback sets service. Android delivers these callbacks on the main thread,
 * so calling requestScan from that thread blocks the very callback it waits for and ends in -1.
 * openReport is independent and just launches an activity by action.
 */
package elbenex.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import elbenex.aidl.ScanningListener;
import elbenex.aidl.ElbeNexLib;
import elbenex.log.AppLog;
import elbenex.pkgcheck.PackageChecker;

/**
 * Defense client
 */
public class ElbeNexClient {

    private static final String TAG = "a";

    /**
     * defense service endpoint
     */
    private ElbeNexLib service = null;

    /**
     * if service is bound
     */
    private boolean bound = false;

    /**
     * The block lock
     */
    private Object lock = new Object();


    /**
     * Private constructor
     */
    private ElbeNexClient() {
    }

    /**
     * Returns a new client on every call, not a shared one. It returns null for a null context or
     * when the package check fails.
     */
    public static ElbeNexClient getInstance(Context context) {
        if (null == context) {
            return null;
        }
        if (PackageChecker.isSystemContext(context))
            return new ElbeNexClient();
        return null;
    }

    /**
     * Unbind service
     *
     * @param context the context
     */
    private void unbindService(Context context) {
        AppLog.logDebug(TAG, "unBindService");

        // Skipping the unbind when binding was never accepted avoids the IllegalArgumentException
        // that unbindService throws for an unregistered connection.
        if (bound) {
            AppLog.logDebug(TAG, "call unbind");
            context.unbindService(connection);
            bound = false;
        }
    }

    /**
     * Call to bind service
     *
     * @param context the context
     * @return status code
     */
    private int bindService(Context context) {
        AppLog.logDebug(TAG, "bindService");
        // The component, package and class name all point at the same service; setClassName
        // replaces the component set here.
        Intent intent = new Intent().setComponent(new ComponentName("net.obritra.elbenex", "net.obritra.elbenex.api.ElbeNexLibService"));

        intent.setPackage("net.obritra.elbenex");
        intent.setClassName("net.obritra.elbenex", "net.obritra.elbenex.api.ElbeNexLibService");

        // True only means the request was accepted; service stays null until onServiceConnected
        // runs.
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        AppLog.logDebug(TAG, "wait for binding " + bound);
        try {
            synchronized (lock) {
                // The connection may have come before the wait, and its notify with it.
                if (bound && null == service) {
                    // Waits at most 20000 ms, and either connection callback can wake it. Success
                    // is judged by whether service is set afterwards, so both a timeout and a
                    // disconnect give -1.
                    lock.wait(20000);
                }
            }
            if (null != service) {
                return 0;
            } else {
                AppLog.logError(TAG, "failed to bind");
                return -1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An InterruptedException from the wait lands here as -9.
            return -9;
        }
    }

    /**
     * Request scanner
     *
     * @return the status code
     */
    public int requestScan(final Context context,int displayId ,final ScanningListener listener) {
        AppLog.logDebug(TAG, "requestScanDevice");
        int code = bindService(context);

        if (0 == code) {
            try {
                AppLog.logDebug(TAG, "requestScanDevice send request");
                // The service's int reply replaces the 0 bind status and becomes the method's
                // result.
                code = service.scan(displayId ,listener);

                AppLog.logDebug(TAG, "requestScanDevice wait for completion");

            } catch (Exception ex) {
                ex.printStackTrace();
                // A RemoteException or any other failure of the call maps to -3.
                code = -3;
            }
        }
        // Runs on both success and failure paths, so each request uses its own binding.
        unbindService(context);
        return code;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the report screen. If no activity
     * handles the action, the exception is only printed.
     */
    public void openReport(final Context context){
        Intent intent = new Intent();
        intent.setAction("net.obritra.elbenex.action.VIEW_REPORT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            AppLog.logDebug(TAG, "connected to api service");
            // Set before taking the lock, so a thread woken by notifyAll, or one checking later
            // under the lock, finds it non-null.
            service = ElbeNexLib.ElbeNexLibStub.asInterface(binder);
            synchronized (lock) {
                AppLog.logDebug(TAG, "Notify bind ok");
                lock.notifyAll();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppLog.logDebug(TAG, "onServiceDisconnected");
            // Clearing service makes a waiting bindService return -1 instead of 0.
            service = null;
            synchronized (lock) {
                AppLog.logDebug(TAG, "Notify bind ok");
                lock.notifyAll();
            }
        }
    };
}
