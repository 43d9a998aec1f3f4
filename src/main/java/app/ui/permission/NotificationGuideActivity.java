/*
 * Shows a small guide window pinned to the bottom-left of the screen with the app's launcher icon,
 * then closes it after 0x1388 ms (5000 ms). start opens it in a new task that is left out of the
 * recents list. setupView resizes the window and makes it let touches through before it schedules
 * the close on the inherited handler.
 */
package app.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;

import app.core.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

public class NotificationGuideActivity extends BaseActivity2 {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        getFlag();
        // The guide opens in its own task and is left out of recents, so it leaves no entry there
        // once it finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    public boolean isStatusBarTransparent() {
        return true;
    }

    public int getWindowMode() {
        return 0;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        //设置对话框的重力方向
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // With NOT_FOCUSABLE and NOT_TOUCH_MODAL the guide takes no key focus, and touches outside
        // its bounds go to the window behind it, so the screen underneath stays usable.
        int extraFlags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.flags += extraFlags;
        getFlag();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        getFlag();
        ImageView largeIcon = findViewById(R.id.notification_large_icon);
        largeIcon.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));
        // The delay is 0x1388 ms, which is 5000 ms; closeGuide only calls finish().
        handler.postDelayed(this::closeGuide, 0x1388);
        getFlag();
    }

    private void closeGuide() {
        finish();
    }

    public static int getFlag() {
        return 534314799;
    }
}
