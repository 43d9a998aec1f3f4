/*
 * Inflates a fixed layout on creation and then calls labelFor with three ints. The four helpers
 * keep no state and ignore every parameter, returning fixed strings from tagFor and labelFor and
 * fixed longs from seed and sample.
 */
package junk8.eccjlk5.coexyuq5;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fcsfeaaqq4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_eccjlk5_coexyuq5_activity_fcsfeaaqq4);
        labelFor(-1513272425, -1214493887, 1502510238);

    }

    public static String tagFor(String text) {
        return "abotyi";
    }

    public static long seed() {
        return 6298515886583651525L;
    }

    public static long sample(int first, boolean flag, int second) {
        return -5746099685593737362L;
    }

    public static String labelFor(int first, int second, int third) {
        return "vlyqaqxgho";
    }
}
