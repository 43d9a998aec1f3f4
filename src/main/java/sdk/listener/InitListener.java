package sdk.listener;

import sdk.bean.AppLogConfig;

import vch.qqf.common.bean.QfqSdkInfo;

/** SdkConfigManager.init's answer: the SDK info with the csj_content.json config, or an error. */
public interface InitListener {
    void onSuccess(QfqSdkInfo sdkInfo, AppLogConfig config);

    void onError(int code, String message);
}
