/*
 * Fragment showing a HumidityView that is fed humidity JSON from outside. setHumidityData always
 * stores the newest JSON. If the fragment is visible, it pushes the JSON to the view at once;
 * otherwise it marks the data as pending. onHiddenChanged updates visibility and, when the
 * fragment is shown again, pushes the stored JSON.
 */
package app.identify.ui;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import raldetra.dvqdq4.moehifjqo7.kpbm1.bhlg3.humidity.HumidityView;

/**
 * 湿度
 */
public class HumidityFragment extends BaseFragment {
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    private HumidityView humidityView;

    private boolean pendingHumidity = false;
    private String humidityData;

    public void setHumidityData(String json) {
        humidityData = json;
        // visible starts false and changes only in onHiddenChanged, so data arriving before the
        // first hide or show change is deferred.
        if (visible) {//可见立即更新
            if (humidityView != null) {
                humidityView.setHumidityData(json);
            }
        } else {
            pendingHumidity = true;
        }
    }

    private boolean visible = false;

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.visible = !hidden;
        // Only the last stored JSON is applied, so several updates made while hidden collapse into
        // one.
        if (visible && pendingHumidity) {//可见时执行
            pendingHumidity = false;
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        setupListeners();
        loadData();
    }

    private void initViews() {
        humidityView = findViewById(R.id.humidity_view);
    }

    private void setupListeners() {

    }

    private void loadData() {

    }
}
