/*
 * Calls a getter that returns a fixed header, ignores its result, then displays the layout.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sloji6Activity extends Activity {

    /**
     * File size and post id are both unused, and the returned string never changes.
     */
    public static String getHeader(float fileSize, int postId) {
        return "gfxcw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHeader(0.3020665F, 234798370);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_sloji6);
    }
}
