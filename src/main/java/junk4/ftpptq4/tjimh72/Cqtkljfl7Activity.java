/*
 * Activity that calls a static helper returning a fixed long, then inflates its own layout in
 * onCreate. Its two static helpers return constants whatever their input.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cqtkljfl7Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The long result is not stored, and the call touches no fields, so it has no bearing on
		// the view set next.
		Cqtkljfl7Activity.computeTotal(-8417792489874118736L, 2091954292, 0.34658343f);
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_cqtkljfl7);
	}


	/**
	 * Ignores beta, beta2 and factor, and returns the same long for any arguments, so nothing here
	 * can overflow.
	 */
	public static long computeTotal(long beta, int beta2, float factor){
		return 3849030953201952925L;
	}

	/**
	 * Returns one fixed string whatever factor is.
	 */
	public static String buildLabel(int factor){
		return "iakdbxkttn";
	}

}
