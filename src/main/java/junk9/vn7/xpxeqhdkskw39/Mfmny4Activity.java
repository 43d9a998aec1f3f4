/*
 * Displays one layout on creation. The weather getters return fixed values, and the setters keep
 * nothing, so setting a city or interval does not change what the getters report.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mfmny4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setWeatherCity has an empty body, so the city passed here is not stored anywhere.
        setWeatherCity(0.44343603F, "ujpehlxu");
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_mfmny4);
    }

    public static float getWeatherScale(String name,
                                        boolean flag,
                                        int count) {
        return 0.3975122F;
    }

    public static void setWeatherCity(float value,
                                      String city) {
    }

    /**
     * Returns false for any ratio and flag.
     */
    public static boolean isWeatherAlert(double ratio,
                                         boolean flag) {
        return false;
    }

    public static float getWeatherRatio() {
        return 0.9535193F;
    }

    /**
     * Neither value nor interval is kept; a zero or negative interval behaves the same as any
     * other.
     */
    public static void setWeatherInterval(float value,
                                          long interval) {
    }
}
