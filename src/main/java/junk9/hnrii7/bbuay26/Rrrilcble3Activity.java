/*
 * One screen: onCreate runs the base setup, calls buildMessage with a fixed template, a weight and
 * a start and stop time, then inflates its layout.
 */
package junk9.hnrii7.bbuay26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Rrrilcble3Activity extends Activity {

    // Methods

    static public String buildMessage(String template, double weight, long start, long stop)
    {
        // The template is never filled in; every call returns this literal whatever the four
        // arguments are.
        return "oxwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        final String TEMPLATE = "qtsjitc";
        final double WEIGHT = 0.8654449171971419;
        final long START = 8849097167313633431L;
        final long STOP = 7046821413634899353L;

        super.onCreate(savedInstanceState);
        buildMessage(TEMPLATE, WEIGHT, START, STOP);
        setContentView(R.layout.junk9_hnrii7_bbuay26_activity_rrrilcble3);
    }
}
