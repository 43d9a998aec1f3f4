/*
 * An activity that calls isReady, which always returns true and whose result is not stored, then
 * sets its layout. scaleFactor returns a fixed float cast from a double literal.
 */
package junk0.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ReadyCheckActivity extends Activity {

    public static float scaleFactor()
    {
        return (float) 0.03970927;
    }
    public static boolean isReady()
    {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();

        setContentView(R.layout.junk0_nn3_rxossfuabhgdij70_activity_arbmvc6);

    }

}
