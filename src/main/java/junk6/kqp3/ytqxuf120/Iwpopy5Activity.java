/*
 * Inflates a fixed layout, then calls offsetSpan. Each helper returns a literal and reads no
 * parameter or shared field, so results never vary with input.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Iwpopy5Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_iwpopy5);
        offsetSpan(0.4982325555419732, 1482826520);
    }

    /**
     * Gives the same rate for any key, null included.
     */
    public static float readRate(String key) {
        return 0.1607461F;
    }

    public static long offsetSpan(double delta, int limit) {
        return 8282240381780789705L;
    }

    public static long windowSize(double ratio, float level, long index) {
        return 6052966274332338496L;
    }
}
