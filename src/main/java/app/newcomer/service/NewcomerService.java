/*
 * Runs check-in work when started with one of two action strings: one calls reloadCheckIn and the
 * other calls checkIn on the CheckInManager singleton. The service cannot be bound, and its static
 * helpers ignore their arguments and return fixed values.
 */
package app.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.checkin.newcomer2.CheckInManager;

/**
 * 处理新人与签到动作
 */
public class NewcomerService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service works only through start
        // intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId){
        // A null intent, as delivered on a sticky restart, gives a null action, which matches
        // neither flag, so nothing runs.
        final String action = intent == null ? null : intent.getAction();
        recordTiming(0.68145084F, 0.7391568875676774, 0.7938633135538296);
        if (NEWCOMER_FLAG.equals(action)){
            CheckInManager.getInstance().reloadCheckIn();
        }else if (CHECK_IN_FLAG.equals(action)){
            CheckInManager.getInstance().checkIn();
        }
        recordTiming(0.32677F, 0.3113259179634762, 0.986190382576291);
        // Returns whatever restart mode the base Service chooses.
        return super.onStartCommand(intent, flags, startId);
    }

    public static long recordTiming(float ratio, double first, double second) {
        return -8009830437055288739L;
    }

    public static double sampleRate(int index, String key, long value) {
        return 0.8030860320507968;
    }

    public static float scaleFactor(boolean enabled, int count, long delay) {
        return 0.731653F;
    }

    /**
     * Action strings that callers set on the Intent; package-private so classes in this package
     * can build matching intents.
     */
    static final String NEWCOMER_FLAG = "NewcomerService_newcomer";
    static final String CHECK_IN_FLAG = "NewcomerService_check_in";
}
