package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sxwet3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sxwet3Activity.describe(428999440710299209L, 0.04240185F, false);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_sxwet3);
	}
	
	/**
	 * The label is fixed; limit, ratio and enabled are never read.
	 */
	public static String describe(long limit, float ratio, boolean enabled) {
		String label = "dltpvap";
		return label;
	}
}
