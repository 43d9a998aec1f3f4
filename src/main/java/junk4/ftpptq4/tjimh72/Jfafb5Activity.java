/*
 * Activity that calls defaultRate, ignores its result, then inflates its layout. Its helpers
 * return fixed numbers without using their arguments.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Jfafb5Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

Jfafb5Activity.defaultRate();
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_jfafb5);
	}


	
/**
 * No clamping takes place: a value of 5.0 with a limit of 1 returns the same constant as any other
 * input.
 */
public static double clampRatio(double value, float limit){
    return 0.6206219223851722;
}

/**
 * Returns one fixed double.
 */
public static double defaultRate(){
	return 0.7890189750771109;
}

/**
 * Returns a fixed int for any alpha, beta and flag.
 */
public static int chooseOption(int alpha, int beta, boolean flag){
	return 1514542703;
}

}
