// Stands in for Huawei's secure-network kit trust manager (SecureX509TrustManager, not on Maven Central), under the
// name app.network2.SslConfig gives it: trusts the certificates of the keystore read from the stream
// (BKS on Android; the platform's default keystore type where BKS is missing).
package app.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class BksKeyStore implements X509TrustManager {
    private final X509TrustManager delegate;

    public BksKeyStore(InputStream keyStoreIn, String password) throws IOException, NoSuchAlgorithmException {
        try {
            KeyStore keyStore;
            try {
                keyStore = KeyStore.getInstance("BKS");
            } catch (GeneralSecurityException noBks) {
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            }
            keyStore.load(keyStoreIn, password.toCharArray());
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            X509TrustManager found = null;
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                }
            }
            if (found == null) {
                throw new NoSuchAlgorithmException("no X509TrustManager");
            }
            delegate = found;
        } catch (NoSuchAlgorithmException e) {
            throw e;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        } finally {
            keyStoreIn.close();
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
