// Stands in for the maker's library vch.qqf.common (QfqService: holds the app's QfqSdkInfo and the
// services it adds; setting the info tells the initializers once privacy is confirmed).
package vch.qqf.common.service;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private QfqSdkInfo sdkInfo;
    private final List<Object> services = new ArrayList<>();

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
        QfqBaseInitializer.dispatchInitSuccess();
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void addService(Object service) {
        if (service != null && !services.contains(service)) {
            services.add(service);
        }
    }

    /** Returns the first added service of the given type, or null. */
    public <T> T getService(Class<T> type) {
        for (Object service : services) {
            if (type.isInstance(service)) {
                return type.cast(service);
            }
        }
        return null;
    }
}
