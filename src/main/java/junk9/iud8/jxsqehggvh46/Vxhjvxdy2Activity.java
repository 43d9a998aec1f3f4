/*
 * One screen with four static helpers, each returning a fixed value without reading its
 * parameters; onCreate runs the base setup, inflates its layout, then calls startOffset.
 */
package junk9.iud8.jxsqehggvh46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vxhjvxdy2Activity extends Activity {

    // Methods

    static public long elapsedTime(float fadeRatio,
                            int fadeDuration)
    {
        // fadeRatio and fadeDuration are ignored, so the elapsed time is this fixed value on every
        // call.
        return -1501645099216633245L;
    }

    static public long startOffset()
    {
        return 2882240516286456117L;
    }

    static public double ratioOf(double normalTime)
    {
        return 0.5936013573072675;
    }

    static public String sourceLabel(int sigma, final boolean lockX)
    {
        return "evkuiljk";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_iud8_jxsqehggvh46_activity_vxhjvxdy2);
        startOffset();
    }
}
