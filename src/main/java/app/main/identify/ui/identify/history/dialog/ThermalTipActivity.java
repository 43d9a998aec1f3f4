/*
 * Dialog-style page that offers to open the thermal guide after an ad. Tapping outside the
 * content, or the leave button, just closes it. The watch button calls
 * IdentifyManager.showAdDialog with 14, and on its response opens the thermal guide and finishes.
 * The video show, skip, bar-click and reward callbacks are passed on to AdVideoEvents.
 */
package app.main.identify.ui.identify.history.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity2;
import app.main.identify.R;

import ad.AdVideoEvents;
import adlistener.AdListener;

import api.IdentifyManager;
import api.ThermalGuideSettings;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalTipActivity extends BaseActivity2 {
    private ConstraintLayout parentLayout;
    private ConstraintLayout contentLayout;
    private TextView leaveButton;
    private TextView watchButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_thermal_imagery_tip;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        initViews();
        bindClicks();
        init();
    }

    private void init(){
    }

    private void initViews(){
        parentLayout = findViewById(R.id.cl_parent);
        contentLayout = findViewById(R.id.cl_content);
        watchButton = findViewById(R.id.tv_watch);
        leaveButton = findViewById(R.id.tv_leave);
    }

    private void onParentClicked(){
        finish();
    }

    private void onLeaveClicked(){
        finish();
    }

    private void onWatchClicked(){
        // This listener is the only path to the guide; the leave button and taps outside close the
        // page without opening it.
        IdentifyManager.getInstance().showAdDialog(14,this, new AdListener.AuthRequest() {
            @Override
            public void onResponse(boolean isSuccess, String adCode) {
                // The guide opens and the page closes whatever isSuccess or adCode report.
                ThermalGuideSettings.getInstance().openThermalGuide(ThermalTipActivity.this, false);
                finish();
            }
            @Override
            public void onVideoShow(String adId) {
                // Inside this anonymous listener, this is the AuthRequest instance, not the
                // activity, so that is what AdVideoEvents receives in each of these four
                // callbacks.
                AdVideoEvents.handleVideoShow(this, adId);
            }

            @Override
            public void onVideoSkip() {
                AdVideoEvents.handleVideoSkip(this);
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoEvents.handleBarClick(this);
            }

            @Override
            public void onRewardVerify() {
                AdVideoEvents.handleRewardVerify(this);
            }
        });
    }

    private void bindClicks(){
        // Swallow clicks on the content so they do not reach the parent layout
        QfqFunctionUtil.setClickEvent(contentLayout, () -> {
        });
        // A tap on the parent outside the content acts like tapping outside a dialog and closes
        // the page.
        QfqFunctionUtil.setClickEvent(parentLayout, this::onParentClicked);
        QfqFunctionUtil.setClickEvent(leaveButton, this::onLeaveClicked);
        QfqFunctionUtil.setClickEvent(watchButton, this::onWatchClicked);
    }

    public int getThemeType() {
        return 0;
    }
}
