package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    String getOpenId(String str, String str2, String str3) throws RemoteException;

    public static abstract class OpenIdStub extends Binder implements OpenIdService {
        public static OpenIdService getDefaultImpl() {
            return OpenIdProxy.sDefaultImpl;
        }

        public static OpenIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin == null || !(iin instanceof OpenIdService)) {
                return new OpenIdProxy(obj);
            }
            return (OpenIdService) iin;
        }

        public static class OpenIdProxy implements OpenIdService {
            public static OpenIdService sDefaultImpl;
            private IBinder remote;

            public OpenIdProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(String str0, String str1, String str2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(str0);
                    data.writeString(str1);
                    data.writeString(str2);
                    if (!this.remote.transact(1, data, reply, 0) && OpenIdStub.getDefaultImpl() != null) {
                        return OpenIdStub.getDefaultImpl().getOpenId(str0, str1, str2);
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
