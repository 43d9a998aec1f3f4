/*
 * Activity showing one layout. trimBuffer does nothing and labelFor returns the same string for
 * any scale, so the call in onCreate before inflation changes no state.
 */
package junk7.rovp7.fvfuuompctdd138;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ugxeq2Activity extends Activity {

    public static void trimBuffer(long byteCount) {
        return;
    }

    public static String labelFor(double scaleValue) {
        return "qypuavha";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.5085311162849939);
        setContentView(R.layout.junk7_rovp7_fvfuuompctdd138_activity_ugxeq2);
    }
}
