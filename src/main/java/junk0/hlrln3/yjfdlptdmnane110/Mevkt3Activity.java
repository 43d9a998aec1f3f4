/*
 * Calls mixSeed with two fixed doubles before inflating its layout. mixSeed returns one constant
 * long regardless of both inputs, so swapping the pair changes nothing.
 */
package junk0.hlrln3.yjfdlptdmnane110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Mevkt3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mixSeed(0.6840609924995655d, 0.872632435401847d);

		setContentView(R.layout.junk0_hlrln3_yjfdlptdmnane110_activity_mevkt3);
	}

	public static long mixSeed(double first, double second) {
		return -6882518022759421505L;
	}

}
