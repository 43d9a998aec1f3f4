/*
 * Inflates one fixed layout when the activity is created, then calls a static method that always
 * returns the same double constant.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dkkebelg1Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_dkkebelg1);
        scaleFactor();
    }

    public static double scaleFactor() {
        return 0.21603370649233788;
    }
}
