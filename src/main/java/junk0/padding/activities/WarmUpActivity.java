/*
 * An activity that calls warmUp, an empty method, and then sets its layout; removing the call
 * would change no behaviour.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class WarmUpActivity extends Activity {

    public static void warmUp() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();

        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_vrfjjaque5);

    }

}
