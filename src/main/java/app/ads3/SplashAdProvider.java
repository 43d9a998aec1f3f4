/*
 * Requests one splash ad from the TT ad SDK and places it in a view container. show first checks
 * that the SDK's ad manager exists and that the container is visible; if either check fails, it
 * reports and calls the callback's onError with code 2100. Otherwise it starts an asynchronous
 * load whose outcome arrives in a SplashLoadListener. That listener, and the listeners it creates,
 * call back into this provider for report, getTag and the splashShown flag.
 */
package app.ads3;

import adcore.AdBase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import ad.model.EventBuilder;
import app.sdk.AdSdkManager;
import crypto.StringDecoder;

public class SplashAdProvider extends AdController implements AdBase{
    /**
     * Starts false and is set true by InteractionListener after the first onAdShow, which stops
     * later shows from reaching the callback.
     */
    private boolean splashShown;

    public SplashAdProvider(AdRewardInfo source, AdInfo adInfo, String tag, Activity act) {
        super(source, adInfo, tag, act,false);
        splashShown = false;
    }

    /**
     * Asks for one ad at 1080 by 1920 for both image and express views, with deep links allowed,
     * and takes the user ID from the given source.
     */
    private AdSlot buildAdSlot(AdRewardInfo source, String aid) {
        return new AdSlot.Builder()
                .setCodeId(aid)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080,1920)
                .setMediaExtra(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSupportDeepLink(true)
                .setOrientation(1)
                .setUserID(source.getUserId())
                .build();
    }

    boolean isSplashShown() {
        return splashShown;
    }

    void setSplashShown(boolean shown) {
        splashShown = shown;
    }

    @Override
    public void show(final ViewGroup group, @NonNull AdBase.SplashCallback callback, boolean fromDefault) {
        // A new event builder is made on every call, before the checks, so failing calls replace
        // it too.
        eventBuilder = EventBuilder.create(adInfo, 1, getSource());
        if (AdSdkManager.getInstance().getTtAdManager() == null) {
            report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        if(group.getVisibility() != View.VISIBLE){
            report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            return;
        }
        TTAdManager ttAdManager = AdSdkManager.getInstance().getTtAdManager();
        TTAdNative ttAdNative = ttAdManager.createAdNative(getActivity());
        report(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        String adid = getSource().getAdId();
        // The 5000 is the SDK's load timeout in milliseconds; when it runs out, the SDK calls
        // SplashLoadListener.onTimeout.
        ttAdNative.loadSplashAd(buildAdSlot(adInfo, adid), new SplashLoadListener(this, group, callback), 5000);
    }

    @Override
    public void show(final ViewGroup group, @NonNull AdBase.SplashCallback callback) {
        show(group, callback, false);
    }

    @Override
    public void destroy() {

    }
}
