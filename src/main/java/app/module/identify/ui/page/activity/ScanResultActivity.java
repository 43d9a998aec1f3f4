/*
 * Shows a scan result screen with close and okay controls. setupView binds both views and then
 * attaches handlers, and each handler sends a "scan_result_function" statistics event tagged with
 * category "动漫化" before finishing. The animation_result_desc value tells them apart: "btnOkay" for
 * okay and "winClose2" for close.
 */
package app.module.identify.ui.page.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.AppResources;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity2 {

    private ImageView closeButton;
    private TextView okayButton;

    private void onOkayClicked() {
        // The chained params calls add both keys before send dispatches the event, and finish
        // comes only after sending.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function");
        getScale();
        statistics.params("use_function_category", "动漫化").params("animation_result_desc", "btnOkay").send();
        finish();
    }

    private void onCloseClicked() {
        // Builds the same event in two steps, adding the category first and the close description
        // second.
        QfqStatistics statistics = QfqStatistics.create("scan_result_function").params("use_function_category", "动漫化");
        trackEvent(0.4138583f, true, false, "djojcksdu");
        statistics.params("animation_result_desc", "winClose2").send();
        finish();
    }

    private void bindViews() {
        closeButton = findViewById(AppResources.id.iv_close);
        okayButton = findViewById(AppResources.id.tv_okay);
        getScale();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(okayButton, this::onOkayClicked);
        isEnabled(true, 1908545512, true);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_dialog_busy;
    }

    public int getThemeId() {
        return 0;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Views are looked up before setListeners attaches handlers to them.
        bindViews();
        isEnabled(false, -1451023723, true);
        setListeners();
    }

    /**
     * trackEvent, getScale and isEnabled each return a fixed value whatever their arguments.
     */
    public static long trackEvent(float completionRate, boolean completed, boolean skipped, String placementId) {
        return -6486105625167076258L;
    }

    public static double getScale() {
        return 0.2708940812366821d;
    }

    public static boolean isEnabled(boolean enabled, int priority, boolean closed) {
        return true;
    }

}
