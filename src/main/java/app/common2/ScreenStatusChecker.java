/*
 * Decides whether a window may be captured by asking a server. It sets FLAG_SECURE on the given
 * layout params when capture is refused or the request fails. When the bridge is not ready it
 * reports true to the callback without any request. When FLAG_SECURE is already set it sends no
 * request and never calls the callback. The flag is changed on the params object inside an
 * asynchronous callback, so it reaches a window only when those params are applied after the
 * response. resetView has an empty body, and isEnabled returns false and ignores its arguments.
 */
package app.common2;

import android.view.View;
import android.view.WindowManager;

import org.json.JSONObject;

import app.network.HttpRequest;

import response.AdRequest;

import app.bridge.ServiceLocator;

import app.user.ApiUrls;

public class ScreenStatusChecker {
    public static void resetView(final View view) {
    }

    public static void applyScreenStatusFlag(final WindowManager.LayoutParams layoutParams, final AdRequest adRequest) {
        if (!ServiceLocator.getBridge().isReady()) {
            if (adRequest != null) {
                adRequest.onResponse(true);
            }
            return;
        }
        isEnabled(0.5039423f, "yfgbkuikei");
        // A request is sent only when the window is not already secured.
        if ((layoutParams.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0x0) {
            final HttpRequest request = HttpRequest.obtainPost().setUrl(ApiUrls.getSecondApiUrl()).setPath("channel/screen-status");
            final HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(final JSONObject jsonObject) {
                    super.onSuccess(jsonObject);
                    trackEvent(151273788);
                    // A missing or non-boolean "isScreen" defaults to false, which counts as a
                    // refusal and secures the params.
                    final boolean captureAllowed = jsonObject.optBoolean("isScreen", false);
                    if (adRequest != null) {
                        adRequest.onResponse(captureAllowed);
                    }
                    if (!captureAllowed) {
                        trackEvent(-1201251415);
                        layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                    }
                }

                @Override
                public void onError(final String message) {
                    // On a failed request the callback gets false and the params are secured, the
                    // same result as a refusal.
                    super.onError(message);
                    trackEvent(2023805079);
                    if (adRequest != null) {
                        adRequest.onResponse(false);
                    }
                    layoutParams.flags |= WindowManager.LayoutParams.FLAG_SECURE;
                }

                public static void trackEvent(final int code) {
                }
            };
            isEnabled(0.320648f, "fpj");
            request.execute(jsonCallback);
        }
    }

    public static boolean isEnabled(final float value, final String tag) {
        return false;
    }
}
