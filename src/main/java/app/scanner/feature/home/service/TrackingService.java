package app.scanner.feature.home.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.event.EventDispatcher;

/**
 * Background service the home starts for members: reports through EventDispatcher when it was
 * created and, when it stops, how long it ran (ms).
 */
public class TrackingService extends Service {

    private long createTime;

    @Override
    public void onCreate() {
        super.onCreate();
        createTime = System.currentTimeMillis();
        EventDispatcher.notifyTimeUpdate(createTime);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        EventDispatcher.notifyDurationUpdate(System.currentTimeMillis() - createTime);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
