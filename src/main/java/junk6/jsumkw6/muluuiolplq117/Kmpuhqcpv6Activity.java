/*
 * Inflates one fixed layout after calling sumCodes with literal arguments. Both static int helpers
 * return constants regardless of input, so no overflow or rounding can arise from the long and
 * double arguments.
 */
package junk6.jsumkw6.muluuiolplq117;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kmpuhqcpv6Activity extends Activity  {

    @Override
    public void onCreate(Bundle savedInstanceState)  {
        super.onCreate(savedInstanceState);
        sumCodes(8479511667567195994L, "ekd", -7208897001373033446L, 0.17884278060826764);
        setContentView(R.layout.junk6_jsumkw6_muluuiolplq117_activity_kmpuhqcpv6);
    }

    public static int packState(long first, boolean active, long second) {
        return 1436799999;
    }

    public static int sumCodes(long first, String key, long second, double factor) {
        return -549453861;
    }
}
