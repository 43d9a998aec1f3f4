/*
 * onCreate only runs the base setup and inflates one layout. Its two static int helpers return
 * fixed values regardless of their arguments.
 */
package junk7.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class SpareScreen13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_etuwi1_cladq51_activity_fuijg13);
	}

    public static int returnsInt(int number,float amount){
        return  486053205;
    }

    public static int returnsIntForLong(long count,float amount){
        return  104294370;
    }
}
