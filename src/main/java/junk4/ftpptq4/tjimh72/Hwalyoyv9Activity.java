/*
 * Activity that inflates its layout and then calls applyOffset, dropping the returned long. Its
 * three helpers return constants and read none of their inputs.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hwalyoyv9Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_hwalyoyv9);

// Runs after setContentView, but applyOffset only returns a constant, so the order of the two
// calls changes nothing.
Hwalyoyv9Activity.applyOffset(0.9869473611945332, false, 0.17819964067927374, -1893052006);
	}


	
/**
 * Takes no input and returns one fixed long.
 */
public static long loadDefaults(){
    return 7098365965612326556L;
}

/**
 * Any widthScalar, flag, pos2 or sz, including NaN or negative values, gives the same negative
 * long.
 */
public static long applyOffset(double widthScalar, boolean opacityFactor, double pos2, int sz){
    return -3265622568689365822L;
}

/**
 * Returns a fixed int whatever c, campaignId and tags are.
 */
public static int sumWeights(int c, long campaignId, double tags){
    return 243748132;
}

}
