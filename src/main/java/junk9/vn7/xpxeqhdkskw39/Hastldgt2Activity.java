/*
 * Shows a fixed layout on creation after looking up a contact name that is the same constant
 * string for every id.
 */
package junk9.vn7.xpxeqhdkskw39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hastldgt2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContactName(3997355977395391694L);
        setContentView(R.layout.junk9_vn7_xpxeqhdkskw39_activity_hastldgt2);
    }

    public static String getContactName(long id) {
        return "ojxuexskv";
    }
}
