package app.oaid;

import com.github.gzuliyujiang.oaid.OAIDException;

/**
 * Reports the OAID identifier as unavailable. Any getter handed in receives an error instead of an
 * ID.
 */
public class OaidUnsupportedCallback implements app.oaid.provider.AdCallbacks2 {
    @Override
    public boolean isSupported() {
        return false;
    }

    /**
     * Does nothing for a null getter; otherwise the getter always receives an "Unsupported" error.
     */
    @Override
    public void reportUnsupported(app.oaid.provider.OaidGetter callback) {
        if (callback == null) return;
        callback.onOAIDGetError(new OAIDException("Unsupported"));
    }
}
