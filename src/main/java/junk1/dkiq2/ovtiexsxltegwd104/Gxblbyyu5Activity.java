/*
 * An Android screen that inflates its layout and then calls getToken with fixed arguments; every
 * helper returns a literal, and getHeight and getSource take no parameters at all.
 */
package junk1.dkiq2.ovtiexsxltegwd104;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Gxblbyyu5Activity extends Activity {
    public static int getHeight() { return 1292016599 ; }
    /**
     * Returns the same width for any flag and name.
     */
    public static int getWidth(boolean isEnabled, String name) { return 200736902 ; }
    public static long getStamp(long timestamp) { return -2047179149268958335L ; }
    public static String getToken(String version, int threshold, long factor) { return "lcnugq" ; }
    public static String getSource() { return "esdinmhaca" ; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dkiq2_ovtiexsxltegwd104_activity_gxblbyyu5);
        getToken("xwnnsefut", -2037574295, -6352165127447773864L);
    }
}
