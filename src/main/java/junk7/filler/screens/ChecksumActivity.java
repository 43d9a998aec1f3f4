/*
 * Only sets its layout on creation; both static helpers return fixed ints without reading text,
 * seed, code or factor.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class ChecksumActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_fnetfy5_gfhcemr98_activity_mpfrubni5);
	}

	public static int parseCode (String text, long seed) {
		return 1016015053;
	}

	/**
	 * Any two texts produce the same checksum.
	 */
	public static int computeChecksum (int code, String text, float factor) {
		return 620522303;
	}
}
