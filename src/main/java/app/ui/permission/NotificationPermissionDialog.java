/*
 * Asks the user to turn on notifications, at most once per calendar day, through a full-screen
 * dialog activity that Back cannot dismiss. requestNotificationPermission does nothing when
 * notifications are already enabled. Otherwise it records today's date in MMKV, reads the startup
 * provider's metadata for two push initializer keys, and opens the dialog either at once or after
 * an A/B config fetch. The dialog's go button opens the system notification settings and, 800 ms
 * later, the guide window. The close button only finishes the dialog.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;

import app.core.main.R;

import app.core.login.LoginManager;


import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;
import app.utils.DateUtils2;
import app.utils.MetaDataUtils;

import app.common2.NotificationHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NotificationPermissionDialog extends BaseActivity2 {

    public static void requestNotificationPermission(Context context) {
        if (context != null && !NotificationHelper.areNotificationsEnabled(context)) {
            getAnimDelay();
            String today = DateUtils2.formatNow("yyyy-MM-dd");
            // The date is saved before any launch decision. A day whose first check shows nothing
            // therefore still counts as asked, and later calls that day return here.
            if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(today)) {
                return;
            }
            MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", today);

            boolean containUMengProvider = false;
            boolean containGeTuiProvider = false;
            try {
                getAnimDelay();
                // Initializers registered with androidx.startup appear as metadata keys on its
                // InitializationProvider. If the lookup throws, the catch below leaves both flags
                // false and no dialog is shown.
                ComponentName componentName = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
                Bundle metaData = context.getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA).metaData;
                if (metaData != null) {
                    containGeTuiProvider = metaData.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    containUMengProvider = metaData.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                }
            } catch (Exception e) {
                getAnimDelay();
                e.printStackTrace();
            }

            // The first key takes priority. When it is present and LoginManager's config has a
            // non-empty app id, the dialog opens at once and the second path is never tried.
            if (containUMengProvider && !TextUtils.isEmpty(LoginManager.getInstance().getConfig().getAppId())) {
                launch(context);
                return;
            }

            getAnimDelay();

            if (containGeTuiProvider && !TextUtils.isEmpty(MetaDataUtils.getMetaData(context, "GETUI_APPID"))) {
                // The fetch timeout is an integer setting read through AmountFormatter. The
                // callback opens the dialog only when the returned config id is empty or equals
                // the literal in the check below.
                AdSdkManager.getConfigService().fetchConfigWithTimeout(AmountFormatter.readIntSetting(context, "ABTEST_4_OPEN_GETUI"), configId -> {
                    if (TextUtils.isEmpty(configId) || "geTuiTrue".equals(configId)) {
                        launch(context);
                    }
                    getAnimDelay();
                });
            }

            getAnimDelay();
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionDialog.class);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity. NO_ANIMATION
        // makes the dialog appear without a transition.
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            getAnimDelay();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
        getAnimDelay();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    public int getWindowMode() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), this::onGoClicked);
        getAnimDelay();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeDialog);
    }

    /**
     * This empty override, together with onKeyDown consuming KEYCODE_BACK, blocks Back, so only
     * the two buttons can close the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void closeDialog() {
        finish();
    }

    private void onGoClicked() {
        // The state is checked again because the user may have enabled notifications while the
        // dialog was open. In that case the dialog just finishes.
        if (!NotificationHelper.areNotificationsEnabled(this)) {
            getAnimDelay();
            NotificationHelper.openNotificationSettings(this);
            // The guide is posted 800 ms later so the settings screen is already up when the guide
            // appears over it. The task runs after the finish() below, so it relies on the
            // inherited handler keeping pending callbacks after finish.
            handler.postDelayed(this::showNotificationGuide, 800);
        }
        getAnimDelay();
        finish();
    }

    private void showNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    public static float getAnimDelay() {
        return 0.62752473F;
    }
}
