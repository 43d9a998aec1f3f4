/*
 * Presents one screen: onCreate calls isCloseEnough on two fixed doubles, drops the answer, and
 * inflates the layout. Every helper returns a literal that does not depend on its parameters.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jhtrqdng0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isCloseEnough returns false for these inputs and for any others, and the value is
        // discarded here anyway.
        isCloseEnough(0.5376618784981735d, 0.969031001215151d);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_jhtrqdng0);
    }

    public static int hashRecord(long timestamp, boolean active, String source){
        return 1633076547;
    }

    /**
     * Returns the same string whatever prefix and amplitude are passed, including a null prefix.
     */
    public static String formatTitle(String prefix, float amplitude){
        return "cmaysvydtu";
    }

    public static int fetchLimit(){
        return 471386315;
    }

    public static boolean isCloseEnough(double a, double b){
        return false;
    }

    public static int countItems(){
        return 1312396829;
    }
}
