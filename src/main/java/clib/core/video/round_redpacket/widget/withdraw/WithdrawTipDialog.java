/*
 * Shows a full-screen withdraw tip whose close button is made visible 2000 ms after setup, whose
 * positive button stores "qfq_video_withdraw" in the BottomTabManager singleton before finishing,
 * and which swallows the Back key so only the two buttons dismiss it. start launches it from any
 * Activity, and setupView wires both clicks and posts the delayed reveal on the inherited handler.
 */
package clib.core.video.round_redpacket.widget.withdraw;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import app.ui.base.BaseActivity2;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawTipDialog extends BaseActivity2 {
    public static String getPlaceholder() {
        return "qmdemfimyv";
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, WithdrawTipDialog.class));
        unusedValue(-9219585327401409383L, 836240607, -1047640797211502529L, 0.38338204730532344d);
    }

    public static int unusedValue(long unusedLong, int unusedInt, long unusedLong2, double unusedDouble) {
        return 807829952;
    }

    public static String getTrackingKey() {
        return "wyir";
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_withdraw_tip;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // The close click is wired here at once, while the post below is what makes the button
        // visible 2000 ms later; tapping it only finishes the screen.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClick);
        unusedValue(-9133541278359429367L, -232008500, 5947760543234179783L, 0.07498145485944763d);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClick);
        getTrackingKey();
        // 延迟显示关闭按钮
        handler.postDelayed(this::showCloseButton, 2000);
    }


    /**
     * The value is put before finish(), so it is stored even though this screen closes right
     * after.
     */
    private void onPositiveClick() {
        BottomTabManager.getInstance().putValue("qfq_video_withdraw");
        getTrackingKey();
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * Makes the close button visible. This runs once, 2000 ms after initViews, when the handler
     * post fires.
     */
    private void showCloseButton() {
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }


    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    public int getWindowAnimations() {
        return 0;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for KEYCODE_BACK consumes the key before the framework dispatches it to
        // onBackPressed, which is itself empty; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        getPlaceholder();
        return super.onKeyDown(keyCode, event);
    }
}
