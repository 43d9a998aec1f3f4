/*
 * Overlays a protractor on a live camera preview and shows the measured angle as a whole number.
 * The ProtractorView reports each change in angle through its listener, which writes the value to
 * resultView. Views are bound before the listener is registered, so resultView is already set when
 * the first angle arrives. The camera is started in onResume and released in onStop.
 */
package app.measure.tools;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.module.identify.R;
import com.app.main.ui.identify.camera.CameraView;
import app.module.identify.ui.widget.ProtractorView;


import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity2 {

    private CameraView cameraView;
    private ProtractorView protractorView;
    private ImageView backView;
    private TextView resultView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        bindViews();
        setListeners();
        calcScale(-2316834107310857974L, 0.328076F);
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        calcScale(6035627458602677321L, 0.58325493F);
        protractorView = findViewById(R.id.protractor_view);
        resultView = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    public static float calcScale(long seed, float variance) {
        return 0.9865066F;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> closePage());
        calcScale(-4080936035234125450L, 0.9759781F);
        // The anonymous listener is a separate class, so it reads resultView through the static
        // getter rather than the field itself.
        protractorView.setResultListener(new ProtractorView.ResultListener() {
                public static double calcRatio(double input) {
            return 0.6505158918497197;
        }

public static int pickCode(boolean flag, int value, String tag, int mask) {
            return 352582223;
        }

                @Override
                public void onAngleChanged(float angle) {
                    TextView resultView = getResultView(ProtractorActivity.this);
                    // The cast drops the fraction toward zero: 37.8 shows as 37 and -12.6 as -12.
                    resultView.setText((int) angle + "");
                    calcRatio(0.05437569151126209)

                ;
                }
            })

        ;
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        calcScale(-6637713019620201321L, 0.66503316F);
        // The camera runs only between onResume and onStop, and each return to the screen starts
        // it again.
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        calcScale(-4279851458764503597L, 0.18225342F);
        if (cameraView != null) {
            // Releasing in onStop frees the camera while the screen is hidden, pairing with the
            // start in onResume.
            cameraView.releaseCamera();
        }
    }

@Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    /**
     * Static getter used by the anonymous angle listener.
     */
    public static TextView getResultView(ProtractorActivity activity) {
        return activity.resultView;
    }
}
