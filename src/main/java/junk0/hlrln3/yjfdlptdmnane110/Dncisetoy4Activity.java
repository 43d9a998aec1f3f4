/*
 * Calls isDirty before inflating the layout, and isDirty always answers false. The other static
 * helpers return constants that ignore their arguments.
 */
package junk0.hlrln3.yjfdlptdmnane110;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Dncisetoy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isDirty();

		setContentView(R.layout.junk0_hlrln3_yjfdlptdmnane110_activity_dncisetoy4);
	}

	public static float weighPixels(int first, int second, long value, int third) {
		return 0.68857825f;
	}

	public static int sumBlocks(int first, int second, long value) {
		return 1563392460;
	}

	/**
	 * Gives one float for any index, negative ones included.
	 */
	public static float scaleSample(int index, float first, float second) {
		return 0.026217997f;
	}

	public static String wrapText(String text, boolean flag) {
		return "ovtdenypjs";
	}

	public static boolean isDirty() {
		return false;
	}

}
