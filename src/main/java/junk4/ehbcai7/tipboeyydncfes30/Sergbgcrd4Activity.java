/*
 * Android screen that calls buildKey once on creation and discards the key before inflating its
 * layout. Its static helpers return literals and ignore their inputs.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Sergbgcrd4Activity extends Activity {

	public static int rankScore(double score, double filter) {
		return -1121690187;
	}

	public static boolean matchesThreshold(int check, double threshold) {
		return false;
	}
	public static boolean isAllowed(long id, java.lang.String name) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildKey(-5973193774595495559L, "vcvhixg");

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_sergbgcrd4);
	}

	/**
	 * Returns the same key for any id and prefix, so keys built here never differ.
	 */
	public static String buildKey(long id, String prefix) {
		return "bwsek";
	}
}
