// Stands in for Android_CN_OAID (com.github.gzuliyujiang.oaid.OAIDException), served only by JitPack, not
// Maven Central. The app's own code reports OAID as unsupported with it, as on a device without OAID.
package com.github.gzuliyujiang.oaid;

public class OAIDException extends RuntimeException {
    public OAIDException(String message) {
        super(message);
    }

    public OAIDException(Throwable cause) {
        super(cause);
    }
}
