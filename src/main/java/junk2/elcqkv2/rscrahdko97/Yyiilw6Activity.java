/*
 * Sets its layout and then calls a readiness check that ignores its limit and always returns
 * false. The delay reader likewise returns one fixed long.
 */
package junk2.elcqkv2.rscrahdko97;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yyiilw6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_elcqkv2_rscrahdko97_activity_yyiilw6);
		Yyiilw6Activity.isReady(0.13137329F);
	}

	
	public static boolean isReady(float limit) {
		return false;
	}

	
	public static long readDelay() {
		return 7707359499934898741L;
	}
}
