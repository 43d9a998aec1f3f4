package com.adsdk.core.module.popup.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;

import ad.LockedHandler;
import app.ads.ImageLoader;
import app.ads.StringUtils2;
import app.ads.model.AdDialogInfo;
import crypto.StringDecoder;

/**
 * 网页请求的插屏提示弹窗：图标和两行文字，按配置时间自动关闭（PullDialogActivity 的同类）
 */
public class InterstitialAdActivity extends Activity {

    private AdDialogInfo dialogInfo;
    private LockedHandler closeHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!(extra instanceof AdDialogInfo)) {
            finish();
            return;
        }
        dialogInfo = (AdDialogInfo) extra;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        ImageView iconView = new ImageView(this);
        root.addView(iconView);
        TextView text1View = new TextView(this);
        text1View.setText(dialogInfo.text1);
        root.addView(text1View);
        TextView text2View = new TextView(this);
        text2View.setText(dialogInfo.text2);
        root.addView(text2View);
        setContentView(root);

        if (dialogInfo.icon != null && !StringUtils2.isEmpty(dialogInfo.icon.iconUrl)) {
            ImageLoader.loadImage(this, iconView, dialogInfo.icon.iconUrl);
        }
        int duration = dialogInfo.adConfig == null ? 0 : dialogInfo.adConfig.time;
        if (duration <= 0) {
            duration = 3;
        }
        closeHandler = new LockedHandler();
        closeHandler.postDelayed(this::finish, duration * 1000L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (closeHandler != null) {
            closeHandler.removeCallbacksAndMessages(null);
        }
    }
}
