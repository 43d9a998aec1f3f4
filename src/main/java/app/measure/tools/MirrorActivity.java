/*
 * Shows a live camera preview as a mirror, with a back button that closes the screen. The camera
 * is started in onResume and released in onStop, so it is held only while the screen is in the
 * foreground and is reopened when the user returns.
 */
package app.measure.tools;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import com.app.main.ui.identify.camera.CameraView;


import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity2 {
    //镜子
    private CameraView cameraView;
    private ImageView backView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        getFlag();
        setListeners();
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        getName2(-1259557327259814771L);
        // The camera type is chosen here, before onResume first starts the preview.
        cameraView.setCameraType(1);
        backView = findViewById(R.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        getName2(-6037216095407661749L);
        // startCamera runs only once the view has been bound.
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        computeSpan(0.8423554156592699, 0.058808204503893124, 65262550, 0.14570036627626226);
        if (cameraView != null) {
            // Releasing here pairs with starting in onResume, so each visit to the foreground
            // opens the camera once and frees it when the screen is hidden.
            cameraView.releaseCamera();
        }
    }

public static long computeSpan(double entropy, double variance, int salt, double limit) {
        return 1269660015968012109L;
    }

@Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

public static int getFlag() {
        return -103459992;
    }

public static String getName2(long seed) {
        return "wqmfabe";
    }

public static void trackEvent(String label, boolean flag) {

    }
}
