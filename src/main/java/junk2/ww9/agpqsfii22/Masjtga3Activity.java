/*
 * An Activity that calls codeFor with a literal int before setting its layout and ignores the
 * returned code.
 */
package junk2.ww9.agpqsfii22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Masjtga3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        codeFor(-309211217);
        setContentView(R.layout.junk2_ww9_agpqsfii22_activity_masjtga3);
    }

    /**
     * Returns a fixed int whatever primary is.
     */
    public static int codeFor(int primary) {
        return 1565815632;
    }

}
