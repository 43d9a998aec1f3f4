// Stands in for the maker's library vch.qqf.common (IQfqModule: one bottom-tab module, plus the
// registry of module classes by name and the splash white list).
package vch.qqf.common.module;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import vch.qqf.common.dto.QfqModuleConfig;

public interface IQfqModule {
    /** Module name -> module class, filled by the app's registrations. */
    HashMap<String, Class> moduleMap = new HashMap<>();

    /** Activity class names the splash screen is not shown over. */
    Set<String> splashWhiteList = new HashSet<>();

    void init(Context context, QfqModuleConfig config);

    boolean isValid();

    QfqModuleConfig getConfig();

    void attachFragment(Context context, boolean hidden);

    void onModuleSelected(Context context, boolean selected, boolean isClick);

    void statistics(boolean isClick);

    boolean isShowing();
}
