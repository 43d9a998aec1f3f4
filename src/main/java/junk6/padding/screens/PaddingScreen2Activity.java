/*
 * On creation, calls a static helper and drops its true result, then shows its layout. The other
 * two static helpers are an empty method and one that returns a constant float.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		returnsBoolean(2068853027,8085632565339473286L);
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_ikvqebfw2);
	}

    public static boolean returnsBoolean(int number,long count){
        return true;
    }

    public static void doNothing(){
    }

    public static float returnsFloat(){
        return  0.091523886f;
    }
}
