/*
 * An Android screen whose onCreate only sets its layout. Its one static helper, finishSession,
 * takes three arguments and returns immediately without using them.
 */
package junk4.jhwa9.paryifxqomf143;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Upyspd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jhwa9_paryifxqomf143_activity_upyspd7);
    }
public static void finishSession(boolean windowIndex,long productTitle,double pageInfo){return;}
}
