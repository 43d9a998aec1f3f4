/*
 * An activity that calls shouldRetry before setting its layout. shouldRetry returns false for
 * every combination of inputs, maxRetries and pairId return fixed numbers, and isVisible is always
 * false. With no fields, results never depend on earlier calls.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RetryCheckActivity extends Activity {

    public static int maxRetries()
    {
        return 1929962901;
    }
    public static boolean shouldRetry(boolean hint, int width, float magnitude, int capacity)
    {
        return false;
    }
    public static long pairId(String a, String b)
    {
        return -1638697154176415409L;
    }
    public static boolean isVisible()
    {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(true, 1740278681, 0.19381285f, -709525330);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_glbsxjs10);

    }

}
