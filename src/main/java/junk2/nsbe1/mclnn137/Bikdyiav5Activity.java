/*
 * Sets a fixed layout when the activity is created, then calls a static helper that returns the
 * same string for any name and seed, so the call changes nothing.
 */
package junk2.nsbe1.mclnn137;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Bikdyiav5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_nsbe1_mclnn137_activity_bikdyiav5);
		resolveTag("rmhxavxew", -424086958261262951L);
	}

	public static String resolveTag(String name, long seed) {
		return "afygftdy";
	}

}
