/*
 * onCreate runs the base setup, calls a static helper that returns false, then inflates its
 * layout. Its four helpers return fixed values and touch no state.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsBoolean(0.19718522f);
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_ealtxgk6);
	}

    /**
     * Returns false for every amount, including NaN.
     */
    public static boolean returnsBoolean(float amount){
        return false;
    }

    public static int returnsInt(float firstAmount,float secondAmount,boolean flag){
        return  1600332999;
    }

    public static int returnsIntForDouble(double value){
        return  144133858;
    }

    public static String returnsString(){
        return  "ear";
    }
}
