/*
 * Inflates one fixed layout on creation. The helper called first returns the same long for any
 * hash, weight or bias, and its result is not kept.
 */
package junk3.mvip3.vxhagqtogakhl124;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Hrvow0Activity extends Activity {



	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		
				computeLong(-2708284659953352198L, 0.09991858138927767, 0.9180498027570072);		setContentView(R.layout.junk3_mvip3_vxhagqtogakhl124_activity_hrvow0);

	}

	public static long computeLong(long hash, double weight, double bias) {

		return -6282916870873721860L;
	}

}
