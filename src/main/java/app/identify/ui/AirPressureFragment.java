/*
 * Shows air pressure data in a gauge view and holds back the latest value until the fragment is
 * shown. setData always stores the value; it passes it to the view at once when the fragment is
 * visible and otherwise marks it pending. onHiddenChanged keeps the visible flag up to date and,
 * when the fragment becomes shown, delivers any pending value. The visible flag starts false and
 * is only set in onHiddenChanged, so data that arrives before the first hide or show change waits.
 */
package app.identify.ui;

import android.os.Bundle;

import app.ui.base.BaseFragment;

import app.module.identify.AppResources;
import app.gauge.airpressure.AirPressureView;

/*================================================================
  【功能说明】：气压表显示
  ================================================================*/
public class AirPressureFragment extends BaseFragment {
    private AirPressureView airPressureView;
    /**
     * Always the latest value passed to setData, whether or not it has reached the view yet.
     */
    private String pendingData;
    /**
     * True only while a value set during hiding has not yet been delivered; it is reset before
     * delivery so the same value is pushed once.
     */
    private boolean dataPending = false;
    private boolean visible = false;

    @Override
    public int getContentLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        //findViews
        findViews();

        clearData();

        //initData
        initData();
    }

    private void initData() {

    }

    private void clearData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setData(String data) {
        pendingData = data;
        // The view null check covers calls made before findViews has run.
        if (visible) {
            if (airPressureView != null) {
                airPressureView.setData(pendingData);
            }
        } else {
            dataPending = true;
        }
    }

    /**
     * findviews
     */
    private void findViews() {
        airPressureView = findViewById(AppResources.id.air_pressure_view);
    }


    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        String message = "气压onFragmentVisible--->" + visible;
    }

    /**
     * 重写此方法，由此判断此Fragment是否在显示状态
     *
     * @param hidden
     */

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        String message = "气压onHiddenChanged--->" + hidden;

        // This is the only place the visible flag changes, and it drives both setData's choice and
        // the pending flush below.
        visible = !hidden;
        if (visible) {
            if (dataPending) {
                dataPending = false;

                if (airPressureView != null) {
                    airPressureView.setData(pendingData);
                }
            }
        }
    }
}
