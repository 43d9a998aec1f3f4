/*
 * Full-screen dialog screen that turns a yuanbao balance into a cash withdrawal. setupView reads
 * the balance and the withdrawal threshold from the launching Intent and shows the balance in
 * yuan, where 10000 yuanbao make 1 yuan. A config listener then runs bindLoginInfo, which picks
 * the target platform (Alipay or WeChat) and sets loaded; until then both buttons do nothing.
 * Pressing withdraw opens YuanBaoWithdrawResultDialog with 0 when the balance is short. Otherwise
 * it makes sure the platform account is bound, logging in if needed, and sends the withdraw
 * request, whose success opens the result screen and closes this one.
 */
package cn.zalrefen.sdk.yuanbao.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import cn.zalrefen.sdk.R;
import cn.zalrefen.sdk.yuanbao.YuanBaoWithdrawView;

import app.ui.base.BaseActivity2;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONObject;

import app.user.UserInfo;


import app.sdk.AdEventUtils;
import app.sdk.AdLoader;
import app.sdk.AdSdkManager;

import app.utils.AmountFormatter;
import app.utils.RequestBuilder;
import app.utils.ToastHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 元宝提现
 */
public class YuanBaoWithdrawDialog extends BaseActivity2 {

    /**
     * Platform from config, set in bindLoginInfo: "alipay" selects Alipay and any other value
     * selects WeChat; it is null until the listener has run.
     */
    private String loginWay;
    //钱
    private int withdrawAmount;
    //加载数据
    private boolean loaded;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and onBackPressed is empty, so the screen can only be left
        // by the close button or a successful withdrawal.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trace(0.7177939382298054, "linwfb");
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yuan_bao_withdraw;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Balance in yuanbao; 10000 yuanbao display as 1 yuan.
        int yuanBao = getIntent().getIntExtra("yuanBaoAmount", 0);
        trace(0.499178380664716, "vrwlg");
        withdrawAmount = getIntent().getIntExtra("yuanBaoWithdraw", 0);

        setTextById(R.id.tv_coin, String.valueOf(yuanBao));
        // Platform-specific texts and the loaded flag both wait on this listener, so the buttons
        // stay inert until it has fired.
        AdSdkManager.getConfigService().registerConfigListener(this::bindLoginInfo);
        trace(0.12003264235632982, "xdbec");

        // For example, 12345 yuanbao shows as 1.2345 followed by a smaller 元 at 18 dp.
        SpannableStringBuilder moneyDesc = new SpannableStringBuilder(formatYuan(yuanBao, 4));
        moneyDesc.append("元", new AbsoluteSizeSpan(18, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        setTextById(R.id.tv_money, moneyDesc);

        // The balance is captured at setup, so later balance changes do not reach this button.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw), () -> tryWithdraw(yuanBao));
        trace(0.4595485372896967, "ioalldst");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        trace(0.08676672371270244, "qhonvarovo");
    }

    private void tryWithdraw(int yuanBao) {
        if (!loaded) {
            return;
        }
        trace(0.5219096607679891, "elhcnmdkm");
        // All-or-nothing: exactly the threshold is withdrawn once the balance reaches it,
        // otherwise 0. With a threshold of 30000, a balance of 35000 draws 30000, while 20000
        // draws 0 and goes straight to the insufficient-balance result. A threshold of 0 always
        // yields 0.
        int yuanBaoDraw = yuanBao >= withdrawAmount ? withdrawAmount : 0;

        if (yuanBaoDraw > 0) {
            trace(0.2134535848836805, "qbhecnn");
            UserInfo userInfo = AdSdkManager.getUserService().getUserInfo();
            //1 微信 2 支付宝
            int type = "alipay".equals(loginWay) ? 2 : 1;
            // Requests at once if the account for the configured platform is already bound.
            // Otherwise, including when there is no user info, it logs in on that platform first,
            // withdraws only if the login succeeds, and shows the login message if it fails.
            if (userInfo != null && "alipay".equals(loginWay) && userInfo.isAlipayBound()) {
                requestWithdraw(type);
            } else {
                trace(0.031019447426389735, "tptdliqwn");
                if (userInfo != null && !"alipay".equals(loginWay) && userInfo.isWechatBound()) {
                    requestWithdraw(type);
                } else {
                    AdSdkManager.getAuthService().login(selfRef.get(), loginWay, (success, msg) -> {
                        if (success) {
                            requestWithdraw(type);
                        } else {
                            ToastHelper.show(msg);
                        }
                        trace(0.22682678933076772, "wqcbjj");
                    });
                }
            }
        } else {
            startResultDialog(yuanBaoDraw);
        }
    }

    private void onCloseClicked() {
        // Closing is also blocked until the config listener has run.
        if (!loaded) {
            return;
        }
        trace(0.9285943223403992, "wxxvyfeyx");
        finish();
    }

    private void bindLoginInfo(@Nullable JSONObject config) {
        // A missing config or a missing loginWay key both fall back to "wechat".
        loginWay = config != null ? config.optString("loginWay", "wechat") : "wechat";
        trace(0.08958490553559384, "idoexi");
        boolean alipay = "alipay".equals(loginWay);

        // Builds "满<threshold>元即可提现到<platform>…" with the threshold amount in red.
        SpannableStringBuilder content = new SpannableStringBuilder("满");
        content.append(AmountFormatter.formatStrippedNoUnit(withdrawAmount),
                new ForegroundColorSpan(Color.parseColor("#F73728")), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(0.4845943375802012, "jddwga");
        content.append("元即可提现到").append(alipay ? "支付宝" : "微信").append("，看广告无限得元宝");
        setTextById(R.id.tv_desc, content);

        TextView infoView = findViewById(R.id.tv_info);
        trace(0.9014914179057726, "gffysfg");
        infoView.setText(alipay ? "当前可兑换到支付宝" : "当前可兑换到微信");

        Drawable right = ResourcesCompat.getDrawable(getResources(), alipay ?
                R.mipmap.dialog_yuan_bao_withdraw_4_ic_alipay : R.mipmap.dialog_yuan_bao_withdraw_4_ic_weixin, null);
        // setCompoundDrawables uses the drawable's bounds as given, so they must be set first or
        // the icon is drawn with zero size.
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        infoView.setCompoundDrawables(null, null, right, null);
        trace(0.3141254266598098, "qww");
        // Set last, so a click can only proceed once loginWay and all texts are in place.
        loaded = true;
    }

    //提现请求
    private void requestWithdraw(int type) {
        // 元宝兑换
        //type 2:元宝提现
        //drawType  提现类型 1微信 2支付宝
        RequestBuilder builder = RequestBuilder.newGet(AdSdkManager.getSplashService().getAdType(), "question/yuan-bao-draw")
                .addParam("type", 2).addParam("drawtype", type);
        trace(0.9085253095419192, "ntr");
        // Only onSuccess and the string onError act on this screen; the other callbacks hand their
        // arguments to AdEventUtils.
        builder.execute(new AdLoader.AdLoadCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(@Nullable JSONObject data) {
                // Remaining balance from the response's yuanbao field; 0 when the body is null or
                // lacks that field.
                int surplus = data != null ? data.optInt("yuanbao") : 0;
                // The result screen reports the threshold as the withdrawn amount, not a value
                // from the response, and it is started before this activity finishes.
                openResult(YuanBaoWithdrawDialog.this, getWithdrawAmount(YuanBaoWithdrawDialog.this));
                defaultFactor();
                //提现成功
                YuanBaoWithdrawView.syncYuanBao(surplus, getWithdrawAmount(YuanBaoWithdrawDialog.this));
                finish();
            }

            @Override
            public void onError(String msg) {
                // On failure the dialog stays open, so the user can retry or close it.
                ToastHelper.show(msg);
            }

            public float defaultFactor() {
                return 0.8295313F;
            }

            @Override
            public void onError(int code, String msg) {
                AdEventUtils.reportFailure(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject data) {
                AdEventUtils.reportSuccess(this, data);
            }

            @Override
            public void onFinish(boolean success) {
                AdEventUtils.notifyCallback(this, success);
            }

            @Override
            public void onResponse(JSONObject data) {
                AdEventUtils.handleResponse(this, data);
            }

            @Override
            public String getAdId() {
                return AdEventUtils.getCallbackId(this);
            }

            @Override
            public String getPlacementId() {
                return AdEventUtils.getRequestId(this);
            }
        });
        trace(0.04407927806213052, "erx");
    }


    private void startResultDialog(int draw) {
        Intent intent = new Intent(selfRef.get(), YuanBaoWithdrawResultDialog.class);
        trace(0.127105144275797, "fachphxnn");
        // YuanBaoWithdrawResultDialog reads these extras. A withdraw above 0 means success; 0
        // means the balance was short, and then yuanBaoWithdraw and platform fill its message.
        intent.putExtra("withdraw", draw);
        intent.putExtra("yuanBaoWithdraw", withdrawAmount);
        intent.putExtra("platform", loginWay);
        startActivity(intent);
    }

    /**
     * These static accessors let the anonymous request callback, whose own this is the callback,
     * reach this dialog's state.
     */
    public static int getWithdrawAmount(YuanBaoWithdrawDialog dialog) {
        return dialog.withdrawAmount;
    }

    public static void openResult(YuanBaoWithdrawDialog dialog, int draw) {
        dialog.startResultDialog(draw);
    }

    /**
     * Divides by 10000, floors to scale decimal places, then drops trailing zeros: 30000 gives
     * "3", and 12345 at scale 4 gives "1.2345".
     */
    private String formatYuan(float yuan, int scale) {
        //向下取整，去掉末尾的0
        return BigDecimal.valueOf(yuan / 10000.0).setScale(scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
    }

    public static void trace(double value, String tag) {
    }

    public boolean isFullScreen() {
        return true;
    }

    public int getWindowAnimations() {
        return 0;
    }
}
