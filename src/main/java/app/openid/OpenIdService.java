/*
 * Binder interface with one remote call that returns an id string for a package name, a signature
 * and an id type. Callers turn a service IBinder into an OpenIdService through
 * OpenIdStub.asInterface. That method returns a same-process object if one exists and otherwise
 * wraps the binder in OpenIdProxy, which marshals the call as transaction 1.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {
    String getOpenId(String packageName, String signature, String idType) throws RemoteException;

    public static abstract class OpenIdStub extends Binder implements OpenIdService {
        public static OpenIdService getDefaultImpl() {
            return OpenIdProxy.sDefaultImpl;
        }

        /**
         * A null binder gives null. A local object found under the descriptor that also implements
         * OpenIdService is returned as is; anything else gets a new proxy.
         */
        public static OpenIdService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iin == null || !(iin instanceof OpenIdService)) {
                return new OpenIdProxy(binder);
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

            public String getOpenId(String packageName, String signature, String idType) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token is written first, then the three strings in parameter order; the
                    // receiving side must read them back in that same order.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(signature);
                    data.writeString(idType);
                    // If transact returns false (the remote did not handle code 1) and
                    // sDefaultImpl has been set, the call goes to that fallback instead.
                    if (!this.remote.transact(1, data, reply, 0) && OpenIdStub.getDefaultImpl() != null) {
                        return OpenIdStub.getDefaultImpl().getOpenId(packageName, signature, idType);
                    }
                    // Rethrows any exception the service wrote into the reply before the result
                    // string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
