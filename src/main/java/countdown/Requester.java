package countdown;

import android.os.CountDownTimer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The VIP coupon countdown, shared by the member page and its retention dialog. Each tick is reported
 * to every registered callback and the remaining time is saved (couponRemainTime, couponCurrentTime), so
 * the next page resumes from it.
 */
public class Requester {

    private static final long TICK_MS = 50;
    private static final Requester INSTANCE = new Requester();

    private final List<EventReporter> callbacks = new ArrayList<>();
    private CountDownTimer timer;

    public static Requester getInstance() {
        return INSTANCE;
    }

    public void registerCallback(EventReporter callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(EventReporter callback) {
        callbacks.remove(callback);
    }

    public void clearCallbacks() {
        callbacks.clear();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /** Starts (or restarts) the countdown from millis. */
    public void startCountdown(int millis) {
        if (timer != null) {
            timer.cancel();
        }
        report(millis);
        timer = new CountDownTimer(millis, TICK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                report(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                report(0);
            }
        }.start();
    }

    private void report(long remain) {
        MMKV prefs = MMKV.defaultMMKV();
        prefs.encode("couponRemainTime", (int) remain);
        prefs.encode("couponCurrentTime", System.currentTimeMillis());
        String time = String.format(Locale.US, "%02d:%02d:%02d",
            remain / 60000, remain / 1000 % 60, remain % 1000 / 10);
        for (EventReporter callback : new ArrayList<>(callbacks)) {
            callback.onReport(time);
        }
    }
}
