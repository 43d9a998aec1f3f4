/*
 * On creation, calls baseLevel and then inflates a fixed layout. The static helpers ignore their
 * inputs and keep no fields.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ubuuwxwh2Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        baseLevel();
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_ubuuwxwh2);
    }

    /**
     * Answers true for any string, including null, since the token is never read.
     */
    public static boolean checkToken(String token) {
        return true;
    }

    public static float baseLevel() {
        return 0.2468214F;
    }

    /**
     * Neither ratio nor key changes the returned float.
     */
    public static float readRatio(double ratio, String key) {
        return 0.016899168F;
    }
}
