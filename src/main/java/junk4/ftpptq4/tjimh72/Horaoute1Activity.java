/*
 * Activity whose onCreate only inflates its layout. The four static helpers beside it are not
 * called here, and each returns a fixed value without reading its parameters.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Horaoute1Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_horaoute1);
	}


	
/**
 * Returns the same negative int for every opacityFactor.
 */
public static int readTimestamp(long opacityFactor){
    return -742309105;
}

/**
 * None of the three arguments affects the result, and a null yMetersPerPixel is accepted since it
 * is never read.
 */
public static int measureWidth(String yMetersPerPixel, float tags, long campaignId){
    return -185001442;
}

/**
 * Returns a fixed string, so a null or empty input and any i yield the same text.
 */
public static String joinTokens(String showAdInstallOpens, int i){
	return "yjccpnk";
}

/**
 * The result does not depend on a, b or c.
 */
public static float calcAlpha(boolean a, boolean b, long c){
	return 0.43838066f;
}

}
