/*
 * An Android screen that sets its layout and then calls computeReviewAge. Its four review helpers
 * ignore their arguments and keep no state: three return fixed numbers or strings, and
 * isReviewValid returns false for every input.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Audmwy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_audmwy2);
// Placing this call after setContentView changes nothing, since computeReviewAge neither reads nor
// writes any view.
computeReviewAge(1509284602,0.8335172318581371,8227194806480290416L,true);
    }
public static String getReviewTitle(float reviewQuantity,long reviewTotal){return"slgwtlioxp";}
public static double computeReviewScore(double feedInfo,int albumTypes,double reviewValue){return 0.445376398621674;}
public static double computeReviewAge(int albumCategory,double albumCount,long reviewTitle,boolean feedThumbOffset){return 0.7167023718221079;}
public static boolean isReviewValid(double videoOffset,String refFeedCurrency,double shareResult){return false;}
}
