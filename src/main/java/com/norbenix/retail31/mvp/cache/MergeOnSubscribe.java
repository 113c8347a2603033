/*
 * On each subscription, subscribes both sources in turn. The two observers share this object's
 * done and emitted flags, so only the earliest item from either source reaches the emitter.
 */
package com.norbenix.retail31.mvp.cache;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

public class MergeOnSubscribe<T> implements ObservableOnSubscribe<T> {
    public final Observable<T> source1;
    public final Observable<T> source2;
    public boolean emitted;
    public boolean done;

    public MergeOnSubscribe(Observable<T> source1, Observable<T> source2) {
        this.source1 = source1;
        this.source2 = source2;
        emitted = false;
        done = false;
    }

    @Override
    public void subscribe(ObservableEmitter<T> e) throws Exception {
        // The flags are not reset here, so a later subscription to the same Observable gets no
        // items.
        source1.subscribe(new FirstSourceObserver<>(this, e));
        source2.subscribe(new SecondSourceObserver<T>(this, e));
    }
}
