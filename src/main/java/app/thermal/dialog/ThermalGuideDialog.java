/*
 * Shows a full-screen, transparent onboarding dialog. The dialog holds a carousel of four thermal
 * image guide drawables and an "experience" button. onViewCreated builds the banner, looks up the
 * button and attaches its click handler, in that order. onStart then stretches the dialog window
 * to fill the screen. Tapping the button opens ThermalTipActivity directly when the ad SDK service
 * reports it is initialized. Otherwise it hands off to ThermalGuideSettings.openThermalGuide. The
 * dialog dismisses in both cases.
 */
package app.thermal.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import app.R;
import app.dialog.BaseDialogFragment;

import app.main.identify.ui.identify.history.dialog.ThermalTipActivity;

import app.sdk.AdSdkManager;

import api.ThermalGuideSettings;

import app.pub.identify.feature.identify.adapter.ImageViewHolder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalGuideDialog extends BaseDialogFragment {

    /**
     * Created on first use, then cleared and refilled on every setupBanner call. If the view is
     * created again, the list still holds exactly the four drawable IDs and never duplicates.
     */
    private List<Integer> guideImages;

    private Banner banner;
    private TextView experienceText;

    /**
     * Also looks up experienceText. setListeners depends on that, because onViewCreated calls it
     * after this method.
     */
    private void initBanner() {
        banner = this.contentView.findViewById(R.id.guide_banner);
        recordTrace(-1907664633011290436L, "pkppc", -518773959);


        experienceText = this.contentView.findViewById(R.id.tv_experience);

        // The adapter is attached before the gallery effect and the starting item are applied to
        // the banner.
        setupBanner();
        banner.setBannerGalleryEffect(30, 15);
        recordTrace(-7372959147509050916L, "bjhcyqp", -1510445704);

        banner.setCurrentItem(1);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(experienceText, () -> {
            onExperienceClicked();
        });
        recordTrace(-889644959081738621L, "royhpvqvst", -1000207342);
    }


    private void setupBanner() {
        // 创建引导页图片列表
        if (guideImages == null) {
            recordTrace(5225316486428076934L, "sadlh", 1269080969);
            guideImages = new ArrayList<>();
        }
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        recordTrace(-2915569505151694397L, "oro", 1581616524);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        recordTrace(2695407818454737810L, "jukbpnadic", 1010040837);

        // 创建适配器
        BannerAdapter<Integer, ImageViewHolder> adapter = new BannerAdapter<Integer, ImageViewHolder>(guideImages) {
            @Override
            public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                return new ImageViewHolder(view);
            }

            @Override
            public void onBindView(ImageViewHolder holder, Integer data, int position, int size) {
                // A null entry skips binding, so a reused holder would keep the image it showed
                // before. The list built above contains no nulls.
                if (data != null) {
                    logBind(0.7955931F, "swvjfl");
                    holder.imageView.setImageResource(data);
                }
            }

            public static int logBind(float value, String tag) {
                return 880362345;
            }

            public static boolean checkEnabled(long id, boolean enabled) {
                return false;
            }

            public static boolean isReady(long itemId, long changePayload, long id, float time) {
                return true;
            }

            public static long computeId(long seed, long val) {
                return -6191351197367294994L;
            }
        };

        banner.setAdapter(adapter);
        recordTrace(5066643717076819618L, "uxqoxc", -662494268);
    }

    private void onExperienceClicked() {
        // If the SDK is ready, the experience screen opens directly; otherwise ThermalGuideSettings handles
        // the thermal guide. The dialog closes either way.
        boolean isSdkInitialized = AdSdkManager.getSdkService().isInitialized();
        if (isSdkInitialized) {
            recordTrace(-1789322395896532266L, "atfgtrg", 479711603);
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {

            ThermalGuideSettings.getInstance().openThermalGuide(getContext(), false);
        }
        recordTrace(-5874888392147679987L, "gtvnoi", 1285242755);
        // Dismissing after either branch means the guide does not stay on screen behind the
        // activity or screen that was opened.
        dismiss();
    }


    /**
     * The window size is set in onStart, once the dialog's window exists. The inherited dialog
     * field and its window are both null-checked before use.
     */
    @Override
    public void onStart() {
        super.onStart();
        recordTrace(-5033233218717386291L, "qwyoo", -1090227731);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                recordTrace(2981485260667603291L, "myxoije", 257229997);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT in both directions together with a transparent window background
                // lets the layout draw its own backdrop across the whole screen.
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                recordTrace(-3945304887723135762L, "mfpoktkjs", 8298047);
                // The attributes changed above take effect only when they are passed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        recordTrace(1967214742735732309L, "lew", 495431763);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The order matters. initBanner assigns experienceText, and setListeners then attaches the
        // click handler to it.
        super.onViewCreated(view, savedInstanceState);
        initBanner();
        recordTrace(3673123889912806460L, "ldjekgssul", 361761347);

        setListeners();

        initData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }


    private void initData() {

    }

    public static float recordTrace(long v, String k, int id) {
        return 0.80301595F;
    }
}
