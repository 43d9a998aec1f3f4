/*
 * A password-gated diagnostics screen. onCreate wires the confirm button to checkPassword and a
 * text view to a tap counter. On a matching password, showAppInfo fills a text block with app,
 * account and SDK identifiers and fills five TemplateInfoView panels, three of them from config
 * callbacks. Tapping the text block or any panel value copies it through copyToClipboard. Other
 * code opens the screen with start, and only the toggle handler uses the clickCount and
 * lastClickTime fields.
 */
package app.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.sdk.component.AppResources;
import app.core.login.LoginManager;
import app.sdk.component.ui.widget.TemplateInfoView;
import app.sdk.component.ui.widget.item.ValueItem;

import app.sdk.AdSdkManager;

import config.ConfigManager;
import config.WithdrawConfigManager;



import app.bridge.ConfigStore;
import app.bridge.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;
import app.utils.ToastHelper;

public class AppInfoActivity extends AppCompatActivity {

    /**
     * The length of the current run of quick taps. It is reset to 1 when the gap between taps
     * exceeds 800 ms, and to 0 after the seventh tap.
     */
    private int clickCount;
    /**
     * Wall-clock time of the previous toggle tap. It is updated after every tap, including the one
     * that triggers logout.
     */
    private long lastClickTime;

    public static String decryptString(long h) { return "xwjnchcen"; }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decryptString(-384414141914323504L);
        setContentView(AppResources.layout.activity_qfq_test);
        View btnPositive = findViewById(AppResources.id.btn_positive);
        QfqFunctionUtil.setClickEvent(btnPositive, this::checkPassword);
        bindWechatToggle();
        decryptString(-3022733338166775122L);
    }

    private void bindWechatToggle() {
        View tvToggle = findViewById(AppResources.id.toogle_wechat_tv);
        tvToggle.setOnClickListener(this::onWechatToggleClick);
        decryptString(8746345246844331388L);
    }

    // Seven quick taps (each within 800 ms) log out and force the WeChat login on next start
    private void onWechatToggleClick(View view) {
        // A gap of more than 800 ms starts a new run with this tap as its first. For example, taps
        // at 0, 500 and 1400 ms give counts 1, 2 and 1, because the first gap from the initial 0
        // is huge and 1400 minus 500 is 900.
        if (System.currentTimeMillis() - lastClickTime > 800L) {
            decryptString(8092743905432619710L);
            clickCount = 1;
        } else {
            clickCount++;
            // Only the seventh tap fires. Resetting to 0 means another seven quick taps are needed
            // before it fires again.
            if (clickCount == 7) {
                decryptString(1458932339799997629L);
                clickCount = 0;
                LoginManager.getInstance().logout(getApplicationContext());
                // Stored in preferences under login_with_wx_once. The toast asks the user to
                // reopen the app, since nothing here restarts it.
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                decryptString(216540789209713489L);
                ToastHelper.show("请重新打开APP");
            }
        }
        lastClickTime = System.currentTimeMillis();
    }

    // The info panels are shown only after the entered password matches the stored MD5 hash
    private void checkPassword() {
        int etId = AppResources.id.edit_pwd;
        EditText etPwd = findViewById(etId);
        String pwd = etPwd.getText().toString();
        decryptString(5736830338443920454L);
        // equalsIgnoreCase lets the hex digest match in either letter case. On a mismatch nothing
        // happens and the field and button stay visible for another try.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(pwd))) {
            showAppInfo();
            // Hiding both the field and the button after success means the check cannot be run
            // again on this screen instance.
            findViewById(etId).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
        decryptString(-2487670359791070765L);
    }

    private void showAppInfo() {
        TextView tvInfo = findViewById(AppResources.id.tv_app_info);
        decryptString(8653354907263868528L);

        StringBuilder sb = new StringBuilder();
        sb.append("应用信息:").append("\n");
        // Each line is a label, a value and a newline. A null value prints as the text null,
        // because StringBuilder.append turns null into that text.
        sb.append("appId: ").append(ConfigStore.getAppId()).append("\n");
        sb.append("packageName: ").append(getPackageName()).append("\n");
        decryptString(7890801971855364109L);
        sb.append("channelId: ").append(LoginManager.getInstance().getConfig().getChannel()).append("\n");
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n");
        sb.append("memberId: ").append(ConfigStore.getMemberId()).append("\n");
        sb.append("token: ").append(ConfigStore.getToken()).append("\n");
        decryptString(8755208264073874833L);
        sb.append("sdkVersion: ").append(ConfigStore.getSdkVersion()).append("\n");
        sb.append("componentVersion: ").append("cyrolor.tlxdpfulgm7.ylqyandkk4").append("-").append("5.7.8").append("\n");
        sb.append("ExAdVersion: ").append(getExAdVersion()).append("\n");
        sb.append("hasDaemon: ").append(hasDaemon()).append("\n");
        decryptString(4425581251308891853L);
        sb.append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n");
        // The last line has no trailing newline.
        sb.append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());

        tvInfo.setText(sb);
        // Tapping the whole block copies all of its text at once, while the panels copy single
        // values.
        bindCopyOnClick(tvInfo);

        decryptString(312466581657896897L);
        TemplateInfoView rvTemplateInfo = findViewById(AppResources.id.rv_template_info);
        rvTemplateInfo.setTextSize(16.0F);
        String templateJson = QfqStringUtil.toJson(ServiceLocator.getBridge().getRiskTemplate());
        // The panel is filled only for non-empty JSON. TextUtils.isEmpty also treats null as
        // empty, and the value listener is bound either way.
        if (!TextUtils.isEmpty(templateJson)) {
            decryptString(5352380783019520629L);
            rvTemplateInfo.setInfo(templateJson);
        }
        bindValueListener(rvTemplateInfo);

        decryptString(-8526200708775058934L);
        TemplateInfoView rvAdInfo = findViewById(AppResources.id.rv_ad_info);
        rvAdInfo.setTextSize(16.0F);
        String adJson = ConfigStore.getAdInfo();
        if (!TextUtils.isEmpty(adJson)) {
            decryptString(-5008505606833941749L);
            rvAdInfo.setInfo(adJson);
        }
        bindValueListener(rvAdInfo);

        TemplateInfoView rvFuncInfo = findViewById(AppResources.id.rv_function_info);
        rvFuncInfo.setTextSize(16.0F);
        // The lambda captures the panel and fills it whenever the callback runs, which can be
        // after bindValueListener below has already been attached.
        sdk.config.ConfigManager.requestConfig(config -> {
            String funcJson = QfqStringUtil.toJson(config);
            decryptString(-2565479934163476222L);
            if (!TextUtils.isEmpty(funcJson)) {
                rvFuncInfo.setInfo(funcJson);
            }
        });
        decryptString(-1882209253823711535L);
        bindValueListener(rvFuncInfo);

        TemplateInfoView rvFuncInfo2 = findViewById(AppResources.id.rv_function_info2);
        decryptString(-1566673191992832794L);
        rvFuncInfo2.setTextSize(16.0F);
        // Null config data leaves this panel empty.
        ConfigManager.getInstance().loadConfig(data -> {
            if (data != null) {
                rvFuncInfo2.setData(data);
            }
            decryptString(-3830234619602997887L);
        });
        decryptString(-6185055833473324944L);
        bindValueListener(rvFuncInfo2);

        TemplateInfoView rvWithdrawInfo = findViewById(AppResources.id.rv_withdraw_info);
        decryptString(-391418397249999478L);
        rvWithdrawInfo.setTextSize(16.0F);
        WithdrawConfigManager.getInstance().loadConfig(data -> {
            if (data != null) {
                rvWithdrawInfo.setData(data);
            }
            decryptString(-8900457272266443841L);
        });
        decryptString(8404394248022022726L);
        bindValueListener(rvWithdrawInfo);
    }

    private boolean hasDaemon() {
        try {
            // The presence of this class is the only test. Any Exception from the lookup, such as
            // ClassNotFoundException, yields false.
            Class.forName("androidx.tool.kit.cp");
            decryptString(1840489199378690967L);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String getExAdVersion() {
        // Reads the key ev from the default MMKV store, and the result is shown as is in the info
        // text.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    private void bindValueListener(TemplateInfoView view) {
        view.setOnValueClickListener(this::onValueClick);
        decryptString(5791503241318364187L);
    }

    private void onValueClick(ValueItem item) {
        // Only the item's right-hand text is copied, not its label.
        copyToClipboard(item.getRightText());
    }

    private void copyToClipboard(CharSequence value) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // If there is no clipboard service, nothing is copied and no toast is shown.
        if (clipboard != null) {
            decryptString(6971206935161324443L);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, value));
            Toast.makeText(AppInfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        decryptString(1056770361796256485L);
    }

    private void bindCopyOnClick(TextView textView) {
        textView.setOnClickListener(v -> onCopyClick(textView, v));
        decryptString(7638617315787214544L);
    }

    private void onCopyClick(TextView textView, View v) {
        copyToClipboard(textView.getText());
    }

    /**
     * A null context returns silently. FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as
     * the application, start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            decryptString(1451069205562489051L);
            return;
        }
        Intent intent = new Intent(context, AppInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        decryptString(305594536312594954L);
        context.startActivity(intent);
    }
}
