/*
 * Shows a one-time overlay guide for the round red packet view, tracked by a boolean in the
 * default MMKV store. start checks that flag and, while it is unset, launches the activity with
 * the turn and claim counts as extras "count1" and "count2". setupView then sets the flag, so
 * later start calls return early. The guide closes only by a tap on the root view, because the
 * back key is swallowed.
 */
package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.ui.base.BaseActivity2;

public class RoundRedpacketGuideActivity extends BaseActivity2 {

    public static void start(Activity activity, int turnCount, int claimCount) {
        if (isGuideShown()) {
            return;
        }
        Intent intent = new Intent(activity, RoundRedpacketGuideActivity.class);
        trackExit();
        activity.startActivity(intent.putExtra("count1", turnCount).putExtra("count2", claimCount));
    }

    private void onRootClick(View view) {
        finish();
    }

    public static boolean isGuideShown() {
        // decodeBool gives false for a key that was never written, so the first start call goes
        // ahead.
        return MMKV.defaultMMKV().decodeBool("show_round_redpacket_guide");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and never reaches onBackPressed; any other key calls trackExit
        // before the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trackExit();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_round_redpacket_guide;
    }

    public boolean canSwipeBack() {
        return true;
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    public int getBackgroundColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 忽略返回键
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // A tap anywhere on the root finishes the activity.
        findViewById(R.id.root).setOnClickListener(this::onRootClick);
        // 引导只显示一次
        MMKV.defaultMMKV().encode("show_round_redpacket_guide", true);
        // A null intent or a missing extra falls back to 0, so the message then asks for 0 turns
        // and 0 claims.
        int turnCount = getIntent() != null ? getIntent().getIntExtra("count1", 0) : 0;
        int claimCount = getIntent() != null ? getIntent().getIntExtra("count2", 0) : 0;
        report(0.3999796F, 6141728377325329009L, 0.5304475130112832, "wkqpd");
        RoundRedpacketView viewRoundRedpacket = findViewById(R.id.view_round_redpacket);
        // Only turnCount goes to the view; claimCount is used only in the message text.
        viewRoundRedpacket.setData4Guide(0, turnCount);
        // With turnCount = 5 and claimCount = 3 the text asks for 5 turns and 3 claims.
        setTextById(R.id.tv_message, String.format("转%d圈即可获得大额红包\n领%d次红包即可提现", turnCount, claimCount));
    }

    public static int defaultCode(double value, float factor, String tag) {
        return -823696848;
    }

    public static void noop() {}

    public static double report(float factor, long seed, double ratio, String tag) {
        return 0.5904271472076766;
    }

    public static void noopWithTag(String tag) {}

    public static void trackExit() {}
}
