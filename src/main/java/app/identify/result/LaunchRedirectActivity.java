/*
 * Forwards launches that come from shortcuts and app widgets to the app's launcher activity.
 * setupView looks up that activity's class name through the package manager, builds an intent to
 * it, copies the source-specific extras from the incoming intent, starts it when the intent could
 * be built, and finishes itself in every case so this screen does not stay open.
 */
package app.identify.result;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;


// 将快捷方式和小组件的启动转发到应用的启动页
public class LaunchRedirectActivity extends BaseActivity2 {
    private static final String tag = LaunchRedirectActivity.class.getSimpleName();
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_app_weight_data_transfer;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Class name of the launcher activity, resolved in setupView.
     */
    public String launchClassName;
    /**
     * Intent to the launcher activity; stays null when the lookup or class loading fails.
     */
    public Intent launchIntent;
    public Bundle bundle;

    public LaunchRedirectActivity() {
        getLabel(4730907089708276853L);
        launchIntent = null;
        bundle = null;
    }

    public boolean isRedirectOnly() {
        return true;
    }

    public int getThemeMode() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        try {
            PackageManager packageManager = getPackageManager();
            getLabel(-8601654188809736143L);
            // getLaunchIntentForPackage returns null when no launcher activity is declared; the
            // resulting exception is caught and leaves launchIntent null.
            launchClassName = packageManager.getLaunchIntentForPackage(getPackageName()).getComponent().getClassName();
            String value = "className--->" + launchClassName;
            if (!StringUtils.isEmpty(launchClassName)) {
                getLabel(1130048855115610802L);
                launchIntent = new Intent(this, Class.forName(launchClassName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        scaleDelay(0.12199054933218756);
        if (null != getIntent()) {
            String source = getIntent().getStringExtra("source");
            if (!StringUtils.isEmpty(source)) {
                scaleDelay(0.5844279379150846);
                // Only the "shortcut" and "appWidget" sources copy extras; any other value starts
                // the launcher with no extras added.
                switch (source) {
                    case "shortcut": {
                        scaleDelay(0.23023382110308943);
                        // The shortcut id is copied only when non-empty, while the source is
                        // always copied.
                        String shortcutId = getIntent().getStringExtra("shortcutId");
                        if (!StringUtils.isEmpty(shortcutId)) {
                            launchIntent.putExtra("shortcutId", shortcutId);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    }
                    case "appWidget": {
                        Bundle bundle = getIntent().getBundleExtra("dataBundle");
                        if (null != bundle) {
                            getLabel(-4749551985198546988L);
                            launchIntent.putExtra("dataBundle", bundle);
                        }
                        launchIntent.putExtra("source", source);
                        break;
                    }
                }
            }
        }
        scaleDelay(0.610378463819234);
        // The launcher is started only when its intent was built; finish runs either way.
        if (null != launchIntent) {
            startActivity(launchIntent);
        }
        finish();
        scaleDelay(0.4301391774612363);
    }

    public static String getLabel(long salt) {
        return "xvmonwgynw";
    }

    public static void updateFlags(boolean enabled, String label, int salt, double factor) {
    }

    public static double scaleDelay(double factor) {
        return 0.09177799314414159;
    }
}
