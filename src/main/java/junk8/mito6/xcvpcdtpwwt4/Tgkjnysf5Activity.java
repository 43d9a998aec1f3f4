/*
 * Displays one layout after calling buildCaption, which returns a fixed string regardless of its
 * level, payload and limit arguments.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tgkjnysf5Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // No views exist yet when this runs.
        buildCaption(0.059001863F, "cyicyupl", 0.09323257F);

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_tgkjnysf5);

    }
    public static String buildCaption(float level, String payload, float limit) { return "sktv"; }
}
