/*
 * Activity showing one layout. checksumOf returns the same long for any storageState, including
 * null, and nameLabel returns a fixed string that onCreate requests before inflation.
 */
package junk7.rxe1.qcnmnf129;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Pormiydsd10Activity extends Activity {

    public static long checksumOf(String storageState) {
        return -2160897491936813126L;
    }

    public static String nameLabel() {
        return "cuwlcn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameLabel();
        setContentView(R.layout.junk7_rxe1_qcnmnf129_activity_pormiydsd10);
    }
}
