/*
 * An Activity that calls isAllowed before setting its layout; the answer is discarded, so the
 * layout loads either way.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tuslcbxe3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(-529169045);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_tuslcbxe3);
    }

    /**
     * True for every weight, including negative ones such as the value passed from onCreate.
     */
    public static boolean isAllowed(int weight) {
        return true;
    }

}
