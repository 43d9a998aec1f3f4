package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StickyLiveData<T> extends MutableLiveData<T> {

    public StickyLiveData() {
    }

    public StickyLiveData(T value) {
        super(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // The sync must follow super.observe, because the observer's wrapper entry exists only
        // once it is registered.
        // While registering, the version is held below any observer's last version, so a started
        // owner is not handed the current value before the sync.
        int version = setVersion(Integer.MIN_VALUE);
        try {
            super.observe(owner, observer);
        } finally {
            setVersion(version);
        }
        syncLastVersion(observer);
    }

    // Sets LiveData's private version and returns the previous one.
    private int setVersion(int version) {
        try {
            Field liveDataVersionField = LiveData.class.getDeclaredField("mVersion");
            liveDataVersionField.setAccessible(true);
            int previous = liveDataVersionField.getInt(this);
            liveDataVersionField.setInt(this, version);
            return previous;
        } catch (Exception e) {
            e.printStackTrace();
            return version;
        }
    }

    // Sets the observer wrapper's last version to the LiveData's current version,
    // so a newly registered observer is not handed the value set before it subscribed.
    private void syncLastVersion(Observer<? super T> observer) {
        try {
            // Reads LiveData's private observer map by field name, so it depends on that internal
            // name staying unchanged.
            Field liveDataField = LiveData.class.getDeclaredField("mObservers");
            liveDataField.setAccessible(true);
            Object observers = liveDataField.get(this);
            Method getter = observers.getClass().getDeclaredMethod("get", Object.class);
            getter.setAccessible(true);
            Object entry = getter.invoke(observers, observer);
            Method observerWrapperMethod = entry.getClass().getDeclaredMethod("getValue");
            observerWrapperMethod.setAccessible(true);
            Object observerWrapper = observerWrapperMethod.invoke(entry);
            // mLastVersion is declared on the wrapper's superclass, hence getSuperclass().
            Field versionField = observerWrapper.getClass().getSuperclass().getDeclaredField("mLastVersion");
            versionField.setAccessible(true);
            Field liveDataVersionField = LiveData.class.getDeclaredField("mVersion");
            liveDataVersionField.setAccessible(true);
            int liveDataVersion = liveDataVersionField.getInt(this);
            versionField.set(observerWrapper, liveDataVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
