/*
 * Inflates its layout and then calls forecastCode with a literal scale and string. The helpers
 * return constants or, in refreshForecast's case, do nothing.
 */
package junk3.cpyq6.wuywl77;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lgbyhxyd7Activity extends Activity {
    /**
     * Returns the same long for any scale and measurement string.
     */
    public static long forecastCode(float scale, String measurement) {
        return -3273979076147511086L;
    }

    public static void refreshForecast() {
    }

    /**
     * Takes no input and always returns 0.8081549f.
     */
    public static float currentTemp() {
        return 0.8081549f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_cpyq6_wuywl77_activity_lgbyhxyd7);
        forecastCode(0.52669984f, "njdkwtq");
    }
}
