package sdk.provider;

import android.content.Context;

import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;

import sdk.init3.ErrorCallback;
import sdk.init3.SdkProvider;

/**
 * Gives the OAID provider for a Context; it hands on to the OAID library (DeviceID): the OAID goes
 * to onMessage, a failure to onError.
 */
public final class SdkEntry {

    private SdkEntry() {
    }

    public static SdkProvider getProvider(final Context context) {
        return new SdkProvider() {
            @Override
            public void initialize(final ErrorCallback callback) {
                DeviceID.getOAID(context, new IGetter() {
                    @Override
                    public void onOAIDGetComplete(String result) {
                        callback.onMessage(result);
                    }

                    @Override
                    public void onOAIDGetError(Exception error) {
                        callback.onError(error);
                    }
                });
            }

            @Override
            public boolean isReady() {
                return DeviceID.supportedOAID(context);
            }
        };
    }
}
