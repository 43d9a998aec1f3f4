/*
 * Activity that calls pickSeed, discards the long and inflates its layout. Its two static helpers
 * return constants.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xeyfw2Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Xeyfw2Activity.pickSeed(true);

		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_xeyfw2);
	}


	
/**
 * Returns the same double for every name and timestamp.
 */
public static double scoreEntry(String name, long timestamp){
    return 0.7669958938358572;
}

/**
 * The flag has no effect; true and false both give this long.
 */
public static long pickSeed(boolean flag){
    return 4774051505644153125L;
}

}
