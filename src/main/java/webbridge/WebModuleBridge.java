/*
 * Exposes methods that web page script can call to open web pages or app modules, reload the
 * current browser fragment and switch home tabs. The activity and fragment are held through weak
 * references. Every action that touches them is posted through runOnActivity onto the UI thread,
 * because JavascriptInterface calls arrive on a WebView background thread.
 */
package webbridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.core.BaseHomeActivity;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;

import app.browser.fragment.BrowserFragment;

import app.common2.ActivityNavigator;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqStringUtil;

import app.bridge.ConfigStore;

public class WebModuleBridge {

    /**
     * Weak references keep the bridge from holding the screen alive after it is destroyed; once
     * the activity is cleared, actions routed through runOnActivity do nothing.
     */
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public WebModuleBridge(Activity activity) {
        this(activity, null);
    }

    public WebModuleBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Reload succeeds only when the activity is a BaseHomeActivity whose current module config has
     * a non-empty URL and non-empty ext JSON, and the stored fragment is a BrowserFragment; every
     * other case falls through to a short toast.
     */
    private void reloadWebFragment(Activity activity) {
        if (activity instanceof BaseHomeActivity) {
            IQfqModule module = ((BaseHomeActivity) activity).getCurrentModule();
            QfqModuleConfig config = module.getConfig();
            if (config != null) {
                String url = config.getUrl();
                String ext = QfqStringUtil.toJson(config.getExt());
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(ext)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof BrowserFragment) {
                        ((BrowserFragment) fragment).updatePage(url, ext);
                        return;
                    }
                }
            }
        }
        Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String ext) {
        // Type 0 opens a web page screen directly; every other type is handed to ConfigStore with
        // the same URL and ext.
        if (type == 0) {
            openWebActivity(url, ext, LegacyWebViewFragment.class);
        } else {
            runOnActivity(activity -> ConfigStore.openModule(type, url, ext, activity));
        }
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String ext) {
        openWebActivity(url, ext, LegacyWebViewFragment.class);
    }

    @JavascriptInterface
    public void reloadPage() {
        runOnActivity(activity -> reloadWebFragment(activity));
    }

    @JavascriptInterface
    public void switchTab(String tabType) {
        runOnActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                ((BaseHomeActivity) activity).openSpecialPage(tabType);
            }
        });
    }

    public void openWebActivity(String url, String ext, Class cls) {
        runOnActivity(activity -> {
            Intent intent = new Intent(activity, cls);
            intent.putExtra("ext_webView_from_url", url);
            // A null or empty ext is left out, so the opened screen gets no page config extra at
            // all, while the fromweb flag is always set.
            if (!TextUtils.isEmpty(ext)) {
                intent.putExtra("ext_webView_pageconfig", ext);
            }
            intent.putExtra("fromweb", true);
            ActivityNavigator.startActivity(activity, intent);
        });
    }

    public void runOnActivity(Callback callback) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked on the UI thread when the task runs, because the activity may begin
            // finishing between posting and running.
            if (callback != null && !activity.isFinishing()) {
                callback.onActivity(activity);
            }
        });
    }

    public interface Callback {

        void onActivity(@NonNull Activity activity);
    }
}
