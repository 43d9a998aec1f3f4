/*
 * Calls buildTitle and then shows its layout. buildTitle and estimateDuration ignore everything
 * and return fixed values, so the call leaves nothing behind.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lygcdsy4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTitle();
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_lygcdsy4);
    }

    public static long estimateDuration() {
        return -7751229145601824531L;
    }

    public static String buildTitle() {
        return "sehdgbod";
    }
}
