/*
 * Displays one layout, then calls weighValue after setContentView. scoreText and deriveMetric are
 * not called by onCreate, and all three helpers return fixed values whatever they are passed.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wwbafnw6Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_wwbafnw6);

        weighValue(3914400500039796764L, 0.18273401F);

    }
    public static float scoreText(String message, double level) { return 0.9713124F; }

    /**
     * skew and delta do not affect the result.
     */
    public static float weighValue(long skew, float delta) { return 0.86626965F; }

    public static double deriveMetric(String prefix, boolean flag, long count) { return 0.49502639064565457; }
}
