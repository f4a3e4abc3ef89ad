/*
 * Declares a Binder interface for a remote device-ID service with two calls, getId and
 * isSupported, and a Proxy that carries each call to another process. Proxy wraps an IBinder
 * obtained elsewhere. Each of its methods writes the interface token into a request Parcel, makes
 * a blocking transact with a fixed transaction code, rethrows any exception sent back, and reads
 * the typed reply.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * DeviceId service interface.
 *
 */
public interface IDeviceIdInterface extends IInterface {
    String getId() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements IDeviceIdInterface {

        public static final int TRANSACTION_getId = 0;

        /**
         * Forwards calls to the remote device id service.
         */
        public static class Proxy implements IDeviceIdInterface {
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Flags 0 makes this a two-way call that blocks until the service writes its
                    // reply; code 1 selects the id request on the service side.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {

                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The service sends the flag as an int, and any nonzero value reads as true.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }

    }
}
