/*
 * Keeps a tally that the add and subtract areas raise or lower by one, with an optional short
 * vibration on each change and a reset to zero. setupView binds the views before wiring the click
 * handlers, so every handler can rely on its fields being set. The count field is the only tally
 * state, and updateCount and resetCount each rewrite the number shown from it after changing it.
 * The tip dialog is created on the first request and reused after that.
 */
package app.measure.tools;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.VibrateUtils;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import app.module.identify.ui.tool.dialog.DailyCounterTipDialog;


import vch.qqf.common.utils.QfqFunctionUtil;

public class CounterActivity extends BaseActivity2 {

    private ImageView backView;
    private ImageView tipView;
    private TextView countText;
    private CheckBox vibrationCheck;
    private TextView vibrationDesc;
    private RelativeLayout addView;
    private RelativeLayout subtractView;
    private TextView resetView;

    /**
     * Current tally, starting at 0; updateCount keeps it at zero or above.
     */
    private int count;
    /**
     * Created lazily by showTip and kept, so later taps reuse the same dialog instance.
     */
    private DailyCounterTipDialog counterTipDialog;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_acitvity_counter_daily_tool;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views must be bound before setListeners attaches handlers, or the listener calls would
        // be made on null fields.
        bindViews();
        getCode(-519307692, "fsb");
        setListeners();
        init();
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        trackAction(true, 0.36319876F, 0.45580846F, 4252958290753594564L);
        tipView = findViewById(R.id.iv_tip);
        countText = findViewById(R.id.tv_count_number);
        vibrationCheck = findViewById(R.id.cb_vibration);
        vibrationDesc = findViewById(R.id.tv_cb_desc);
        logFlag(false, -7976061336572308731L, "lsp", "bnahvfxnt");
        addView = findViewById(R.id.add_view);
        subtractView = findViewById(R.id.subtract_view);
        resetView = findViewById(R.id.tv_reset);
    }


    private void init() {
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        getCode(49767181, "goflufs");
        QfqFunctionUtil.setClickEvent(tipView, () -> openTip());
        trackAction(true, 0.20317608F, 0.44299853F, 4590120978718896849L);
        // Tapping the description text flips the checkbox, so the label works as part of the
        // vibration toggle.
        QfqFunctionUtil.setClickEvent(vibrationDesc, () -> onVibrationDescClick());
        addView.setOnClickListener(view -> onAddClick(view));
        getCode(-539447666, "ovra");
        subtractView.setOnClickListener(view -> onSubtractClick(view));
        QfqFunctionUtil.setClickEvent(resetView, () -> resetCount());
        logFlag(false, 79935652697978212L, "wefe", "axp");

    }

    private void onSubtractClick(View v) {
        updateCount(false);
        logFlag(false, 2613950692782254464L, "gpufbdsjw", "crqk");
    }

    /**
     * Flips the checkbox in code; updateCount reads its checked state on every later add or
     * subtract tap.
     */
    private void toggleVibration() {
        boolean isEnabled = vibrationCheck.isChecked();
        logFlag(false, 3276715684080397244L, "oqmjr", "kpofqxrv");
        vibrationCheck.setChecked(!isEnabled);
    }

    private void resetCount() {
        count = 0;
        trackAction(true, 0.9199917F, 0.37414223F, 4311066706823452836L);
        // Adding an empty string turns the int into its decimal text, so a reset shows "0".
        countText.setText(count + "");
    }

    private void openTip() {
        showTip();
        trackAction(false, 0.5876887F, 0.28804338F, -7770070711919617362L);
    }

    private void onAddClick(View v) {
        updateCount(true);
        logFlag(false, 8183712016968311827L, "ybtlsvimn", "grbbbk");
    }

    /**
     * Shared by both buttons: it vibrates for 100 ms when the checkbox is ticked, changes count by
     * one and then writes the new value out. Example: at 0, a subtract first makes count -1, then
     * the guard sets it back to 0, so the display stays at 0.
     */
    private void updateCount(boolean isAdd) {
        if (vibrationCheck.isChecked()) {
            computeWeight(0.8584303004491389, 0.014636852888136986, "edf", 0.13853502358657743);
            VibrateUtils.vibrate(100);
        }
        try {
            if (isAdd) {
                recordEvent(8151573851077516961L, -6530148947879542538L, false, 0.038992286F);
                count++;
            } else {
                // the counter never goes below zero
                if (--count < 0) {
                    count = 0;
                }
            }
            recordEvent(-5697178911813599718L, -120979514377588719L, false, 0.83729166F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the try block catches an exception, so the text always matches the stored
        // count.
        countText.setText(count + "");
    }

    private void onVibrationDescClick() {
        toggleVibration();
    }

    private void closePage() {
        finish();
    }

    private void showTip() {
        // Only the first call builds the dialog; later calls reuse the stored one.
        if (counterTipDialog == null) {
            trackAction(false, 0.9950665F, 0.89057124F, 4595914610178148034L);
            counterTipDialog = new DailyCounterTipDialog();
        }
        // Showing is skipped once the fragment manager is destroyed, and the isAdded check stops a
        // repeated tap from adding the same fragment again while it is shown.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!counterTipDialog.isAdded()) {
                counterTipDialog.show(getSupportFragmentManager(), "dailyCounterTip");
            }
        }
    }

@Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff258ced);
    }

public static void trackAction(boolean secure, float depth, float height, long value) {

    }

    public static int getCode(int seed, String name) {
        return 677774455;
    }

    public static double computeWeight(double a, double b, String tag, double c) {
        return 0.42946315788369616;
    }

    public static boolean logFlag(boolean enabled, long delta, String id, String token) {
        return true;
    }

    public static long recordEvent(long e1, long e2, boolean flag, float score) {
        return -6947681072339598421L;
    }

}
