package com.norbenix.retail31.mvp.cache;

import d9.q_2;
import d9.v_2;

import e9.c_2;

public class SecondSourceObserver<T> implements v_2<T> {
    public final MergeOnSubscribe<T> parent;
    public final q_2<T> e;

    public SecondSourceObserver(MergeOnSubscribe<T> parent, q_2<T> e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public void onSubscribe(c_2 d) { }

    @Override
    public void onNext(T t) {
        // Values stop after done, but errors and completion below pass through regardless of done.
        if(parent.done)return;
        parent.emitted = true;
        parent.done = true;
        e.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        // Forwarded even after the other source has already delivered a value.
        this.e.onError(e);
    }

    @Override
    public void onComplete() {
        e.onComplete();
    }
}
