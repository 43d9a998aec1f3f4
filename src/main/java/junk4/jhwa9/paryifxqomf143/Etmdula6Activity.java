/*
 * An Android screen that calls loadData, which does nothing, before setting its layout. Its static
 * helpers keep no state: each either returns at once or returns a constant, and isVisible answers
 * true for any int.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Etmdula6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
loadData();
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_etmdula6);
    }
public static void resetState(){return;}
public static long getTimestamp(){return-6052251104439109385L;}
public static void loadData(){return;}
public static boolean isVisible(int imageRatio){return true;}
}
