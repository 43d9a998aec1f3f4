/*
 * Sets a fixed layout on creation, then calls scoreFor, which returns the same float whether the
 * flag is true or false.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jsukiyxt4Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_jsukiyxt4);
        scoreFor(false);
    }

    public static float scoreFor(boolean flag) {
        return 0.19307148F;
    }
}
