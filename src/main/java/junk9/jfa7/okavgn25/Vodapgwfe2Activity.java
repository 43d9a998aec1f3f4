/*
 * Displays one layout on creation. The two static helpers return a fixed title and a fixed offset,
 * independent of input.
 */
package junk9.jfa7.okavgn25;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vodapgwfe2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getListOffset(-4732674904500793239L,
                2056834940026177364L, false, "ctmludiad");
        setContentView(R.layout.junk9_jfa7_okavgn25_activity_vodapgwfe2);
    }

    public static String getListTitle() {
        return "dor";
    }

    /**
     * start and end are never compared, so a start larger than end still yields the same constant,
     * as do a null name and either flag.
     */
    public static long getListOffset(long start,
                                     long end,
                                     boolean flag,
                                     String name) {
        return -646015592788649636L;
    }
}
