/*
 * Ad prompt in the scan-count flow that reports its outcome to the caller through the result code.
 * The view button logs a statistics event and, when a reward video service exists, asks
 * IdentifyManager to show the ad dialog. Any response, successful or not, then sets result 701 and
 * closes. The think-again button logs a separate event, sets 702 and closes.
 */
package app.identify.count;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.base.BaseActivity2;
import app.identify.AppResources;

import adlistener.AdListener;
import ad.AdVideoEvents;

import api.IdentifyManager;

import app.sdk.AdSdkManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanCountAdTipActivity extends BaseActivity2 {
    private ConstraintLayout operationLayout;
    private TextView thinkAgainText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_count_ad_tip;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();

        setClickListeners();

        init();
    }

    private void init() {

    }

    private void bindViews() {
        operationLayout = findViewById(AppResources.id.cl_operation);
        thinkAgainText = findViewById(AppResources.id.tv_think_again);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(operationLayout, this::onViewClick);
        QfqFunctionUtil.setClickEvent(thinkAgainText, this::onCloseClick);
    }

    private void onViewClick() {
        //广告弹窗里面的"查看"按钮
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "viewBtn").send();
        // With no reward video service the button only logs the event, and the screen stays open.
        if (null != AdSdkManager.getRewardVideoService()) {
            IdentifyManager.getInstance().showAdDialog(12, this,
                    new AdListener.AuthRequest() {
                        @Override
                        public void onResponse(boolean videoSuccess, String infoString) {
                            // videoSuccess is not checked, so a failed video also returns 701.
                            setResult(701);
                            finish();
                        }

                        @Override
                        public void onRewardVerify() {
                            // Here this is the anonymous listener, not the activity, so the event
                            // helpers receive the listener object.
                            AdVideoEvents.handleRewardVerify(this);
                        }

                        @Override
                        public void onVideoShow(String placement) {
                            AdVideoEvents.handleVideoShow(this,placement);
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            AdVideoEvents.handleBarClick(this);
                        }

                        @Override
                        public void onVideoSkip() {
                            AdVideoEvents.handleVideoSkip(this);
                        }
                    });
        }
    }

    private void onCloseClick() {
        //广告弹窗里面的关闭按钮
        QfqStatistics.create("scanCount_function")
                .params("scanCount_function_desc", "closeBtn").send();
        // The caller can tell closing from viewing by 702 versus 701.
        setResult(702);
        finish();
    }

    /**
     * Reports fullscreen display for this screen.
     */
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
