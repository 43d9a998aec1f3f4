/*
 * Android screen that calls buildTag once on creation and discards the tag before inflating its
 * layout. Each static helper returns a fixed literal no matter what it is passed.
 */
package junk4.ehbcai7.tipboeyydncfes30;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Utvdoadqq8Activity extends Activity {

	public static double estimateRate(boolean strict, boolean smooth, long window) {
		return 0.560310247031991;
	}

	public static int selectPriority(boolean enabled, float surface) {
		return 811470932;
	}

	public static String buildTag(long id, java.lang.String url) {
		return "hxevf";
	}

	/**
	 * Returns one constant hash for every mode, threshold and mask.
	 */
	public static int mixHash(int mode, long threshold, double mask) {
		return -1184248783;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(7701505681743694906L, "pnjak");

		setContentView(R.layout.junk4_ehbcai7_tipboeyydncfes30_activity_utvdoadqq8);
	}
}
