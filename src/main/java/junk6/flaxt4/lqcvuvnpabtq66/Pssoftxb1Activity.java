/*
 * Activity that calls matchTokens with four fixed strings in onCreate, drops the int result, then
 * inflates its layout.
 */
package junk6.flaxt4.lqcvuvnpabtq66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pssoftxb1Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        matchTokens("vclcbvspa", "rtcmie", "uwljksidh", "fqt");
        setContentView(R.layout.junk6_flaxt4_lqcvuvnpabtq66_activity_pssoftxb1);
    }
    /**
     * Never reads its four strings, so null arguments raise no exception; it returns one fixed
     * int.
     */
    public static int matchTokens(String a,String b,String c,String d) { return -1654888065; }
    public static String lookupLabel(int idx) { return "loyj"; }
}
