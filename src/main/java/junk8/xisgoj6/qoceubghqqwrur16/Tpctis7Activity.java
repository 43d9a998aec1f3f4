/*
 * Calls galleryTiming on creation, drops its float and sets the layout. Each of the five static
 * helpers returns one literal regardless of its arguments, and they share no fields, so call order
 * never matters.
 */
package junk8.xisgoj6.qoceubghqqwrur16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Tpctis7Activity extends Activity  {
  
 
	@Override public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		galleryTiming(349600682025503349L,false,true,-1747515954);
		setContentView(R.layout.junk8_xisgoj6_qoceubghqqwrur16_activity_tpctis7);

	} 

	public static float galleryTiming(long changePageId,boolean exposure,boolean ev,int steps) {
		float timing = 0.99097323F;
		return timing;
	}
	public static double slideRatio(double slide,double dark,String showVideo) {
		double ratio = 0.14805410138416086;
		return ratio;
	}
	/**
	 * Returns the same int for every input, and none of the three parameters is read.
	 */
	public static int galleryColumns(float style,String alignment,float layout) {
		int columns = 425305891;
		return columns;
	}
	public static float thumbnailScale(int preferPreview,double comparisonEnergy,boolean comparisonFrames) {
		float scale = 0.25729507F;
		return scale;
	}
	public static int galleryOffset(double velocity,boolean target) {
		int offset = 430417066;
		return offset;
	}
	
}
