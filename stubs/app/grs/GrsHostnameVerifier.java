// Stands in for Huawei's secure-network kit strict hostname verifier (StrictHostnameVerifier, not on Maven Central),
// under the name app.network2.SslConfig gives it: the platform's default HTTPS hostname check.
package app.grs;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class GrsHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
