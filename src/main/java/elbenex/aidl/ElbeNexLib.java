/*
 * Declares a binder interface with a single scan call, plus the client-side code that marshals
 * that call. asInterface returns the same-process object when the binder was attached under the
 * matching descriptor and implements the interface. Otherwise it wraps the binder in a proxy. The
 * proxy writes the descriptor token, the display id and the listener's binder into a parcel, makes
 * a blocking transact, then reads back an exception status and an int result.
 */
package elbenex.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * ElbeNexLib End Point
 */
public interface ElbeNexLib extends IInterface {

    int scan(int display_id, ScanningListener listener) throws RemoteException;


    abstract class ElbeNexLibStub extends Binder implements ElbeNexLib {
        /**
         * Returns null for a null binder. A binder from another process has no local interface, so
         * it always gets a new proxy.
         */
        public static ElbeNexLib asInterface(IBinder binder) {
            if (null == binder) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface("net.obritra.elbenex.IVDefenseLib");
            if (null != iface && iface instanceof ElbeNexLib) {
                return (ElbeNexLib) iface;
            }
            return new ElbeNexLibProxy(binder);
        }

        private static class ElbeNexLibProxy implements ElbeNexLib {

            private IBinder remote;

            ElbeNexLibProxy(IBinder binder) {
                remote = binder;
            }

            @Override
            public int scan(int display_id, ScanningListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("net.obritra.elbenex.IVDefenseLib");
                    data.writeInt(display_id);
                    // A null listener is sent as a null binder, so the service receives no
                    // callback channel.
                    data.writeStrongBinder(null != listener ? listener.asBinder() : null);
                    // Flags 0 makes this a two-way call that blocks until the reply is filled. The
                    // service must dispatch on this same code 6.
                    remote.transact(6, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the int
                    // result is read.
                    reply.readException();
                    return reply.readInt();
                } finally {
                    // Both parcels came from the pool via obtain and go back in finally, even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
