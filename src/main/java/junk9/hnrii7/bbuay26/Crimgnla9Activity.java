/*
 * One screen: onCreate runs the base setup, calls provideTitle, which always returns the same
 * literal, then inflates its layout.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Crimgnla9Activity extends Activity {

    static public String provideTitle(){
        return "kmy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provideTitle();
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_crimgnla9);
    }
}
