/*
 * Passes constant arguments to vori in onCreate before inflating the layout; vori and downTime are
 * static and each returns one literal whatever it receives.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Fwxhoi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vori("ptrowiipdn",0.44710207f,1432339314);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_fwxhoi0);
    }

    public static double vori(String dmk_km3,float kewd,int jdflkj){
        return 0.8816237826421648;
    }
    public static long downTime(boolean enable,String nj,boolean fj,int tgj){

        return 1268702098260506551l;
    }

}
