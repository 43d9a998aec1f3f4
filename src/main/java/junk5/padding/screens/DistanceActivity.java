/*
 * Calls computeDistance with two longs, drops the fixed double it returns, and shows a fixed
 * layout; getTimeout returns a negative constant.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class DistanceActivity extends Activity {
    /**
     * Neither version nor size affects the result.
     */
    public static double computeDistance(long version, long size) {
        return 0.04315726031537026;
    }

    public static long getTimeout() {
        return -4123157728139986432L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDistance(-1536563511761129930L, -3338067109718251963L);
        setContentView(R.layout.junk5_luxt3_femgqluw140_activity_twcvtm4);
    }
}
