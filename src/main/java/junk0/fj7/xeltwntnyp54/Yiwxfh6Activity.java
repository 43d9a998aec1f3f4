/*
 * Activity that inflates its layout. Its five static helpers each return one fixed value, so
 * hasPendingReport and isReportSent report false on every call.
 */
package junk0.fj7.xeltwntnyp54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Yiwxfh6Activity extends Activity {
    public static String buildReportTitle() {
        return "aljovcqxl";
    }

    public static int computeSeverity() {
        return 916685608;
    }

    public static int countIssues(float content, float temp) {
        return -1666463802;
    }

    public static boolean isReportSent(float idVal, boolean limit) {
        return false;
    }

    public static boolean hasPendingReport() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is built and dropped, and nothing else runs before the layout call.
        buildReportTitle();
        setContentView(R.layout.junk0_fj7_xeltwntnyp54_activity_yiwxfh6);
    }

}
