package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.StartApp.waitUntil;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.ClassRule;
import org.junit.rules.TestRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.bridge.ConfigStore;
import app.checkin.model.UserAccount;
import app.checkin.newcomer2.RewardSteps;
import app.pellavex.RewardJsBridge;
import cyrolor.rjlfaafrcb2.moehifjqo7.webview.LegacyWebViewFragment;
import app.user.UserCenterViewModel;
import start.StartApp;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat sign-in with the backend's WeChat app id: the request reaches the WeChat SDK, and WeChat answers the app at
 * {package}.wxapi.WXEntryActivity (sign-in, share) and WXPayEntryActivity (pay), where the SDK hands each answer to
 * the screen's onResp.
 */
@RunWith(RobolectricTestRunner.class)
public class WxEntryTest {
    @ClassRule
    public static final TestRule SERVER = StartApp.server();

    /** What WeChat sends back: the answer over the SDK's message channel, which the SDK on the app's side checks. */
    private static WxEntryActivity fromWechat(Application app, BaseResp resp) {
        while (StartApp.nextStarted() != null) {
            // what the app opened before
        }
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = answer;
        MMessageActV2.send(app, args);
        return Robolectric.buildActivity(WxEntryActivity.class, StartApp.nextStarted()).setup().get();
    }

    @Test
    public void wechatSignInReachesTheSdkAndItsAnswersBindTheAccountAndReportTheShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WxEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(
                new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"), 0).targetActivity);
        assertEquals(app.wxapi.WxEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(
                new ComponentName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity"), 0).targetActivity);
        RewardSteps.toHome();

        // Sign-in from the app's page: the app id goes to the WeChat SDK, which finds no WeChat on this device.
        Intent intent = new Intent(app, LegacyWebViewFragment.class).putExtra("", "{}");
        LegacyWebViewFragment page = Robolectric.buildActivity(LegacyWebViewFragment.class, intent).setup().get();
        ((RewardJsBridge) shadowOf(page.getWebViewInstance()).getJavascriptInterface("DRQFQ")).bindAuthPlatform("wechat");
        waitUntil(() -> ShadowToast.getLatestToast() != null, 10_000);
        assertEquals("绑定微信取消,没有微信", StartApp.text(ShadowToast.getLatestToast().getView()));

        // Sign-in granted (not during a login: a bind): the code becomes the openid, which the backend binds to the
        // signed-in user (the account in the answer is theirs, now WeChat-bound).
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code";
        fromWechat(app, auth);
        waitUntil(() -> QfqPreferencesUtil.getBoolean(app, "login_wx_info_detail_bind_success", false), 10_000);
        String openId = QfqPreferencesUtil.getString(app, "login_wx_openid", "");
        assertTrue(openId, !openId.isEmpty());
        assertTrue(QfqPreferencesUtil.getString(app, "login_wx_info_detail", "").contains(openId));
        UserAccount account = UserCenterViewModel.getInstance().getOrCreateModel().ext;
        assertEquals(ConfigStore.getUserId(), account.getUid());
        assertEquals(1, account.getLtype());

        // A share answer goes to the page's share receiver: 1 only for ERR_OK.
        int[] shared = {-1};
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                shared[0] = intent.getIntExtra("SHARE_RESULT", -1);
            }
        }, new IntentFilter("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE"));
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = SendMessageToWX.Resp.ErrCode.ERR_USER_CANCEL;
        fromWechat(app, share);
        StartApp.idle();
        assertEquals(0, shared[0]);
        share.errCode = SendMessageToWX.Resp.ErrCode.ERR_OK;
        fromWechat(app, share);
        StartApp.idle();
        assertEquals(1, shared[0]);
    }
}
