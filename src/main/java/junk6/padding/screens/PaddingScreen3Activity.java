/*
 * Calls a static helper with a string literal, discards the fixed string it returns, then inflates
 * its layout as the screen.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsString("yxwo");
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_cqeqsin3);
	}

    public static String returnsString(String text){
        return  "ixlkisemoy";
    }
}
