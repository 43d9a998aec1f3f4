package app.appinfo;

import android.content.Context;

import com.volcengine.onekit.service.AppInfo;

/**
 * An AppInfo that needs the context before it is bound.
 */
public interface InitializableAppInfo extends AppInfo {
    void initialize(Context context);
}
