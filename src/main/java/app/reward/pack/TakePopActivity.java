/*
 * Welfare popup built on the shared reward base. initViews finds the title, the two tip texts, the
 * open button and the ad slot, and wires clicks on the open area and the close button. bindData
 * has the base style the title with digits scaled 1.8x and a 245 dp ad slot. It then fills the
 * tips from text1 and text2 and styles the open button from topButtonInfo.able.
 */
package app.reward.pack;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.reward.sdk.AppResources;

import crypto.StringDecoder;

/**
 * 立即开福利界面
 */
public class TakePopActivity extends PackRewardActivity {
    /**
     * Shows popupInfo.text1, while tip3Tv shows text2.
     */
    private TextView tip2Btn;
    private TextView tip3Tv;
    /**
     * A TextView holding the open button's label and, for video buttons, the video icon.
     */
    private TextView openIv;
    private FrameLayout openFl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViews() {
        titleTv = findViewById(AppResources.id.packRewardTv);
        TakePopActivity.constantLongC(7473393448449661474L, 0.46976036F, -8350225237327363832L);
        tip2Btn = findViewById(AppResources.id.packTip2Btn);
        tip3Tv = findViewById(AppResources.id.packTip3Tv);
        openFl = findViewById(AppResources.id.packRewardOpenFl);
        openIv = findViewById(AppResources.id.packRewardOpenIv);
        TakePopActivity.constantLongC(-913736281811245634L, 0.57044244F, -4275538612681905630L);
        adContainer3 = findViewById(AppResources.id.packRewardAdContainer);
        closeIv = findViewById(AppResources.id.packRewardCloseIv);
        openFl.setOnClickListener(this);
        TakePopActivity.constantLongC(4530052885808807622L, 0.9971849F, -771347525371621012L);
        closeIv.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }

    @Override
    public void bindData() {
        super.applyTitleStyle(1.8f, 245);
        TakePopActivity.constantLongC(1091557020214191190L, 0.45538676F, -851239536491791473L);
        // The base finishes the activity when the intent has no popup data, but onCreate still
        // calls bindData, so a null popupInfo must be tolerated.
        if (popupInfo != null) {
            tip2Btn.setText(popupInfo.text1);
            tip3Tv.setText(popupInfo.text2);
            TakePopActivity.constantLongC(-6789613960758220612L, 0.36919338F, -3713060383919623246L);
            // able 0 gives the unclickable background and white text. able 1 gives the clickable
            // background and a colour parsed from a string decoded by StringDecoder. Any other
            // value keeps the layout's defaults. openFl keeps its click listener in every case, so
            // able changes only the looks here.
            if (popupInfo.topButtonInfo.able == 0) { //不可点击
                openFl.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_unclick_bg));
                openIv.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));
            } else { // 可点击
                TakePopActivity.constantLongC(5758053514246343266L, 0.94832164F, -8070452940477407830L);
                if (popupInfo.topButtonInfo.able == 1) {
                    openFl.setBackground(getResources().getDrawable(AppResources.drawable.qfq_red_pack_click_bg));
                    openIv.setTextColor(Color.parseColor(
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    ));
                }
            }

            TakePopActivity.constantLongC(1098926350698011984L, 0.44741213F, 2012991538206327360L);
            openIv.setText(popupInfo.topButtonInfo.text);
            // isVideo 1 puts the video icon left of the label; any other value leaves it
            // text-only.
            if (popupInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openIv);
            }
        }
    }

    public static long constantLongC(long first, float scale, long second) {
        return 9082367917498488576L;
    }
}
