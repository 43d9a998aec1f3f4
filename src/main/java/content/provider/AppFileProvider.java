/*
 * Subclasses the AndroidX FileProvider with no changes, adding a static flag that always reports
 * false.
 */
package content.provider;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {

    public static boolean isEnabled() {
        return false;
    }

}
