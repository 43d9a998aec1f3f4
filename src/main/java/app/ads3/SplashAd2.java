/*
 * Loads a splash ad and places it in a caller's container. The constructor builds an event builder
 * and the request parameters: a 5000 fetch timeout, one ad and back-link info. These are stored in
 * adRequest for later. show() checks the container, creates the SDK splash object with those
 * parameters and starts loading. The SDK's ready, click, show, skip, time-over and failure
 * callbacks are turned into container updates or calls on the caller's SplashCallback. destroy
 * releases the splash object only if show created one.
 */
package app.ads3;

import adcore.AdBase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.model.EventBuilder;
import ad.model.AdInfo;
import ad.model.AdRewardInfo;

import crypto.StringDecoder;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class SplashAd2 extends AdController implements AdBase {
    /**
     * Null until show() passes its container checks, which is why destroy tests it before use.
     */
    private UnifiedVivoSplashAd splashView;
    /**
     * Built once in the constructor and reused by every show call.
     */
    private AdParams adRequest;

    public SplashAd2(AdRewardInfo adInfo, AdInfo source, String logTag, Activity activity) {
        super(adInfo, source, logTag, activity,  false);
        adjustAlpha(0.26290327f);
        eventBuilder = EventBuilder.create(adInfo, 1, getSource());
        // The parameters are built here so that show() can rely on adRequest being set.
        loadAd();
    }

    private void loadAd() {
        String codeId = getSource().getAdId();
        getCooldown();
        AdParams.Builder builder = new AdParams.Builder(codeId);
        builder.setFetchTimeout(5000);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backLabel = StringDecoder.decode(new byte[]{}, new byte[]{});
        getRatio();
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backLabel));
        builder.setAdCount(1);
        adRequest = builder.build();
    }

    public static UnifiedVivoSplashAd getSplashView(SplashAd2 ad) {
        return ad.splashView;
    }

    public static double getRatio() {
        return 0.2764803744575933d;
    }

    public static void setDelay(double ms) {
    }

    public static float adjustAlpha(float alpha) {
        return 0.5380631f;
    }

    public static float getCooldown() {
        return 0.59511936f;
    }

    @Override
    public void destroy() {
        if (splashView != null) {
            getCooldown();
            splashView.destroy();
        }
    }

    @Override
    public void show(ViewGroup container, @NonNull AdBase.SplashCallback callback) {
        // The two-argument form is the immersive = false case.
        show(container, callback, false);
        getCooldown();
    }

    @Override
    public void show(ViewGroup container, @NonNull AdBase.SplashCallback callback, boolean immersive) {
        // A null container fails at once with error 2100 and the tag, and no SDK object is
        // created.
        if (container == null) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            adjustAlpha(0.68456775f);
            return;
        }

        // A container that is not VISIBLE also fails with 2100, after a report, because the ad
        // view would not be seen.
        if (container.getVisibility() != View.VISIBLE) {
            getCooldown();
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}), getTag());
            getRatio();
            return;
        }

        // Replaces splashView with a new SDK object whose listener closes over this call's
        // container and callback.
        splashView = new UnifiedVivoSplashAd(getActivity(), new UnifiedVivoSplashAdListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                // The container is cleared first so that the ad view becomes its only child.
                container.removeAllViews();
                hashSeed(-2714139855036559641L);
                container.addView(view);
            }

            @Override
            public void onAdClick() {
                callback.onAdClicked();
                describe(false, 0.6427769f);
            }

            @Override
            public void onAdShow() {
                // Passes the source's ad id and the splash object's price, turned into a string
                // with String.valueOf.
                callback.onAdShow(SplashAd2.this.getSource().getAdId(), String.valueOf(getSplashView(SplashAd2.this).getPrice()));
            }

            @Override
            public void onAdSkip() {
                // A user skip is reported to the caller as a close.
                callback.onAdClose();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                describe(true, 0.3282792f);
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                // Forwards the SDK's own error code and message together with this ad's tag.
                callback.onError(error.getCode(), error.getMsg(), SplashAd2.this.getTag());
                getWeight();
            }

            public static int hashSeed(long seed) {
                return -1954461499;
            }

            public static String describe(boolean flag, float value) {
                return "";
            }

            public static float getWeight() {
                return 0.81749505f;
            }

            public static long combine(boolean flag, float value, String text, double factor) {
                return -7247015891728824344L;
            }
        }, adRequest);
        setDelay(0.02662198727896714d);
        // Loading starts only after splashView is assigned, so callbacks that read it through
        // getSplashView find the object.
        splashView.loadAd();
    }
}
