/*
 * Screen that calls the empty flushBuffer before inflating its layout.
 */
package junk2.jrm5.gvklpae11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Efxuvlhh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(3889168250276246212L);
        setContentView(R.layout.junk2_jrm5_gvklpae11_activity_efxuvlhh7);
    }
    /**
     * Has no body, so the weight argument has no effect.
     */
    public static void flushBuffer(long weight) {
    }
}
