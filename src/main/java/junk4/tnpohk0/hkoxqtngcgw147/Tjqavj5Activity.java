package junk4.tnpohk0.hkoxqtngcgw147;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tjqavj5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tjqavj5Activity.configure(0.33662516850424395, 0.46205646F, 0.9550901F, 7243433773744667282L);
		setContentView(R.layout.junk4_tnpohk0_hkoxqtngcgw147_activity_tjqavj5);
	}
	
	public static void configure(double ratio, float metric, float level, long limit) {
	}
	
	/**
	 * Returns true for any type, including null, since the argument is never read.
	 */
	public static boolean valid(String type) {
		return true;
	}
	
	public static long id(int factor, int level) {
		long threshold = 5750223830759956176L;
		return threshold;
	}
	
	public static String name(int factor, boolean ready, boolean flag, double ratio) {
		String kind = "glusxtj";
		return kind;
	}
}
