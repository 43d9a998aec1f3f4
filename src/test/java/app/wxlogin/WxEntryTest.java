package app.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.StartApp.waitUntil;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.ConfigStore;
import app.checkin.model.UserAccount;
import app.checkin.newcomer2.RewardSteps;
import app.user.UserCenterViewModel;
import start.StartApp;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * WeChat answers the app at {package}.wxapi.WXEntryActivity (sign-in, share) and WXPayEntryActivity (pay);
 * the WeChat SDK hands each answer to the screen's onResp.
 */
@RunWith(RobolectricTestRunner.class)
public class WxEntryTest extends RewardSteps {
    @Test
    public void wechatAnswersBindTheAccountAndReportTheShare() throws Exception {
        toHome(); // signed in
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(WxEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(
                new ComponentName(app, app.getPackageName() + ".wxapi.WXEntryActivity"), 0).targetActivity);
        assertEquals(app.wxapi.WxEntryActivity.class.getName(), app.getPackageManager().getActivityInfo(
                new ComponentName(app, app.getPackageName() + ".wxapi.WXPayEntryActivity"), 0).targetActivity);
        WxEntryActivity entry = Robolectric.buildActivity(WxEntryActivity.class).setup().get();

        // Sign-in granted (not during a login: a bind): the code becomes the openid, which the backend binds to the
        // signed-in user (the account in the answer is theirs, now WeChat-bound).
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.code = "wx-code";
        entry.onResp(auth);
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
        entry.onResp(share);
        StartApp.idle();
        assertEquals(0, shared[0]);
        share.errCode = SendMessageToWX.Resp.ErrCode.ERR_OK;
        entry.onResp(share);
        StartApp.idle();
        assertEquals(1, shared[0]);
    }
}
