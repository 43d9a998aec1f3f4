/*
 * Sets a fixed layout when created and then calls countSlots, which returns a negative constant on
 * every call.
 */
package junk6.kk9.yelsjfaa23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cqnbge7Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_kk9_yelsjfaa23_activity_cqnbge7);
        countSlots();
    }

    public static int countSlots() {
        return -890773355;
    }
}
