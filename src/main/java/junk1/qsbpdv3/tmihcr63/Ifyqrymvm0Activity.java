/*
 * Activity whose onCreate passes fixed timestamps to an empty recording method before inflating
 * its layout.
 */
package junk1.qsbpdv3.tmihcr63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ifyqrymvm0Activity extends Activity {

    /**
     * Empty body that stores nothing, so start may exceed end, or either may be negative, with no
     * effect.
     */
    public static void recordTimestamp(long start, long end, double weight) { }
    /**
     * Gives the same result for any key, flag or label.
     */
    public static long lookupEntry(long key, boolean exact, String label) { return -6196462921830928168L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordTimestamp(-4422508128752227955L, 7842562153443709168L, 0.6675430968063151);
        setContentView(R.layout.junk1_qsbpdv3_tmihcr63_activity_ifyqrymvm0);
    }

}
