/*
 * Inflates its layout only; scoreBatch returns the same float for any three longs and any count,
 * including a count of zero.
 */
package junk2.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class BatchScoreActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_ls8_ufowpaq12_activity_dlihnvqk0);
	}
	public static float scoreBatch(long first, long second, long third, int count){
		return 0.33308566F;
	}
}
