/*
 * Calls a static helper, ignores the int it returns and then inflates one layout. Each helper
 * returns a constant whatever it is given.
 */
package junk6.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class PaddingScreen5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        returnsInt(0.9856223933721387,267345325,"axvkkjh");
        setContentView(R.layout.junk6_yl1_ldfhiexciqdohi100_activity_tehstd5);
	}

    /**
     * Gives the same string for any combination of inputs.
     */
    public static String returnsString(long firstCount,long secondCount,int number,long thirdCount){
        return  "ggqcbmodlv";
    }

    public static int returnsInt(double value,int number,String text){
        return  483483737;
    }
}
