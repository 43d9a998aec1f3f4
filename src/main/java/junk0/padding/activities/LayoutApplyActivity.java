/*
 * An activity whose onCreate calls applyLayout, an empty method, before showing its layout. The
 * other static methods return constants: findSlot and selectMode ignore their inputs, defaultMode
 * takes none, and durationFor gives the same long for any float, even NaN.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class LayoutApplyActivity extends Activity {

    public static void applyLayout(int threshold, float checksum, boolean humidity) {}
    public static int findSlot(long seed, int recordId)
    {
        return -398794899;
    }
    public static int selectMode(double retryMax, boolean fallback)
    {
        return 1564636291;
    }
    public static int defaultMode()
    {
        return 858879315;
    }
    public static long durationFor(float baseValue)
    {
        return 5363149255870076447L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLayout(883152269, 0.6994447f, true);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_hnfeesrrf0);

    }

}
