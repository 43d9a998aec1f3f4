/*
 * Shows the scan result picture for one body part. The part key arrives as the "bodyPart" intent
 * extra, the same key name SelectBodyPartActivity uses when opening a scan. init logs a
 * "showResult" statistics event and picks a drawable for the key. The back and rescan buttons each
 * log their own event under the same statistics name before finishing. Each event is sent only
 * when IdentifyManager resolves a non-empty display name for the key.
 */
package app.identify.scan;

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

public class BodyScanResultActivity extends BaseActivity2 {
    /**
     * Null when the intent lacks the extra; then no result image is set.
     */
    private String bodyPart;
    private ImageView resultImage;
    private ImageView backButton;
    private TextView restartScanButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_body_scan_result;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Read before init because init needs the key for both the statistics event and the image
        // choice.
        if (getIntent() != null) {
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        bindViews();

        setClickListeners();

        init();
    }

    private void init() {
        // The resolved name is used only as the statistics parameter; the image choice uses the
        // raw key.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult")
                    .send();
        }

        if (!StringUtils.isEmpty(bodyPart)) {
            // -1 marks no match, so a key such as "LEFT_FOOT" keeps whatever image the layout
            // defines.
            int resultId = -1;
            // Only three keys map to images, matching the three choices offered on the selection
            // screen.
            switch (bodyPart) {
                case "LEFT_HAND":
                    resultId = AppResources.drawable.pub_identify_4_left_hand_result;
                    break;
                case "RIGHT_HAND":
                    resultId = AppResources.drawable.pub_identify_4_right_hand_result;
                    break;
                case "RIGHT_FOOT":
                    resultId = AppResources.drawable.pub_identify_4_right_foot_result;
                    break;
            }
            if (resultId != -1) {
                resultImage.setImageResource(resultId);
            }
        }
    }

    private void bindViews() {
        resultImage = findViewById(AppResources.id.iv_result);
        backButton = findViewById(AppResources.id.iv_back);
        restartScanButton = findViewById(AppResources.id.tv_restart_scan);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(restartScanButton,  this::restartScan);
    }

    private void restartScan() {
        // Logged as "scanagainBtn"; finishing returns to whichever screen started this one.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "scanagainBtn")
                    .send();
        }
        finish();
    }

    private void continueScan() {
        if (null != AdSdkManager.getRewardVideoService()) {
            AdLoadListener adLoadListener = new AdLoadListener(this);
            adLoadListener.setAdCode("continueScan_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, new AdListener.AuthCallback() {
                @Override
                public void onResponse(boolean success) {
                    finish();
                }

                @Override
                public void onAdShow() {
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

    private void onBackClick() {
        // Same event as in init but tagged "showResult_backBtn", so back and rescan can be told
        // apart in the statistics.
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "showResult_backBtn")
                    .send();
        }
        finish();
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }
}
