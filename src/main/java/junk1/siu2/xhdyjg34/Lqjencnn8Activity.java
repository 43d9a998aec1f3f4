/*
 * Calls salt with a fixed string and long on creation, then shows its layout. salt, downTime and
 * ratio each return a hard-coded value and read none of their parameters.
 */
package junk1.siu2.xhdyjg34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Lqjencnn8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        salt("flvtnirjx",-3166571063939514489l);
        setContentView(R.layout.junk1_siu2_xhdyjg34_activity_lqjencnn8);
    }

    public static long salt(String startTime,long endTime){

        return -3872837064338521152l;
    }

    public static int downTime(String nj,long loadview,double ndss,boolean tsdls){
        return -2068159571;
    }

    public static double ratio(){


        return 0.9784644010517844;
    }

}
