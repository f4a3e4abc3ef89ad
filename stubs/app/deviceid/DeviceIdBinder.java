// Stand-in for a device's id service (not served by any registry): the binder that
// IDeviceIdInterface.Stub.Proxy talks to, answering with this device's ANDROID_ID.
package app.deviceid;

import android.content.Context;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Serves code 1 (the id, or an IllegalStateException when the device has none) and code 3
 * (1 if there is an id, else 0) to callers that write the interface token the proxy uses.
 */
public class DeviceIdBinder extends Binder {

    private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
    private static final int CODE_GET_ID = 1;
    private static final int CODE_IS_SUPPORTED = 3;

    private final Context mContext;

    public DeviceIdBinder(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case CODE_GET_ID: {
                data.enforceInterface(DESCRIPTOR);
                String id = deviceId();
                if (TextUtils.isEmpty(id)) {
                    reply.writeException(new IllegalStateException("No device id"));
                } else {
                    reply.writeNoException();
                    reply.writeString(id);
                }
                return true;
            }
            case CODE_IS_SUPPORTED:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(TextUtils.isEmpty(deviceId()) ? 0 : 1);
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private String deviceId() {
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
