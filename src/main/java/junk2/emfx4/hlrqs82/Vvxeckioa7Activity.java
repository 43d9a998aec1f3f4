/*
 * Sets the layout first, then calls an offset reader whose float is dropped. The string helpers
 * build nothing from their arguments: joining, key building and labelling each return a fixed
 * literal for any input.
 */
package junk2.emfx4.hlrqs82;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Vvxeckioa7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_emfx4_hlrqs82_activity_vvxeckioa7);
		Vvxeckioa7Activity.readOffset();
	}

	
	public static float readOffset() {
		return 0.89059407F;
	}

	
	public static String joinParts(float verbose, float flavor) {
		return "jhvucvu";
	}

	
	public static String buildKey(long longitude, double hardware, int accessToken, int key) {
		return "muper";
	}

	
	public static String toLabel(long key) {
		return "mnjqqw";
	}
}
