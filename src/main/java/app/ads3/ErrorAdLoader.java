package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import ad.model.AdInfo;
import ad.model.AdRewardInfo;
import adcore.AdBase;
import adcore.AdCallbacks;
import adcore.AdShowCallback;

/**
 * AnyThink（TopOn）开屏
 */
public class ErrorAdLoader extends AdController implements AdBase, AdShowCallback {

    private static final int ERROR_CODE = 12100;
    private static final int LOAD_TIMEOUT = 5000;

    private ATSplashAd splashAd;
    private AdCallbacks.AdListener loadListener;
    private SplashCallback splashCallback;
    private boolean loaded;

    public ErrorAdLoader(AdRewardInfo rewardInfo, AdInfo adInfo, String tag, Activity activity) {
        super(rewardInfo, adInfo, tag, activity, false);
    }

    private void load() {
        splashAd = new ATSplashAd(getActivity(), getSource().getAdId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeout) {
                // Loaded after onAdLoadTimeout told the splash to move on: not shown.
                if (isTimeout && splashCallback != null) {
                    return;
                }
                loaded = true;
                if (loadListener != null) {
                    loadListener.onSuccess();
                }
                if (splashCallback != null) {
                    splashAd.show(getActivity(), container);
                }
            }

            @Override
            public void onAdLoadTimeout() {
                if (splashCallback != null) {
                    splashCallback.onTimeout();
                }
            }

            @Override
            public void onNoAdError(AdError adError) {
                fail(ERROR_CODE, adError == null ? null : adError.getFullErrorInfo(), splashCallback);
            }

            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                if (splashCallback != null) {
                    splashCallback.onAdShow(getSource().getAdId(), atAdInfo == null ? null : String.valueOf(atAdInfo.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                if (splashCallback != null) {
                    splashCallback.onAdClicked();
                }
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo) {
                if (splashCallback != null) {
                    splashCallback.onAdClose();
                }
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        }, LOAD_TIMEOUT, null);
        splashAd.loadAd();
    }

    private ViewGroup container;

    public void fail(int code, String msg, SplashCallback callback) {
        if (loadListener != null) {
            loadListener.onError(code, msg);
            loadListener = null;
        }
        if (callback != null) {
            callback.onError(code, msg, getTag());
        }
    }

    @Override
    public void setListener(@NonNull AdCallbacks.AdListener listener) {
        loadListener = listener;
        load();
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashCallback callback, boolean flag) {
        show(container, callback);
    }

    @Override
    public void show(ViewGroup container, @NonNull SplashCallback callback) {
        this.container = container;
        this.splashCallback = callback;
        if (loaded && splashAd != null) {
            splashAd.show(getActivity(), container);
        } else if (splashAd == null) {
            load();
        }
    }

    @Override
    public void destroy() {
        splashCallback = null;
        loadListener = null;
        if (splashAd != null) {
            splashAd.onDestory();
            splashAd = null;
        }
    }
}
