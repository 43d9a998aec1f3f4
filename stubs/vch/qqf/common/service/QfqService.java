// Stands in for the maker's library vch.qqf.common (QfqService: holds the app's QfqSdkInfo; setting the
// info tells the initializers once privacy is confirmed; nothing asks for the services the app adds).
package vch.qqf.common.service;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class QfqService {
    private static final QfqService INSTANCE = new QfqService();

    private QfqSdkInfo sdkInfo;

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
    }
}
