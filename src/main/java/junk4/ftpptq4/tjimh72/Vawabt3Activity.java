/*
 * Activity that calls buildCode, ignores the string it returns, and then inflates its layout.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vawabt3Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		Vawabt3Activity.buildCode(0.8165801f, 0.7420193478674949, 1651158129, true);
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_vawabt3);
	}


	
/**
 * Ignores all four parameters and returns one fixed string.
 */
public static String buildCode(float idOrHash, double balanceDecimal, int magicNumber, boolean newActivity){
    return "rudq";
}

}
