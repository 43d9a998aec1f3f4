/*
 * An Activity that sets its layout and then passes a literal string to hashKey, discarding the
 * value it gets back.
 */
package junk2.wvdpff3.parqahdywcjai24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gynvtmyf10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_wvdpff3_parqahdywcjai24_activity_gynvtmyf10);
        hashKey("jvlt");
    }

    /**
     * Returns one fixed long for any input, including null, since the argument is never read.
     */
    public static long hashKey(String primary) {
        return -7947493200510047968L;
    }

}
