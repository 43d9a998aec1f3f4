/*
 * Calls a static helper on creation and then sets one layout as its content. Both helpers return
 * constants and share no state.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class FillerScreen4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsString(false,0.021664761962168377);
        setContentView(R.layout.junk6_xyd5_jxvlmixuwx109_activity_wfrumbtl4);
	}

    public static int returnsInt(int number){
        return  1048660518;
    }

    public static String returnsString(boolean flag,double value){
        return  "dox";
    }
}
