/*
 * Shows the withdrawal outcome that DayWithdrawDialog passes through the "success" and optional
 * "errorMsg" extras. It fills the title and description and loads a feed ad unless config turns it
 * off. Both buttons route through the overridden finish, which is where the outcome reaches
 * WithdrawInfoLoader.
 */
package plib.core.day.withdraw.ali.ui;

import android.os.Bundle;
import android.text.TextUtils;

import app.ads.view.FeedAdView;
import app.ui.base.BaseActivity2;

import plib.core.day.withdraw.ali.R;


import app.withdraw.day.WithdrawInfoLoader;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Shows the withdrawal outcome and reports it to WithdrawInfoLoader callbacks when closed.
 */
public class DayWithdrawResultDialog extends BaseActivity2 {
    
    /**
     * Set in setupView and reported from finish as code 1 with a success message or 0 with a
     * failure message; it stays false if finish runs before setupView.
     */
    private boolean success;

    @Override
    public void finish() {
        // Reporting from finish covers both buttons without duplicating the call in each handler.
        WithdrawInfoLoader.getInstance().notifyCallbacks(success ? 1 : 0, success ? "提现成功" : "提现失败");
        recordResultStat(0.07291794F, -3149085288691570405L);
        super.finish();
    }

    public int getThemeRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_day_withdraw_4_dialog_result;
    }

    public boolean isTransparent() {
        return false;
    }

    @Override
    public boolean canFinishOnBack() {
        return true;
    }

    @Override
    public void setupView(@androidx.annotation.Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // A missing extra counts as failure.
        success = getIntent().getBooleanExtra("success", false);
        buildStatLabel("erqwkyu", 0.6002321F, 0.41128288584069295, 0.6759399482992142);
        String errorMsg = getIntent().getStringExtra("errorMsg");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::closeOnCancel);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::closeOnConfirm);
        if (success) {
            logStage("hgaxvhtgjd");
            setTextById(R.id.tv_title, "提现成功");
            setTextById(R.id.tv_desc, "提款将在1-3个工作日入账您的\n支付宝账号！");
        } else {
            setTextById(R.id.tv_title, "提现失败");
            logStage("vyoahyua");
            // An empty or missing error message falls back to a generic retry message.
            setTextById(R.id.tv_desc, TextUtils.isEmpty(errorMsg) ? "请求异常,请稍后再试" : errorMsg);
        }
        // Both outcomes use the success-feed flag, matching the check DayWithdrawDialog makes
        // before opening this screen.
        if (!WithdrawInfoLoader.getInstance().getConfig().ignoreDayWithdrawSuccessFeed) {
            ((FeedAdView) findViewById(R.id.qfq_feed)).loadAd();
        }
        buildStatLabel("srbpgcola", 0.2654016F, 0.5691370124646463, 0.49995794503579827);
    }

    private void closeOnCancel() {
        finish();
    }

    private void closeOnConfirm() {
        finish();
    }

    public static boolean recordResultStat(float ratio, long seed) {
        return false;
    }

    public static void logStage(String stage) {}

    public static String buildStatLabel(String key, float ratio, double first, double second) {
        return "dgthqao";
    }

    public static boolean isStatEnabled(boolean first, double ratio, boolean second) {
        return false;
    }

    public static float measureDelay(long start, long end, double ratio, String key) {
        return 0.27730578F;
    }

}
