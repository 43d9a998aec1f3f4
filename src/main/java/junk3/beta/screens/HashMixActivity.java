/*
 * Shows one fixed layout as an Android screen; mixHash and nextSequence each return a single
 * constant and share no counter, so successive calls give the same value.
 */
package junk3.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class HashMixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The seed and jitter are not read, so this returns the same long on every launch.
        mixHash(8731805116913234252L, 0.8649641f);
        setContentView(R.layout.junk3_xofmo9_wfmux113_activity_npwqk7);
    }

    public static long nextSequence() {
        return -7084847705937180894L;
    }

    public static long mixHash(long seed, float jitter) {
        return -9023873601657976409L;
    }
}
