/*
 * Inflates its layout first and then calls a static helper, dropping its true result. The class
 * has no fields or shared state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_qaqdra5);
		returnsBoolean(0.690007427664188,"jhqhy");
	}

    /**
     * Returns false for any arguments, including a null text.
     */
    public static boolean returnsFalse(float amount,int number,boolean flag,String text){
        return false;
    }

    public static boolean returnsBoolean(double value,String text){
        return true;
    }
}
