/*
 * Inflates a fixed layout and then calls expiryTicks. Each static helper returns a literal
 * regardless of arguments and shares no state with the others.
 */
package junk6.kqp3.ytqxuf120;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cpisqmqh9Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kqp3_ytqxuf120_activity_cpisqmqh9);
        expiryTicks(0.25388191415570815);
    }

    public static double deriveCoefficient(boolean active, double threshold) {
        return 0.5795711595774408;
    }

    /**
     * The delta argument does not change the returned long.
     */
    public static long expiryTicks(double delta) {
        return 4465962839097532320L;
    }

    public static String describeState() {
        return "uhreudy";
    }
}
