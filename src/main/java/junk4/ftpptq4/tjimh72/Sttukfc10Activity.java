/*
 * Activity that calls averageOf, drops its result and inflates its layout. Each of its five static
 * helpers returns a constant without reading its inputs.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sttukfc10Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// No average is computed; the result is the constant inside averageOf.
		Sttukfc10Activity.averageOf(365189633, -47784568);


		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_sttukfc10);
	}


	
/**
 * Returns the same float for every aStuff1.
 */
public static float toPercent(int aStuff1){
    return 0.19023591f;
}

/**
 * Returns a fixed float, so averaging 2 and 4 gives this value, not 3.
 */
public static float averageOf(int age, int length){
    return 0.7162104f;
}

/**
 * No rounding is done; every balance maps to one constant.
 */
public static double roundValue(double balance){
    return 0.18899008554002328;
}

public static float baseLevel(){
	return 0.84517634f;
}

/**
 * Returns a fixed int whatever the strings hold, even null.
 */
public static int indexOfText(String adSource, float randomRatio, String str){
    return 319397768;
}

}
