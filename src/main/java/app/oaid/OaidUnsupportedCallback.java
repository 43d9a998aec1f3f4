/*
 * Reports that OAID is not supported, and answers any non-null getter with an error instead of a
 * value.
 */
package app.oaid;

import com.github.gzuliyujiang.oaid.IGetter;
import com.github.gzuliyujiang.oaid.IOAID;
import com.github.gzuliyujiang.oaid.OAIDException;

public class OaidUnsupportedCallback implements IOAID {
    @Override
    public boolean supported() {
        return false;
    }

    @Override
    public void doGet(IGetter callback) {
        if (callback == null) return;
        callback.onOAIDGetError(new OAIDException("Unsupported"));
    }
}
