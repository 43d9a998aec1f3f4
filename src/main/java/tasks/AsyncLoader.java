package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import java.util.function.Consumer;

import data.DataHolder;

/**
 * Runs pre on the calling thread, work on a background thread, then hands the result to done on
 * the main thread. A failing work logs its error and calls done with null.
 */
public final class AsyncLoader {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AsyncLoader() {
    }

    public static <T> DataHolder<T> execute(Runnable pre, Callable<T> work, Consumer<T> done) {
        DataHolder<T> holder = new DataHolder<>();
        if (pre != null) {
            pre.run();
        }
        POOL.execute(() -> {
            T result = null;
            try {
                result = work.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.set(result);
            T value = result;
            MAIN.post(() -> {
                if (done != null) {
                    done.accept(value);
                }
            });
        });
        return holder;
    }
}
