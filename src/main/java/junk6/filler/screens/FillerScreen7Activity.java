/*
 * onCreate passes three literals to an empty static method, which has no effect, and then inflates
 * its layout.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		doNothing(2136207511,"tlkwrejnq",1821033945);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_ohsmsoc7);
	}

    public static void doNothing(int firstNumber,String text,int secondNumber){
    }
}
