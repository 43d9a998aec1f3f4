/*
 * An Android activity that shows one layout on creation. Before that, it calls a helper and does
 * not keep the fixed float it returns. Both helpers ignore their arguments.
 */
package junk4.ftpptq4.tjimh72;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cjxeplgc8Activity extends Activity {
    	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		// The call reads and writes no fields, so running it before setContentView does not affect
		// the layout shown.
		Cjxeplgc8Activity.scaleValue(0.32718098f, "fmpxpvay", true);
		setContentView(R.layout.junk4_ftpptq4_tjimh72_activity_cjxeplgc8);
	}


	/**
	 * Returns the same constant for every input, so factor, label and flag never change the
	 * result.
	 */
	public static float scaleValue(float factor, String label, boolean flag){
		return 0.9969836f;
	}

	/**
	 * Has an empty body, so any level, whether negative, zero or positive, leads to no action.
	 */
	public static void formatCount(int level){
	}

}
