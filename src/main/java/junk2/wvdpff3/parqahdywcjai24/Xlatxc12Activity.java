/*
 * An Activity that sets its layout and then calls pickGreeting, discarding the returned string;
 * neither helper keeps state.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xlatxc12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_xlatxc12);
        pickGreeting();
    }

    /**
     * Returns the same literal on every call.
     */
    public static String pickGreeting() {
        return "jcnwnlkedu";
    }

    public static float baseWeight() {
        return 0.03292626f;
    }

}
