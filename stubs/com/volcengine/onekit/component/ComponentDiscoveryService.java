// Stands in for Volcengine OneKit (com.volcengine.onekit.component.ComponentDiscoveryService), not on
// Maven Central: the service whose manifest meta-data lists components; it does nothing itself.
package com.volcengine.onekit.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ComponentDiscoveryService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
