/*
 * Defines a five-method Binder interface and its Android IPC plumbing: Stub unmarshals incoming
 * transactions and dispatches them to the implementing service, while Proxy2 marshals a client's
 * calls into transactions on a remote IBinder. Each method is tied to a fixed transaction code (1
 * isActive, 2 getStatus, 3 getLabel, 4 getName, 5 getVersion) that both sides must agree on.
 * Interface tokens are kept as hex strings and turned back into text at call time by the
 * decodeString helpers.
 */
package app.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {
    boolean isActive() throws RemoteException;

    String getLabel() throws RemoteException;

    String getName() throws RemoteException;

    String getStatus() throws RemoteException;

    String getVersion() throws RemoteException;

    public static abstract class Stub extends Binder implements RemoteService {
        private static final String descriptor = decodeString("5b56581915485c5c0719444815277c5f5a4653525251404f4951675757303d5777577f7257527f7d404b4d4e5d585c", 6);

        public Stub() {
        }

        /**
         * Returns null for a null binder. When the binder lives in this process,
         * queryLocalInterface hands back the local object, which is returned directly if it
         * implements RemoteService; otherwise the binder is wrapped in a Proxy2 that marshals
         * every call.
         */
        public static RemoteService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iin = binder.queryLocalInterface(decodeString("5b434d0c005d4949120c515d0032694a4f5346474744555a5c4472424225284262426a6742476a68555e585b484d49", 19));
            if (iin != null && (iin instanceof RemoteService)) {
                return (RemoteService) iin;
            }
            return new Proxy2(binder);
        }

        /**
         * Turns pairs of hex digits into bytes, then undoes a chained XOR: the first byte is XORed
         * with 0x38, and each later byte with the previous decoded byte and key, so bytes must be
         * processed in order. With mask 6 the key is 0x06 ^ 0x5C = 0x5A. An odd trailing character
         * is ignored, and an empty input makes bytes[0] throw, which the catch turns into an empty
         * string.
         */
        private static String decodeString(String encoded, int mask) {
            try {
                final String hexChars = "0123456789abcdef";
                int len = encoded.length() / 2;
                char[] chars = encoded.toCharArray();
                byte[] bytes = new byte[len];
                // 先做 hex 解碼
                for (int i = 0; i < len; i++) {
                    int idx = i * 2;
                    // indexOf gives each lowercase digit its value 0 to 15; any other character
                    // yields -1.
                    int high = hexChars.indexOf(chars[idx]) << 4;
                    int low = hexChars.indexOf(chars[idx + 1]);
                    bytes[i] = (byte) (high | low);
                }
                // 做 XOR 解碼
                byte key = (byte) (mask ^ 0x5C);
                // Writes the unmasked first byte back into the array and seeds the chain with it.
                byte prev = bytes[0] ^= 0x38;
                for (int i = 1; i < len; i++) {
                    bytes[i] = (byte) (prev ^ bytes[i] ^ key);
                    prev = bytes[i];
                }
                return new String(bytes, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

        /**
         * Returns the fallback implementation that Proxy2 uses when a transaction is not handled;
         * it is null unless Proxy2.sDefaultImpl has been assigned.
         */
        public static RemoteService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Each handled code first checks the caller's token with enforceInterface, which
            // throws on a mismatch. It then writes a no-exception header before the result so the
            // proxy's readException passes.
            String descriptor = decodeString("5b343a7b772a3e3e657b262a77451e3d382431303033222d2b33053535525f3515351d1035301d1f22292f2c3f3a3e", 100);
            switch (code) {
                case 1:
                    data.enforceInterface(descriptor);
                    boolean isActive = isActive();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0.
                    reply.writeInt(isActive ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface(descriptor);
                    String status = getStatus();
                    reply.writeNoException();
                    reply.writeString(status);
                    return true;
                case 3:
                    data.enforceInterface(descriptor);
                    String label = getLabel();
                    reply.writeNoException();
                    reply.writeString(label);
                    return true;
                case 4:
                    data.enforceInterface(descriptor);
                    String name = getName();
                    reply.writeNoException();
                    reply.writeString(name);
                    return true;
                case 5:
                    data.enforceInterface(descriptor);
                    String version = getVersion();
                    reply.writeNoException();
                    reply.writeString(version);
                    return true;
                // Answers the framework's interface query with the descriptor and enforces no
                // token.
                case IBinder.INTERFACE_TRANSACTION /* 1598968902 */:
                    reply.writeString(descriptor);
                    return true;
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static class Proxy2 implements RemoteService {
            /**
             * Shared fallback for all proxies; a failed transact delegates here only when it is
             * non-null.
             */
            public static RemoteService sDefaultImpl;
            private IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Same hex-then-chained-XOR scheme as Stub's helper, but the first byte is XORed with
             * 0x51 and the key is mask ^ 0x64; for example, mask 104 gives 0x68 ^ 0x64 = 0x0C.
             */
            private static String decodeString(String encoded, int mask) {
                try {
                    final String hexChars = "0123456789abcdef";
                    int len = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[len];
                    // 先做 hex 解碼
                    for (int i = 0; i < len; i++) {
                        int idx = i * 2;
                        int high = hexChars.indexOf(chars[idx]) << 4;
                        int low = hexChars.indexOf(chars[idx + 1]);
                        bytes[i] = (byte) (high | low);
                    }
                    // 做 XOR 解碼
                    byte key = (byte) (mask ^ 0x64);
                    byte prev = bytes[0] ^= 0x51;
                    for (int i = 1; i < len; i++) {
                        bytes[i] = (byte) (prev ^ bytes[i] ^ key);
                        prev = bytes[i];
                    }
                    return new String(bytes, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getName() throws RemoteException {
                // Parcels come from the pool and are recycled in finally, so they are returned
                // even when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("32000e4f431e0a0a514f121e43712a090c100504040716191f07310101666b01210129240104292b161d1b180b0e0a", 104));
                    // The reply is read when transact reports success or no default implementation
                    // is set; only a failed transact with a default set is redirected to it. Code
                    // 4 must match the getName case in onTransact.
                    if (this.remote.transact(4, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getName();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("32656b2a267b6f6f342a777b26144f6c697560616162737c7a62546464030e6444644c4164614c4e73787e7d6e6b6f", 13));
                    // Code 5 selects getVersion on the Stub side, with the same
                    // success-or-fallback rule as getName.
                    if (this.remote.transact(5, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getVersion();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getLabel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("327d73323e6377772c326f633e0c5774716d7879797a6b64627a4c7c7c1b167c5c7c54597c7954566b606665767377", 21));
                    // Code 3 maps to getLabel in onTransact.
                    if (this.remote.transact(3, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getLabel();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isActive() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("327876373b66727229376a663b09527174687d7c7c7f6e61677f4979791e13795979515c797c51536e656360737672", 16));
                    // Inverted form of the same test: only a failed transact with a default set
                    // delegates, and otherwise the reply is read.
                    if (!this.remote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isActive();
                    }
                    _reply.readException();
                    // Any nonzero int means true, matching the 1 or 0 written by onTransact.
                    if (_reply.readInt() != 0) {
                        return true;
                    }
                    return false;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String getStatus() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(decodeString("320f01404c1105055e401d114c7e2506031f0a0b0b08191610083e0e0e69640e2e0e262b0e0b262419121417040105", 103));
                    // Code 2 maps to getStatus in onTransact.
                    if (this.remote.transact(2, _data, _reply, 0) || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return _reply.readString();
                    }
                    return Stub.getDefaultImpl().getStatus();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
