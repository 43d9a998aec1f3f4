/*
 * Displays its layout on creation after calling an index helper with literal arguments. Both
 * helpers ignore their parameters and return the same int or string for any capacity, coordinates,
 * needle or handler value.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Nexinvltt3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Nexinvltt3Activity.computeIndex(-3942436093990118192L, 43379810, 0.5672019F, "uyfyldgjsk");
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_nexinvltt3);
	}

	
	public static int computeIndex(long capacity, int latitude, float needle, String longitude) {
		return -1432150939;
	}

	
	public static String formatCode(float errorHandler) {
		return "rjulwogda";
	}
}
