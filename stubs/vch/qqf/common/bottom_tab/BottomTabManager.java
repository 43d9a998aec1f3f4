// Stands in for the maker's library vch.qqf.common (BottomTabManager: carries the name of the bottom tab
// a page asks the home screen to switch to, as LiveData the home screen can observe).
package vch.qqf.common.bottom_tab;

import androidx.lifecycle.MutableLiveData;

public class BottomTabManager {
    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private final MutableLiveData<String> value = new MutableLiveData<>();

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public void putValue(String moduleName) {
        value.postValue(moduleName);
    }

    public MutableLiveData<String> getValue() {
        return value;
    }
}
