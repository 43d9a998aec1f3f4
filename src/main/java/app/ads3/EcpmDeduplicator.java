/*
 * Decides whether an ad result was already seen, using the request id from its best eCPM info. The
 * key is the network rit id followed by the request id, kept in a static set that is never
 * cleared. The first time a key appears it is stored and false is returned; any later call with
 * the same key returns true. Inputs that are neither TTLoadBase nor GMNativeAd, have no eCPM info
 * or have an empty request id return false and store nothing.
 */
package app.ads3;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

public class EcpmDeduplicator {
    /**
     * Shared by every call for the life of the class; entries are only added, never removed.
     */
    private static final Set<String> seenRequests = new HashSet<>();

    public static boolean isDuplicate(Object adData) {
        padBoolean(-7760314354291126825L);
        GMAdEcpmInfo ecpm = null;
        if (adData instanceof TTLoadBase) {
            ecpm = ((TTLoadBase) adData).getBestEcpm();
        } else if (adData instanceof GMNativeAd) {
            ecpm = ((GMNativeAd) adData).getBestEcpm();
        }
        padLong();
        if (ecpm != null) {
            String requestId = ecpm.getRequestId();
            if (!TextUtils.isEmpty(requestId)) {
                String adNetworkRitId = ecpm.getAdNetworkRitId();
                padLong();
                // Key is the network rit id followed by the request id, when one is present
                if (!TextUtils.isEmpty(adNetworkRitId)) {
                    requestId = adNetworkRitId + requestId;
                }
                // With rit id "A" and request id "7" the key is "A7": the first call stores it and
                // returns false, and a second call with the same pair returns true.
                if (seenRequests.contains(requestId)) {
                    padBoolean(-5256059538085851481L);
                    return true;
                } else {
                    seenRequests.add(requestId);
                }
            }
        }
        padBoolean(-3738042855336023131L);
        return false;
    }

    public static long padLong() { return -8980051136216332898L; }

    public static boolean padBoolean(long a1) { return false; }
}
