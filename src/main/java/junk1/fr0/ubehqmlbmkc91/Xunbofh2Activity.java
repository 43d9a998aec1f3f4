/*
 * onCreate calls joinParts with two fixed strings and compact set to false, drops the result, then
 * inflates the layout. The helpers return constants or have empty bodies, so appendNote records
 * nothing and initDefaults changes no state.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xunbofh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinParts("ajdsblw", "gwoadsd", false);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_xunbofh2);
    }

    public static void initDefaults(){
    }

    public static double distanceBetween(String a, String b, String scale){
        return 0.7637901274914864d;
    }

    public static void appendNote(String prefix, String message, float level){
    }

    /**
     * Returns true for any version, sequence and ratio, so every input counts as stale.
     */
    public static boolean isStale(int version, long sequence, double ratio){
        return true;
    }

    /**
     * The returned string is fixed and is not built from base or prefix.
     */
    public static String joinParts(String base, String prefix, boolean compact){
        return "meu";
    }
}
