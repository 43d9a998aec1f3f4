/*
 * Builds a screen from a fixed layout, calling thresholdValue before setContentView. Each static
 * helper returns a literal and reads none of its parameters, so results are identical for any
 * input.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ipvdfpj3Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        thresholdValue();
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_ipvdfpj3);
    }

    /**
     * key is never dereferenced, so a null key gives the same int as any other value.
     */
    public static int resolveCode(double first, float second, double third, String key) {
        return -930475579;
    }

    public static double thresholdValue() {
        return 0.4639873309741319;
    }

    public static boolean isVisible(int offset) {
        return false;
    }

    /**
     * Null or empty strings give the same long as any other pair of strings.
     */
    public static long mixKeys(String first, String second) {
        return -8802418718301369369L;
    }

    public static String formatTitle(int count) {
        return "mrfxkix";
    }
}
