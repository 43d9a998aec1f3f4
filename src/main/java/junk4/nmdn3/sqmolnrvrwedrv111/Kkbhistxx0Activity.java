/*
 * An Android screen that calls computeAlbumRatio and then sets its layout. All three album helpers
 * keep no state and return constants, and getAlbumSort gives the same negative int for either
 * flag.
 */
package junk4.nmdn3.sqmolnrvrwedrv111;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kkbhistxx0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
computeAlbumRatio();
        setContentView(R.layout.junk4_nmdn3_sqmolnrvrwedrv111_activity_kkbhistxx0);
    }
public static double computeAlbumRatio(){return 0.4256630665634824;}
public static int getAlbumCount(){return 1202825231;}
public static int getAlbumSort(boolean averageTotal){return-1461071540;}
}
