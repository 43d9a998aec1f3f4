/*
 * Displays measurement results passed in as Intent string extras: one headline height value plus a
 * two-column grid of four more values. setupView reads the extras first, then binds views, wires
 * clicks and runs init, so init sees the extras already stored in fields. init sends a statistics
 * event, builds one MeasureResult per value from the parallel title and icon arrays, and attaches
 * the grid adapter. The back and measure-again actions each send a tagged statistics event and
 * close the activity, while the error link opens MeasureErrorActivity.
 */
package app.pub.identify.ui.identify.result.measure;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.pub.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.decoration.GridSpacingDecoration;
import app.pub.identify.module.identify.ui.measure.MeasureErrorDialog;
import app.pub.identify.feature.identify.adapter.MeasureResultAdapter;

import java.util.ArrayList;
import java.util.List;

import model.MeasureResult;

import adload.AdLoadListener;


import app.sdk.AdSdkManager;

import api.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity2 {

    private ImageView backView;
    private LinearLayout errorLayout;
    private TextView againText, valueText;
    private MeasureErrorDialog errorDialog;
    private RecyclerView recyclerView;
    /**
     * Indexed in step with values and resultIconResIds, so position i in each describes the same
     * grid cell. The three arrays must keep the same order and a length of four.
     */
    private int[] titleResIds = {R.string.pub_identify_horizontal_distance,
            R.string.pub_identify_body_height,
            R.string.pub_identify_look_up,
            R.string.pub_identify_look_down
    };
    private int[] bgResIds = {R.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg,
            R.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg,
            R.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg,
            R.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg,
            R.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg
    };
    private int[] iconResIds = {R.drawable.pub_identify_4_measure_height_icon,
            R.drawable.pub_identify_4_measure_distance_icon,
            R.drawable.pub_identify_4_body_height_icon,
            R.drawable.pub_identify_4_look_up_icon,
            R.drawable.pub_identify_4_look_down_icon
    };
    private int[] resultIconResIds = {R.drawable.pub_identify_4_measure_result_distance_icon,
            R.drawable.pub_identify_4_measure_result_body_height_icon,
            R.drawable.pub_identify_4_measure_result_look_up_icon,
            R.drawable.pub_identify_4_measure_result_look_down_icon
    };
    /**
     * Filled from the Intent extras of the same names. Any of them is null when its extra is
     * missing.
     */
    private String measureHeight, measureDistance,
            bodyHeight, lookUpAngle, lookDownAngle;
    /**
     * Kept across init calls. Slot i holds the value shown under titleResIds[i].
     */
    private String[] values;
    private List<MeasureResult> resultList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_result;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f8fa);
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep the
        // default status bar. The layout-fullscreen flag lets the content draw under the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // The extras are read before init because init copies these fields into the grid. Without
        // an Intent, every field stays null.
        if (getIntent() != null) {
            measureHeight = getIntent().getStringExtra("measureHeight");
            measureDistance = getIntent().getStringExtra("measureDistance");
            bodyHeight = getIntent().getStringExtra("bodyHeight");
            lookUpAngle = getIntent().getStringExtra("lookUpAngle");
            lookDownAngle = getIntent().getStringExtra("lookDownAngle");
        }
        bindViews();
        setListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        errorLayout = findViewById(R.id.ll_error);
        recyclerView = findViewById(R.id.rv_result);
        againText = findViewById(R.id.tv_again);
        valueText = findViewById(R.id.tv_value);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, this::onBackClick);
        QfqFunctionUtil.setClickEvent(errorLayout, this::openErrorPage);
        QfqFunctionUtil.setClickEvent(againText, this::onMeasureAgain);
    }

    private void init() {
        QfqStatistics.create("measure_function")
                .params("measure_function", "result")
                .send();
        // A missing or empty height shows "0" rather than a blank value.
        if (StringUtils.isEmpty(measureHeight)) {
            valueText.setText("0");
        } else {
            valueText.setText(measureHeight);
        }
        if (values == null) {
            values = new String[4];
        }
        // This order fixes the grid order. For example, values[2] is lookUpAngle, so it is paired
        // with titleResIds[2] (the look-up title) and resultIconResIds[2] (the look-up icon).
        values[0] = measureDistance;
        values[1] = bodyHeight;
        values[2] = lookUpAngle;
        values[3] = lookDownAngle;
        if (resultList == null) {
            resultList = new ArrayList<>();
        }
        resultList.clear();
        // values.length is 4, the same length as titleResIds and resultIconResIds. A longer values
        // array would read past the end of both.
        for (int i = 0; i < values.length; i++) {
            MeasureResult result = new MeasureResult();
            result.setValue(values[i]);
            result.setLabel(getResources().getString(titleResIds[i]));
            result.setIconRes(resultIconResIds[i]);
            resultList.add(result);
        }
        // With two columns, the four results fill two rows. The spacing decoration is given the
        // same column count of 2 and a gap of 12 dp.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new MeasureResultAdapter(resultList, this));
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
    }

    private void onBackClick() {
        // The statistics event is sent only when a display name exists for function id 7. The
        // activity closes in either case.
        String desc = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("measure_desc", "clickback4")
                    .send();
        }
        finish();
    }

    private void openErrorPage() {
        startActivity(new Intent(this, MeasureErrorActivity.class));
    }

    /**
     * Matches onBackClick except for the measure_desc tag, so the statistics can tell "measure
     * again" apart from "back". Both only finish, which returns to the previous screen.
     */
    private void onMeasureAgain() {
        String desc = IdentifyManager.getInstance().getFunctionDisplayName(this, 7);
        if (!StringUtils.isEmpty(desc)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", desc)
                    .params("measure_desc", "measAgain")
                    .send();
        }
        finish();
    }

    /**
     * 展示插屏广告
     */
    private void showInteractionAd() {
        // The null check skips the request when the SDK provides no reward video service. The
        // listener receives this activity and an ad code that names the slot being loaded.
        if (AdSdkManager.getRewardVideoService() != null) {
            AdLoadListener adLoadListener = new AdLoadListener(this);
            adLoadListener.setAdCode("ranging_result_interaction");
            AdSdkManager.getRewardVideoService().loadDrawFeed(adLoadListener, null);
        }
    }
}
