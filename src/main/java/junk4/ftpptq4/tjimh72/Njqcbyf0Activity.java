/*
 * Activity that inflates its layout and then calls resolveHost, discarding its int. Of its five
 * static helpers, three return constants and two have empty bodies; none reads its parameters.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Njqcbyf0Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_njqcbyf0);
		// resolveHost performs no lookup, so this call cannot fail or hold up the screen.
		Njqcbyf0Activity.resolveHost(175571609, 0.18869090351835827, "qrmc");
	}


	
/**
 * Returns the same int for every set of arguments.
 */
public static int resolveHost(int opacity, double goods, String times){
    return -770007167;
}

/**
 * Does nothing with either argument.
 */
public static void notifyUser(String password, boolean winnerFlag){
}

/**
 * Returns the same float for true and false.
 */
public static float toFraction(boolean path){
    return 0.84982824f;
}

/**
 * Any path, null included, gives this fixed double.
 */
public static double parseWeight(String path){
	return 0.5462207632473774;
}

/**
 * Empty body, so no flag is saved.
 */
public static void saveFlag(String aStuff, boolean path){
}

}
