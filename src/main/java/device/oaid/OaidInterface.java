/*
 * Defines a Binder interface for asking a remote service for an identifier string and whether that
 * identifier is supported. Stub.asInterface turns an IBinder from a service connection into an
 * OaidInterface: a local object when the service runs in the same process, otherwise a Proxy. Each
 * Proxy call writes the interface descriptor into a request parcel, sends it with a fixed
 * transaction code, rethrows any exception the service reported and reads the result from the
 * reply.
 */
package device.oaid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    public static abstract class Stub extends Binder implements OaidInterface {
        /**
         * A null binder yields null. A local implementation registered under the same descriptor
         * is returned as is, so in-process calls skip parceling.
         */
        public static OaidInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
            if (localInterface != null && (localInterface instanceof OaidInterface)) {
                return (OaidInterface) localInterface;
            }
            return new Proxy(binder);
        }

        public static OaidInterface getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements OaidInterface {
            public static OaidInterface sDefaultImpl;
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override // device.oaid.OaidInterface
            public String getOAID() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor must match the one the service checks. Codes 3 here and 1 in
                    // isSupport must match the service's numbering.
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only if a default implementation is set, is the call handed to it.
                    if (!this.mRemote.transact(3, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOAID();
                    }
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a shared pool, so they are released in finally even
                    // when readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // device.oaid.OaidInterface
            public boolean isSupport() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean supported = false;
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    if (!this.mRemote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupport();
                    }
                    reply.readException();
                    // The service sends the boolean as an int, and any non-zero value counts as
                    // supported.
                    if (reply.readInt() != 0) {
                        supported = true;
                    }
                    return supported;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
