/*
 * Android screen that calls buildCaption once and ignores the caption, then inflates its layout.
 */
package junk4.esmekm7.ltacsxstvpho13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Oijnymwkc1Activity extends Activity {

	/**
	 * Every call returns the same caption string.
	 */
	public static java.lang.String buildCaption() {
		return "duqgy";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildCaption();

		setContentView(R.layout.junk4_esmekm7_ltacsxstvpho13_activity_oijnymwkc1);
	}
}
