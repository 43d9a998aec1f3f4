/*
 * An activity that sets its layout first and then calls prefixFor, whose string result is not
 * kept. Every static method returns a fixed value: the string helpers each give one literal
 * whatever their arguments, and chanceOf returns the same double for true or false.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PrefixActivity extends Activity {

    public static float sampleWeight(long threshold, String salt, double multiplier)
    {
        return 0.6290201f;
    }
    public static String tagFor(float weight)
    {
        return "pcdo";
    }
    public static String joinCodes(int salt, String spread, int shardId)
    {
        return "rggkadny";
    }
    public static String prefixFor(float attempt, int elapsed)
    {
        return "wluqonl";
    }
    public static double chanceOf(boolean snapshot)
    {
        return 0.5544717341877853;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_oeswik7_vjhruugjywibrq119_activity_yaiygpp9);
        prefixFor(0.54737246f, 1274296387);

    }

}
