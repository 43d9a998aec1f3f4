/*
 * Shows one screen after calling describeMode and ignoring the string it returns. Both helpers
 * return fixed strings regardless of their arguments.
 */
package junk1.fr0.ubehqmlbmkc91;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mblxjbjx11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(true);
        setContentView(R.layout.junk1_fr0_ubehqmlbmkc91_activity_mblxjbjx11);
    }

    /**
     * The verbose flag is not read, so true and false give the same result.
     */
    public static String describeMode(boolean verbose){
        return "wnlqg";
    }

    public static String buildMessage(String title, boolean ready, long offset, float weight){
        return "ukpmjp";
    }
}
