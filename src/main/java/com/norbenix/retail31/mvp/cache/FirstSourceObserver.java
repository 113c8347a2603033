package com.norbenix.retail31.mvp.cache;

import d9.q_2;
import d9.v_2;

import e9.c_2;

public class FirstSourceObserver<T> implements v_2<T> {
    public final MergeOnSubscribe<T> parent;
    public final q_2<T> e;

    public FirstSourceObserver(MergeOnSubscribe<T> parent, q_2<T> e) {
        this.parent = parent;
        this.e = e;
    }

    @Override
    public void onSubscribe(c_2 d) { }

    @Override
    public void onNext(T t) {
        // Forwards only the first value of the whole merge; sets done but not emitted.
        if(parent.done)return;
        if(!parent.emitted) {
            parent.done = true;
            e.onNext(t);
        }
    }

    /**
     * Errors are dropped, so the outcome rests on the other source.
     */
    @Override
    public void onError(Throwable e) {
        // 忽略该数据源的错误
    }

    @Override
    public void onComplete() {

    }


}
