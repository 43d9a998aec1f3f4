/*
 * Displays one layout after calling makeGreeting, which always returns the same fixed string and
 * takes no input.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vuwirb2Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        makeGreeting();

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_vuwirb2);

    }
    public static String makeGreeting() { return "gqnmwb"; }
}
