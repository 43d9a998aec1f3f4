/*
 * Activity that passes two fixed strings to hashPair in onCreate, ignoring the long it returns,
 * then inflates its layout.
 */
package junk6.jlxx9.uydlwaycvywnrd142;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rapbcah2Activity extends Activity {
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        hashPair("fnbolqu", "klrawklbh");
        setContentView(R.layout.junk6_jlxx9_uydlwaycvywnrd142_activity_rapbcah2);
    }
    /**
     * Both strings are ignored, so the result is identical for any pair.
     */
    public static long hashPair(String a,String b) { return -864880976793485258L; }
    public static String fetchName() { return "ppvulsfawu"; }
}
