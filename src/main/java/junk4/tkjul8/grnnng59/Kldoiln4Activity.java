package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kldoiln4Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Kldoiln4Activity.titleLabel();
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_kldoiln4);
	}
	
	public static String getLabel() {
		String message = "omg";
		return message;
	}
	
	/**
	 * Reports false for every level and flag, while check likewise always yields false through its
	 * local state.
	 */
	public static boolean isReady(float level, boolean flag) {
		return false;
	}
	public static long asLong(boolean enabled) {
		long total = 2195062644195089216L;
		return total;
	}
	
	public static boolean check(long limit, boolean enabled) {
		boolean state = false;
		return state;
	}
	
	public static String titleLabel() {
		String label = "qyctikid";
		return label;
	}
}
