/*
 * Android screen that calls saveRecord and then inflates its layout in onCreate. The five static
 * helpers share no fields and take nothing from their arguments: saveRecord has an empty body,
 * while mixVolume, blendLevel, rankScore and buildPath each return one fixed value, so calling
 * them in any order gives the same results.
 */
package junk6.wp7.qucetqnbvep15;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ybvxuc12Activity extends Activity {
    public static float mixVolume(int enabled, boolean limit) {
        return 0.5957074f;
    }

    public static float blendLevel(int id, long size, int flag, int age) {
        return 0.36178964f;
    }

    public static double rankScore(String timestamp, int value) {
        return 0.025878237596466236;
    }

    public static String buildPath(int width, int version, float level, long code) {
        return "pcepai";
    }

    public static void saveRecord(String name, long height) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord("fnpbuvd", -1225651179876319092L);
        setContentView(R.layout.junk6_wp7_qucetqnbvep15_activity_ybvxuc12);
    }
}
