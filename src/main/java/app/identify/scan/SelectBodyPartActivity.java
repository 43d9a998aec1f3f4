/*
 * Lets the user pick the left hand, right hand or right foot before a bone scan. Each choice logs
 * a statistics event with the part's display name and starts ScanBodyActivity with the matching
 * key in the "bodyPart" extra. On setup a draw-feed ad is requested when the ad SDK is initialized
 * and a reward video service exists; its show, click and error callbacks go to
 * AdInteractionHelper. The back button logs its own event and closes.
 */
package app.identify.scan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.identify.AppResources;

import adload.AdLoadListener;

import ad.AdInteractionHelper;
import adlistener.AdListener;

import api.IdentifyManager;

import app.sdk.AdSdkManager;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectBodyPartActivity extends BaseActivity2 {
    private TextView leftHandText;
    private TextView rightHandText;
    private TextView rightFootText;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_select_body_part;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();

        setClickListeners();

        init();
    }

    private void init() {
        // Both checks must pass for an ad to be requested; otherwise no ad is requested and the
        // screen works without one.
        if (AdSdkManager.getSdkService() != null && AdSdkManager.getSdkService().isInitialized()) {
            if (null != AdSdkManager.getRewardVideoService()) {
                AdLoadListener listener =
                        new AdLoadListener(this);
                // Ad code that identifies this placement to the loader.
                listener.setAdCode("selectposition_interaction");
                AdSdkManager.getRewardVideoService().loadDrawFeed(listener,
                        new AdListener.AuthCallback() {
                            @Override
                            public void onResponse(boolean success) {

                            }

                            @Override
                            public void onAdShow() {
                                // Here this is the anonymous callback, so the helper receives the
                                // callback object rather than the activity.
                                AdInteractionHelper.handleShow(this);
                            }

                            @Override
                            public void onAdClicked() {
                                AdInteractionHelper.handleClick(this);
                            }

                            @Override
                            public void onError(int code, String message) {
                                AdInteractionHelper.handleError(this,code,message);
                            }
                        });
            }
        }
    }

    private void bindViews() {
        leftHandText = findViewById(AppResources.id.tv_left_hand);
        rightHandText = findViewById(AppResources.id.tv_right_hand);
        backButton = findViewById(AppResources.id.iv_back);
        rightFootText = findViewById(AppResources.id.tv_right_foot);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton,  this::onBackClick);
        QfqFunctionUtil.setClickEvent(leftHandText,  this::selectLeftHand);
        QfqFunctionUtil.setClickEvent(rightHandText,  this::selectRightHand);
        QfqFunctionUtil.setClickEvent(rightFootText,  this::selectRightFoot);
    }

    private void selectLeftHand() {
        // These keys are the same strings BodyScanResultActivity switches on, so the two lists
        // must stay in step.
        openBodyScan("LEFT_HAND");
    }

    private void selectRightHand() {
        openBodyScan("RIGHT_HAND");
    }

    private void selectRightFoot() {
        openBodyScan("RIGHT_FOOT");
    }

    private void onBackClick() {
        // Uses the parameter "scanbone_function_desc", unlike the part events, which use
        // "beginscan_function_type".
        QfqStatistics.create("scanbone_function")
                .params("scanbone_function_desc", "backBtn")
                .send();
        finish();
    }

    private void reportScanType(String bodyPart) {
        // No event is sent when the key has no display name.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .send();
        }
    }

    private void openBodyScan(String bodyPart) {
        // Logging happens before the scan starts; this screen stays on the back stack because it
        // does not finish.
        reportScanType(bodyPart);
        Intent intent = new Intent(this, ScanBodyActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
