/*
 * Runs tasks on one shared cached thread pool: submit returns a Future holding the result or
 * exception, while execute runs a Runnable with no Future.
 */
package app.util3;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 用于执行线程任务的工具类
 *
 */

public class TaskExecutor {
    private static ExecutorService executor = Executors.newCachedThreadPool();

    private TaskExecutor() {}

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
