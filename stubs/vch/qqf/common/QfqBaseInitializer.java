// Stands in for the maker's library vch.qqf.common (QfqBaseInitializer: androidx.startup initializer
// base; each created initializer is told onQfqSdkInitSuccess once privacy is confirmed and the app
// has set its QfqSdkInfo on QfqService, which from then on reports the app open).
package vch.qqf.common;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public abstract class QfqBaseInitializer<T> implements Initializer<T> {
    private static final List<QfqBaseInitializer<?>> created = new ArrayList<>();
    private static boolean privacyConfirmed;

    protected Context mContext;
    private boolean notified;

    @NonNull
    @Override
    public T create(@NonNull Context context) {
        mContext = context.getApplicationContext();
        synchronized (created) {
            created.add(this);
        }
        dispatchInitSuccess();
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    public abstract void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo);

    public static void notifyPrivacyConfirm() {
        privacyConfirmed = true;
        dispatchInitSuccess();
    }

    /** Tells every created initializer not yet told, when privacy is confirmed and the info is set. */
    public static void dispatchInitSuccess() {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (!privacyConfirmed || info == null) {
            return;
        }
        info.setAppOpen(true); // the SDK's init succeeded after consent
        List<QfqBaseInitializer<?>> pending = new ArrayList<>();
        synchronized (created) {
            for (QfqBaseInitializer<?> initializer : created) {
                if (!initializer.notified) {
                    initializer.notified = true;
                    pending.add(initializer);
                }
            }
        }
        for (QfqBaseInitializer<?> initializer : pending) {
            initializer.onQfqSdkInitSuccess(info);
        }
    }
}
