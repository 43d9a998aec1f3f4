/*
 * Builds the TLS pieces for network clients: a socket factory backed by a BKS keystore loaded from
 * assets, and a GrsHostnameVerifier.
 */
package app.network2;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import app.grs.GrsHostnameVerifier;

import app.ssl.BksKeyStore;
import app.ssl.TlsSocketFactory;

/**
 * 创建SSLSocketFactory的工具类
 */
public class SslConfig {

    /**
     * 创建sslSocketFactory
     */
    public static SSLSocketFactory createSocketFactory(Context context) {
        try {
            // The asset name is the GrsApp brand path prefix followed by "grs_sp.bks", so a
            // different brand reads a different keystore file.
            InputStream ksIn = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            BksKeyStore ks = new BksKeyStore(ksIn, "");
            return new TlsSocketFactory(ks);
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // Any I/O or TLS setup failure, including a missing asset, becomes an AssertionError.
            // That is an unchecked Error, so callers receive no checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * 创建hostnameVerifier
     */
    public static HostnameVerifier createHostnameVerifier() {
        return new GrsHostnameVerifier();
    }
}
