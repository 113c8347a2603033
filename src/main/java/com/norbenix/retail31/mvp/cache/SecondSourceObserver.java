/*
 * Watches the source that MergeOnSubscribe subscribes second. It is the only observer that passes
 * error and completion to the emitter, so this source decides when the merged stream ends.
 */
package com.norbenix.retail31.mvp.cache;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class SecondSourceObserver<T> implements Observer<T> {
    public final MergeOnSubscribe<T> parent;
    public final ObservableEmitter<T> e;

    public SecondSourceObserver(MergeOnSubscribe<T> parent, ObservableEmitter<T> e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(T t) {
        if(parent.done)return;
        // Both flags are set before onNext, so any item that arrives later from either source is
        // dropped.
        parent.emitted = true;
        parent.done = true;
        e.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        this.e.onError(e);
    }

    @Override
    public void onComplete() {
        e.onComplete();
    }
}
