/*
 * Every method here is a default, so an implementation can override just the short names; onError
 * gets no default and is the one method it must write. Overriding onNext, onComplete or
 * onSubscribe directly skips the short name.
 */
package quadetia.listener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * An RxJava Observer under two sets of names: onResult, onFinish and onAnswerEvent are onNext,
 * onComplete and onSubscribe.
 */
public interface ResultListener<T> extends Observer<T> {
    default void onResult(T t) {
    }

    default void onFinish() {
    }

    default void onAnswerEvent(Disposable disposable) {
    }

    @Override
    default void onNext(T t) {
        onResult(t);
    }

    @Override
    default void onComplete() {
        onFinish();
    }

    @Override
    default void onSubscribe(Disposable disposable) {
        onAnswerEvent(disposable);
    }
}
