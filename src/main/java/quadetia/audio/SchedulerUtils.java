/*
 * Supplies one transformer, applied with compose, that subscribes upstream on the IO pool and
 * delivers downstream on the main thread. Io and applySchedulers return the same behaviour under
 * other names.
 */
package quadetia.audio;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Requests run on the IO scheduler; io, ioToMain and applySchedulers all deliver the result on the
 * main thread, where LiveData.setValue may run.
 */
public class SchedulerUtils {
    public static <T> ObservableTransformer<T, T> ioToMain() {
        // Only the first subscribeOn in a chain takes effect, so an earlier subscribeOn further
        // upstream overrides the IO choice made here.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> io() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return ioToMain();
    }

    public static Scheduler getIoScheduler() {
        return Schedulers.io();
    }

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }
}
