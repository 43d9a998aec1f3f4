// Stands in for the maker's library vch.qqf.common (BottomTabManager: takes the name of the bottom tab
// a page asks the home screen to switch to; nothing in the app observes it).
package vch.qqf.common.bottom_tab;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String moduleName) {
    }
}
