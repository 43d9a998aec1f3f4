/*
 * Wraps a ThermometerView and feeds it temperature strings pushed in by setTemperature, parsed as
 * integers. While the fragment is hidden, onHiddenChanged keeps the flag at false, so the value is
 * stored and marked pending. When it is shown again, the stored value is applied once, so only the
 * latest value reaches the view.
 */
package app.identify.ui;

import android.os.Bundle;

import app.ui.base.BaseFragment;
import com.app.identify.R;
import app.thermometer.view.ThermometerView;

/**
 * 温度计页面
 */
public class TemperatureFragment extends BaseFragment {

    private ThermometerView thermometer;

    private String temperatureValue;
    /**
     * Driven only by onHiddenChanged and starts true, so values arriving before any hide or show
     * change are applied at once.
     */
    private boolean visible = true;
    /**
     * Set only by setTemperature while hidden, so temperatureValue is already assigned whenever
     * this flag is true.
     */
    private boolean pendingUpdate = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        //绑定UI
        bindThermometer();
        loadHistory();
        setupListeners();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        String msg = "温度计onFragmentVisible--->" + isVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String msg = "气温onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            if (thermometer != null) {
                try {
                    // Integer.parseInt rejects strings such as "23.5" or "", so those values are
                    // printed as errors and leave the view unchanged.
                    thermometer.setCurrentTempValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void bindThermometer() {
        thermometer = findViewById(R.id.thermometer_parent_view);
    }

    private void loadHistory() {

    }

    private void setupListeners() {

    }

    /**
     * Not deferred: the value goes straight to the view, and is dropped if the view is not bound
     * yet.
     */
    public void setBodyFeeling(String bodyFeeling) {
        if (thermometer != null) {
            thermometer.setBodyFeelingTemperature(bodyFeeling);
        }
    }

    /**
     * Example: while hidden, setTemperature("21") stores "21" and sets pendingUpdate; the later
     * onHiddenChanged(false) applies 21 and clears the flag.
     */
    public void setTemperature(String temperatureValue) {
        this.temperatureValue = temperatureValue;
        if (visible) {
            if (null != thermometer) {
                try {
                    thermometer.setCurrentTempValue(Integer.parseInt(temperatureValue));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            pendingUpdate = true;
        }
    }
}
