package ad;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler
 */
public class LockedHandler extends Handler {

    public LockedHandler() {
        super(Looper.getMainLooper());
    }
}
