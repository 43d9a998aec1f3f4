/*
 * Calls a four-argument static helper, discards the float it returns and then inflates its layout.
 * The helper reads none of its arguments.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsFloat(0.04728203977303047,"cdcly",0.5008262203552337,0.056052268f);
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_vkehuqskv1);
	}

    public static float returnsFloat(double firstValue,String text,double secondValue,float amount){
        return  0.6636211f;
    }
}
