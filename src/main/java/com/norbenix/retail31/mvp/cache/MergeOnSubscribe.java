package com.norbenix.retail31.mvp.cache;

import d9.o_2;
import d9.q_2;
import d9.r_2;

public class MergeOnSubscribe<T> implements r_2<T> {
    public final o_2<T> source1;
    public final o_2<T> source2;
    /**
     * Both observers share these flags; after done, later values are dropped.
     */
    public boolean emitted;
    public boolean done;

    public MergeOnSubscribe(o_2<T> source1, o_2<T> source2) {
        this.source1 = source1;
        this.source2 = source2;
        emitted = false;
        done = false;
    }

    @Override
    public void a(q_2<T> e) throws Exception {
        // source1 here is the merge's second argument.
        source1.subscribe(new FirstSourceObserver<>(this, e));
        source2.subscribe(new SecondSourceObserver<T>(this, e));
    }
}
