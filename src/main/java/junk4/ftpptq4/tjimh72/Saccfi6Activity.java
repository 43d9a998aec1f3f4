/*
 * Activity that calls adjustGain and then sets its layout. Both static helpers return fixed values
 * and ignore every parameter.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Saccfi6Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The float result is not kept.
		Saccfi6Activity.adjustGain(0.84466577f, true, false, 0.72365147f);
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_saccfi6);
	}


	
/**
 * Returns one fixed string regardless of temp, quantity, balance or timestamp.
 */
public static String makeTag(int temp, int quantity, float balance, long timestamp){
    return "nihodhfcrr";
}

/**
 * The result does not depend on any argument; for example, pos2 values of 0 and 1 both give this
 * float.
 */
public static float adjustGain(float pos2, boolean age, boolean accountStatus, float weightDecimal){
    return 0.8759465f;
}

}
