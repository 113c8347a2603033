/*
 * Watches the source that MergeOnSubscribe subscribes first and forwards at most one item to the
 * emitter it was given. Its errors and completion are swallowed, so this source can never end the
 * merged stream.
 */
package com.norbenix.retail31.mvp.cache;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class FirstSourceObserver<T> implements Observer<T> {
    public final MergeOnSubscribe<T> parent;
    public final ObservableEmitter<T> e;

    public FirstSourceObserver(MergeOnSubscribe<T> parent, ObservableEmitter<T> e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public void onSubscribe(Disposable d) { }

    @Override
    public void onNext(T t) {
        if(parent.done)return;
        if(!parent.emitted) {
            // done is shared with SecondSourceObserver through parent, so setting it before onNext
            // blocks every later item from either observer.
            parent.done = true;
            e.onNext(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // 忽略该数据源的错误
    }

    @Override
    public void onComplete() {

    }


}
