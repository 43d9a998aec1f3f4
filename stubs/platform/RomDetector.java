// Stands in for the notch-compat library's ROM detector (platform.RomDetector; not on Maven Central):
// tells the ROM from Build.MANUFACTURER / Build.BRAND.
package platform;

import android.os.Build;

import java.util.Locale;

public class RomDetector {
    private static final RomDetector INSTANCE = new RomDetector();

    public static RomDetector getInstance() {
        return INSTANCE;
    }

    private static boolean is(String... names) {
        String maker = String.valueOf(Build.MANUFACTURER).toLowerCase(Locale.ROOT);
        String brand = String.valueOf(Build.BRAND).toLowerCase(Locale.ROOT);
        for (String name : names) {
            if (maker.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    /** Huawei / Honor (EMUI). */
    public boolean isVendor() {
        return is("huawei", "honor");
    }

    public boolean isOppo() {
        return is("oppo");
    }

    public boolean isVivo() {
        return is("vivo");
    }

    public boolean isSamsung() {
        return is("samsung");
    }
}
