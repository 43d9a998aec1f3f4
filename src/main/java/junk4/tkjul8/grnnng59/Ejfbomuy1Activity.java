package junk4.tkjul8.grnnng59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Ejfbomuy1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Called before setContentView; compute touches no view or field, so swapping the two
		// lines would not change behaviour.
		Ejfbomuy1Activity.compute(0.49903905F, 0.18938833F, 3834230833554888691L, "qtjjaqucu");
		setContentView(R.layout.junk4_tkjul8_grnnng59_activity_ejfbomuy1);
	}
	
	public static long compute(float ratio, float factor, long value, String label) {
		long score = -6291080557919834142L;
		return score;
	}
	public static double ratio(String label, String kind, double weight) {
		double limit = 0.07148357984500553;
		return limit;
	}
	
}
