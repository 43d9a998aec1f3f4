/*
 * An activity that calls deadlineFor with true and then sets its layout. Each static method
 * returns one fixed value whatever its arguments, so passing false to deadlineFor gives the same
 * result. There are no fields, so every call is independent of the others.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DeadlineActivity extends Activity {

    public static double getFactor()
    {
        return 0.6037593904751312;
    }
    public static long deadlineFor(boolean content)
    {
        return -6229877294835443844L;
    }
    public static double scaleAmount(float quorum)
    {
        return 0.4347609992089072;
    }
    public static long tokenFor(boolean skip, String namespace)
    {
        return 6704032993952616725L;
    }
    public static float sampleRate(long batchSize, double magnitude, boolean prefix)
    {
        return 0.18035424f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deadlineFor(true);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_jmxaud2);

    }

}
