/*
 * One screen: onCreate runs the base setup, inflates its layout, then calls fadeLevel with literal
 * arguments; each helper either returns a fixed value or, in the case of refreshView, does
 * nothing.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Kthigqd5Activity extends Activity {

    // Methods

    static public String labelText()
    {
        return "pqspxpqt";
    }

    static public float fadeLevel(int fadeDuration, long id, boolean b)
    {
        // None of the three arguments is read, so every call yields this level.
        return 0.35591698F;
    }

    static public void refreshView()
    {
    }

    static public long computeDelay(int level, String prefix, long id, float alpha)
    {
        return -3237359457093318684L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_kthigqd5);
        fadeLevel(-1957583454, -3010195516115009761L, true);
    }
}
