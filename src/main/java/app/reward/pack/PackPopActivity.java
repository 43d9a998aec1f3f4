/*
 * Red-packet popup screen built on the shared reward base. The base onCreate inflates getLayoutId,
 * then calls initViews to find the views and wire clicks, then bindData to fill them. bindData
 * first has the base style the title with digits scaled 1.6x and size the ad slot to 280 dp. It
 * then copies the three text lines and the top button label from popupInfo.
 */
package app.reward.pack;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.AppResources;

/**
 * 弹出红包激励
 */
public class PackPopActivity extends PackRewardActivity {
    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;
    /**
     * A TextView despite its name; it shows the top button label and, for video buttons, the video
     * icon.
     */
    private TextView openIv;
    private FrameLayout openFl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackPopActivity.constantFloatFlag(false);
    }

    @Override
    public void initViews() {
        titleTv = findViewById(AppResources.id.packRewardTv);
        text1Tv = findViewById(AppResources.id.packRewardText1Tv);
        PackPopActivity.constantFloatFlag(true);
        text2Tv = findViewById(AppResources.id.packRewardText2Tv);
        text3Tv = findViewById(AppResources.id.packRewardText3Tv);
        openFl = findViewById(AppResources.id.packRewardOpenFl);
        openIv = findViewById(AppResources.id.packRewardOpenIv);
        PackPopActivity.constantDoubleText("");
        adContainer3 = findViewById(AppResources.id.packRewardAdContainer);
        closeIv = findViewById(AppResources.id.packRewardCloseIv);
        // Only openFl and closeIv get this activity as listener; the base onClick sends the open
        // area to handleResult and resolves the close button's action.
        openFl.setOnClickListener(this);
        PackPopActivity.constantDoubleText("");
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

    @Override
    public void bindData() {
        super.applyTitleStyle(1.6f, 280);
        PackPopActivity.constantFloatFlag(false);
        // The base finishes the activity when the intent has no popup data, but onCreate still
        // reaches bindData, so a null popupInfo must be tolerated here.
        if (popupInfo != null) {
            text1Tv.setText(popupInfo.text1);
            text2Tv.setText(popupInfo.text2);
            PackPopActivity.constantDoubleText("");
            text3Tv.setText(popupInfo.text3);
            openIv.setText(popupInfo.topButtonInfo.text);
            PackPopActivity.constantFloatFlag(true);
            // isVideo 1 puts the video icon left of the label; any other value leaves the button
            // text-only.
            if (popupInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIv);
            }

        }
        PackPopActivity.constantDoubleText("");
    }

    public static float constantFloatFlag(boolean flag) {
        return 0.8710624F;
    }

    public static double constantDoubleText(String text) {
        return 0.799064850892618;
    }
}
