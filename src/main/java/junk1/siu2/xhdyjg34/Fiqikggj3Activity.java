/*
 * Calls bi on creation and then sets its layout. bi and stamp return fixed longs and isshow
 * returns false for any input, so none of them depend on arguments or state.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fiqikggj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bi();
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_fiqikggj3);
    }

    public static long bi(){

        return -491082501883929923l;
    }

    public static boolean isshow(float message,float test_str,String startime){

        return false;
    }

    public static long stamp(boolean enabled,boolean flag){

        return 4535104063709592741l;
    }

}
