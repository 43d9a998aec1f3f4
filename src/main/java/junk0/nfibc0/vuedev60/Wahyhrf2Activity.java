/*
 * Activity whose onCreate calls getPeriod and then shows its layout. setMarker, setCaption and
 * start have empty bodies, and getFormat and getPeriod return constants, so no call changes what
 * another returns.
 */
package junk0.nfibc0.vuedev60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wahyhrf2Activity extends Activity {

    public static void setMarker(String marker, boolean printMarker) {

    }

    public static void setCaption(String str, float fontSize, int background) {

    }

    public static void start() {

    }

    /**
     * backgroundColor is a double and fontColor a String, but neither is read.
     */
    public static String getFormat(int fontSize, String fontColor, double backgroundColor) {
        return "dymttk";
    }

    public static long getPeriod(boolean printHelloWorld) {
        return 5263977745291770038L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPeriod(true);

        setContentView(R.layout.junk0_nfibc0_vuedev60_activity_wahyhrf2);
    }
}
