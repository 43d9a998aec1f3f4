/*
 * Sets a fixed layout on creation after calling a weight helper that ignores its label, width and
 * height and always returns the same int, which is discarded.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dsjclybh4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Dsjclybh4Activity.computeWeight("qcfphylvu", 0.6662061F, 0.9706861624241871D);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_dsjclybh4);
	}

	
	public static int computeWeight(String label, float width, double height) {
		return -1788879836;
	}
}
