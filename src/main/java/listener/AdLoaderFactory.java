/*
 * Load callback for a full-screen video ad, reporting either an error code with message or the
 * loaded ad.
 */
package listener;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public interface AdLoaderFactory extends Requester {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
}
