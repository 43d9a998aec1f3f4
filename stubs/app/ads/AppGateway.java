// Stands in for the maker library's host gateway (CommonUtils.AppGateway), not on Maven Central: the members the
// web bridges call that the app's own gateway (app.bridge.ConfigStore) does not have.
// - openDialog: opens the page like any entry (ConfigStore.trackClick: record, open the address);
// - openInnerUrl / openX5Url: the address in the app's browser page (BrowserActivity) or its X5 page
//   (WebViewActivity), with the title;
// - openPopAdWindow / onPopAdWindowFinish: the pop-ad window (ad.web.PopAdView) laid over the page and
//   removed again when the page says it is finished;
// - launchPlugin / closeDialog: no plugin host and no gateway dialog here, so there is nothing to launch
//   or close.
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.model.WebPageConfig;
import ad.popup.BrowserActivity;
import ad.popup.WebViewActivity;
import ad.web.PopAdView;
import app.bridge.ConfigStore;

public final class AppGateway {

    private static WeakReference<PopAdView> popAdWindow;

    public static void openDialog(int type, String title, Activity activity, String url) {
        ConfigStore.trackClick(type, url, title, activity);
    }

    public static void openInnerUrl(Activity activity, String browserType, String url, String title) {
        BrowserActivity.startActivity(activity, new WebPageConfig.Builder().url(url).title(title).build());
    }

    public static void openX5Url(Activity activity, String url, String title, String desc) {
        WebViewActivity.startActivity(activity, new WebPageConfig.Builder().url(url).title(title).build());
    }

    public static void closeDialog(String widgetId) {
    }

    public static void launchPlugin(Activity activity, String pluginType) {
    }

    public static void openPopAdWindow(Activity activity, String adCode) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            ViewGroup content = activity.findViewById(android.R.id.content);
            PopAdView view = new PopAdView(activity, null, adCode, false);
            content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            popAdWindow = new WeakReference<>(view);
        });
    }

    public static void onPopAdWindowFinish(String adCode) {
        PopAdView view = popAdWindow == null ? null : popAdWindow.get();
        if (view != null && view.getParent() != null) {
            view.post(() -> {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
            });
        }
        popAdWindow = null;
    }
}
