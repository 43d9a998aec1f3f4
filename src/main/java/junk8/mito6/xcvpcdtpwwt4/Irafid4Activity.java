/*
 * Displays one layout. onCreate inflates it first and then calls prepareLayout, whose body is
 * empty.
 */
package junk8.mito6.xcvpcdtpwwt4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Irafid4Activity extends Activity {
    

    @Override

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk8_mito6_xcvpcdtpwwt4_activity_irafid4);

        // The layout is already inflated when this runs.
        prepareLayout();

    }
    public static void prepareLayout() {}
}
