/*
 * An activity that calls ratioOf and then sets its layout. Each static method returns a constant:
 * the two index helpers give fixed strings for any int, and readCounter returns the same int on
 * every call because no counter is held. buildSummary ignores all four of its inputs.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class RatioActivity extends Activity {

    public static String nameForIndex(int count)
    {
        return "fnkq";
    }
    public static String titleForIndex(int timeoutMs)
    {
        return "hhj";
    }
    public static int readCounter()
    {
        return 1057921009;
    }
    public static String buildSummary(double offset, int window, long factor, int limit) {
        return "imxqdjiiw";
    }
    public static float ratioOf(String region, int retries, double offset)
    {
        return 0.26067382f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOf("rhrrkh", -1662070487, 0.006639930312832498);

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_guqwfnwtq3);

    }

}
