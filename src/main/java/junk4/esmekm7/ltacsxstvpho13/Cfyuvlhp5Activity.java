/*
 * Android screen that calls measureLatency once and discards its fixed result before inflating its
 * layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Cfyuvlhp5Activity extends Activity {

	/**
	 * The returned latency does not depend on either argument.
	 */
	public static double measureLatency(java.lang.String see, boolean requires) {
		return 0.6663404415135196;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureLatency("knilatc", false);

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_cfyuvlhp5);
	}
}
