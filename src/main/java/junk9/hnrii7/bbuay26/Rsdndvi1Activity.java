/*
 * One screen: onCreate runs the base setup, inflates its layout, then passes fixed lock, id and
 * target values to drawOverlay, whose body is empty; the other four helpers each return a
 * constant.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rsdndvi1Activity extends Activity {

    // Methods

    static public float edgeWidth(int width)
    {
        return 0.8962525F;
    }

    static public void drawOverlay(final boolean lockX, String id, final double targetX, final double targetY)
    {
    }

    static public double normalizeRate(final long index)
    {
        return 0.764500114576854;
    }

    static public int clampIndex(double weight, int min, int max)
    {
        // None of the three arguments is read, so each call gives this value.
        return -1966689760;
    }

    static public int mixCount(int min, float ratio)
    {
        return -505674519;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final boolean lockX = false;
        final String id = "visxrbjjhv";
        final double targetX = 0.8800767922452507;
        final double targetY = 0.3781356519783847;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_rsdndvi1);
        // Called after setContentView, so the layout exists when it runs.
        drawOverlay(lockX, id, targetX, targetY);
    }
}
