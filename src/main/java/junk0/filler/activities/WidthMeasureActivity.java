/*
 * An activity that sets its layout and afterwards calls measureWidth without using its value. Each
 * static method returns a constant whatever its input, so formatValue gives the same string for
 * any ratio.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WidthMeasureActivity extends Activity {

    public static float measureWidth()
    {
        return (float) 0.18051273;
    }
    public static double getRatio()
    {
        return 0.43081875802992975;
    }
    public static String formatValue(float ratio, long sampleRate)
    {
        return "nht";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_qxgbth3);
        measureWidth();

    }

}
