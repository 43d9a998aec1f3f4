/*
 * onCreate just sets the layout, and the static getColorIndex returns -860552414 for any offset
 * passed to it.
 */
package junk9.cugbe2.sbevsbvvlfev118;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Meuyn9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_cugbe2_sbevsbvvlfev118_activity_meuyn9);
    }


    public static int getColorIndex(float offset) {
        return -860552414;
    }
}
