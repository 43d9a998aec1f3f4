/*
 * Displays a fixed layout on creation. Each archive getter returns its own constant and
 * setArchiveLevel is empty, so getter results do not depend on earlier setter calls or on the
 * arguments passed.
 */
package junk9.oxjyp1.ayxlqo132;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Smbutil4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArchiveSize("osix", 4917787790808012978L, false);
        setContentView(R.layout.junk9_oxjyp1_ayxlqo132_activity_smbutil4);
    }

    public static String getArchiveFormat(boolean flag) {
        return "tkp";
    }

    public static float getArchiveRatio(String name,
                                        long amount,
                                        boolean flag) {
        return 0.076090574F;
    }

    /**
     * Stores neither level nor flag; getArchiveSize and getArchiveRatio return the same values
     * before and after this call.
     */
    public static void setArchiveLevel(int level,
                                       boolean flag) {
    }

    /**
     * The name and amount are not read, so a null name or negative amount yields the same size.
     */
    public static long getArchiveSize(String name,
                                      long amount,
                                      boolean flag) {
        return 2031331290870471581L;
    }

    public static String getArchiveName() {
        return "ouetvxhr";
    }
}
