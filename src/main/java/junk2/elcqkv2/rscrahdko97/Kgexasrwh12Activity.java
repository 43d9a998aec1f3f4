/*
 * Inflates its layout on creation after calling a checksum helper with fixed literals. None of the
 * helpers reads its parameters: each returns a constant, so equal and differing inputs give
 * identical results.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kgexasrwh12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kgexasrwh12Activity.computeChecksum(0.423688121778111D, 0.357925F, "ithtxkldxp");
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_kgexasrwh12);
	}

	
	public static long computeChecksum(double inputDevice, float num, String gender) {
		return 1150892589832461327L;
	}

	
	public static long mixHash(long size, int volume, double debug, String source) {
		return -5451928172020911494L;
	}

	
	public static int countItems(double num, long brand) {
		return 1257025075;
	}

	
	public static float readLimit() {
		return 0.61567026F;
	}

}
