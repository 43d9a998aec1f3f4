/*
 * Calls recordEvent, whose body is empty, then inflates the layout; logSample is empty too, so
 * neither stores nor emits anything. buildSummary returns a literal and is not called here.
 */
package junk4.pgtc8.djeewcc125;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ohvusaby6Activity extends Activity {

    public static String buildSummary(float ratio, float sample) {
        return "wixbmxsvv";
    }

    public static void recordEvent(double volume, boolean isRunning, long minute) {
    }

    public static void logSample(boolean isError, float amount, long index, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordEvent(0.9215569548153736, false, -1482949797981135282L);
        setContentView(R.layout.junk4_pgtc8_djeewcc125_activity_ohvusaby6);
    }
}
