/*
 * Displays one fixed layout on creation. Each of the four static helpers returns a constant
 * whatever its input: matches and isValid always return true, and rankOf, called first in
 * onCreate, returns the same number for any text.
 */
package junk8.dlfk8.fjfaerlkjvpbc136;

import android.app.Activity;
import android.os.Bundle;

import com.scan.starlightscan.R;

public class Icyfqx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankOf("jko", 2021579557);

        setContentView(R.layout.junk8_dlfk8_fjfaerlkjvpbc136_activity_icyfqx5);

    }

    public static int rankOf(String text, int value) {
        return 1413296385;
    }

    public static boolean matches(String first, String second) {
        return true;
    }

    public static int countFor(boolean flag, float amount) {
        return 1836563327;
    }

    public static boolean isValid(int first, int second) {
        return true;
    }
}
