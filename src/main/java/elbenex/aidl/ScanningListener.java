/*
 * Defines the callbacks a scanner reports through, plus the stub that receives them over binder.
 * ScanningListenerStub attaches itself under its descriptor, so asBinder is the object itself.
 * onTransact checks the descriptor on each call, unmarshals the arguments and dispatches codes 1,
 * 2 and 3 to onScanItem, onScanFinished and onScanResult. Other codes go to Binder's default
 * handling. Subclasses supply the three callback bodies.
 */
package elbenex.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote interface
 */
public interface ScanningListener extends IInterface {

    /**
     * Scanner found something
     * @param type the result type
     * @param result the result bundle
     * @throws RemoteException the remote exception
     */
    void onScanResult(int type, Bundle result) throws RemoteException;

    void onScanItem(String package_name, int category) throws RemoteException;

    void onScanFinished(int result) throws RemoteException;


    abstract class ScanningListenerStub extends Binder implements ScanningListener {
        public ScanningListenerStub() {
            // Registering the descriptor lets queryLocalInterface in the same process return this
            // object instead of a proxy.
            this.attachInterface(this, "net.obritra.elbenex.IScanningListener");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    // Answers the framework's descriptor query. No request data is read.
                    reply.writeString("net.obritra.elbenex.IScanningListener");

                    return true;
                case 1:
                    // enforceInterface throws SecurityException when the caller wrote a different
                    // descriptor token, so such calls never reach the callbacks.
                    data.enforceInterface("net.obritra.elbenex.IScanningListener");
                    onScanItem(data.readString(), data.readInt());
                    return true;
                case 2:
                    data.enforceInterface("net.obritra.elbenex.IScanningListener");
                    onScanFinished(data.readInt());
                    return true;
                case 3:
                    data.enforceInterface("net.obritra.elbenex.IScanningListener");
                    int type = data.readInt();
                    Bundle bundle = null;
                    // The sender writes an int marker before the bundle: 0 means null, and any
                    // other value means Bundle data follows. For example, marker 1 followed by
                    // bundle data yields a non-null bundle.
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onScanResult(type, bundle);
                    return true;
            }
            // Codes not handled above fall to Binder, which handles its standard transactions and
            // returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

}
