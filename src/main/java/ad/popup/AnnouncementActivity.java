/*
 * Shows a full-screen web page whose URL comes from the launching intent, with a close button that
 * either finishes the screen or restarts the whole app, depending on a boolean extra. While it is
 * alive it listens to the application's activity lifecycle. When any other activity of the app
 * except itself and BrowserActivity is created, it starts a fresh copy of itself with the same
 * extras so the page stays on top, then stops listening. onCreate also reports the URL and the
 * exit flag as a JSON object through JsonObjectProvider. Back presses are ignored, so the close
 * button is the only way out.
 */
package ad.popup;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.AppResources;
import app.ui.base2.OrientationFixActivity;

import crypto.StringDecoder;

import app.bridge.JsonObjectProvider;

public class AnnouncementActivity extends OrientationFixActivity implements Application.ActivityLifecycleCallbacks {
    /**
     * Read from the intent in onCreate with a default of false; on close, true restarts the app
     * and false only finishes this screen.
     */
    private boolean exitApp;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_announcement);
        constantLong("");

        Intent intent = getIntent();
        String url = null;
        if (intent != null) {
            exitApp = intent.getBooleanExtra(StringDecoder.decode(new byte[]{},new byte[]{}), false);
            constantRatio(0.843570635704555, 0.2791912349122617, "", 0.6943116F);
            url = intent.getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
            // A missing or empty URL finishes at once and returns, so no lifecycle listener is
            // registered and nothing is reported.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(AppResources.id.web_view);
            // Returning true after loading the link here keeps every link navigation inside this
            // WebView instead of handing it to another app.
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                    webView.loadUrl(url);
                    constantOffset(1152881183, 0.9745282F, 0.8271562F);
                    return true;
                }

                public static double constantWeight(float ratio, String text, int code, float scale) {
                    return 0.5970931801307917;
                }

                public static float constantOffset(int code, float ratio, float scale) {
                    return 0.3318104F;
                }
            });
            webView.loadUrl(url);
        }
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (exitApp) {
                    constantId(false);
                    restartApp();
                } else {
                    finish();
                }
            }

            public static long constantId(boolean flag) {
                return -9062897858074414698L;
            }

            public static long constantSeed(boolean first, boolean second, String text) {
                return 1759530817254008789L;
            }

            public static boolean alwaysFalse() {
                return false;
            }
        });
        constantScale("");
        // From here on, onActivityCreated runs for every activity this application creates, until
        // onDestroy or the first relaunch unregisters it.
        getApplication().registerActivityLifecycleCallbacks(this);
        // When the intent is null, url stays null and JSONObject.put with a null value leaves that
        // key out. A failed put is only printed, and the partly filled object is still reported.
        JSONObject jsonObject = new JSONObject();
        try {
            emptyText(true, 409670913, false);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), url);
            jsonObject.put(StringDecoder.decode(new byte[]{},new byte[]{}), exitApp);
            constantScale("");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectProvider.report(StringDecoder.decode(new byte[]{},new byte[]{}),jsonObject);
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }

    /**
     * Unregistering here stops the application from calling back into a destroyed activity.
     */
    @Override
    public void onDestroy() {
        getApplication().unregisterActivityLifecycleCallbacks(this);
        constantScale("");
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Classes are compared by name. Skipping this class keeps the relaunched copy from
        // triggering another relaunch. For example, if a main screen opens while the announcement
        // is up, a new AnnouncementActivity is started over it.
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            constantRatio(0.1095269921263965, 0.07970336478680318, "", 0.77132607F);
            if (!BrowserActivity.class.getName().equals(activity.getClass().getName())) {
                emptyText(true, -2079139077, true);
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies every extra of the original intent, so the new copy gets the same URL and
                // exit flag and registers its own listener in onCreate.
                intent.putExtras(getIntent());
                startActivity(intent);
                // This instance stops listening right after starting the copy, so only one
                // announcement reacts to later activities.
                getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    /**
     * Starts a fresh task first, while this process can still issue the start request, then kills
     * each process in the running-process list and finally calls System.exit(0), which ends this
     * process even when the list is null or empty.
     */
    private void restartApp() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{},new byte[]{}));
        constantLong("");
        intent.addCategory(StringDecoder.decode(new byte[]{},new byte[]{}));
        // NEW_TASK with CLEAR_TOP has the target shown in its task with any activities above it
        // removed.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        alwaysTrue(86935187, false, true, "");
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                constantScale("");
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        constantLong("");
        System.exit(0);
    }

    public static long constantLong(String text) {
        return -8888780677795401060L;
    }

    public static String emptyText(boolean first, int code, boolean second) {
        return "";
    }

    public static float constantRatio(double first, double second, String text, float scale) {
        return 0.49787796F;
    }

    public static boolean alwaysTrue(int code, boolean first, boolean second, String text) {
        return true;
    }

    public static float constantScale(String text) {
        return 0.80595106F;
    }
}
