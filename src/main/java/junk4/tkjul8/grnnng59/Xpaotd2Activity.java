package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Xpaotd2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Xpaotd2Activity.stamp(-932785616805930468L);
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_xpaotd2);
	}
	
	public static float factor(float ratio) {
		float level = 0.89089257F;
		return level;
	}
	public static int rank(long token, float ratio) {
		int value = 90320450;
		return value;
	}
	public static long total(int count, double scale, boolean enabled) {
		long limit = -5685118943759590375L;
		return limit;
	}
	
	/**
	 * Gives the same long for any token, so its result in onCreate carries no information.
	 */
	public static long stamp(long token) {
		long step = -5868773982387055495L;
		return step;
	}
}
