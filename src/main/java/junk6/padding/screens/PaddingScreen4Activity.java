/*
 * Calls a static helper, drops its double result and sets its layout. Each of its five static
 * helpers returns a literal, whatever arguments are passed.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The result is discarded and the helper has no side effects, so this call leaves the
        // screen unchanged.
        returnsDouble("pdv",-6149139598535707861L);
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_bjplygffs4);
	}

    public static boolean returnsBoolean(int number,float amount,double value){
        return true;
    }

    public static float returnsFloat(){
        return  0.46883023f;
    }

    public static double returnsDouble(String text,long count){
        return  0.851796076429611;
    }

    public static double returnsDoubleForDouble(double value){
        return  0.20175637239615396;
    }

    public static double returnsDoubleForInt(int number){
        return  0.9494559912133187;
    }
}
