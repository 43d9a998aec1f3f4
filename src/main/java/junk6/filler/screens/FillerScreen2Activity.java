/*
 * Inflates one layout as its screen after calling a static helper. The helpers take various
 * arguments but read none of them, and each returns the same literal on every call.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must run first, because Android raises an error when an Activity's
		// onCreate skips it.
		super.onCreate(savedInstanceState);
		returnsBoolean(false,0.39490101947601364,-2916071204846341881L,-1921012299);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_rjakp2);
	}

    public static long returnsLong(boolean firstFlag,boolean secondFlag,int number,String text){
        return  -1474387055640961791L;
    }

    public static int returnsInt(int number,long firstCount,long secondCount,String text){
        return  -842969666;
    }

    public static double returnsDouble(String simId){
        return  0.1493958270409398;
    }

    public static boolean returnsBoolean(boolean flag,double value,long count,int number){
        return true;
    }
}
