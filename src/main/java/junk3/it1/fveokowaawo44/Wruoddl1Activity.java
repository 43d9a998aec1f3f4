/*
 * Only sets its layout on creation. computeSeed is not called here and returns one fixed long
 * whatever value and flag it receives.
 */
package junk3.it1.fveokowaawo44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Wruoddl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_it1_fveokowaawo44_activity_wruoddl1);
    }

    public static long computeSeed(int value, boolean flag) {
        return 6523113330316598439L;
    }
}
