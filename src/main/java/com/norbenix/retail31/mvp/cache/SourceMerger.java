/*
 * Builds an Observable that emits only the earliest item from either source; the arguments are
 * swapped, so first is subscribed second and controls termination.
 */
package com.norbenix.retail31.mvp.cache;

import io.reactivex.rxjava3.core.Observable;

public class SourceMerger {
    /**
     * 合并2个数据源，只分发最先到达的一个数据，其后数据丢弃。
     * @param first  其错误与完成会回调
     * @param second 其错误与完成无回调
     */
    public static <T> Observable<T> merge(Observable<T> first, Observable<T> second){
        return Observable.create(new MergeOnSubscribe<T>(second,first));
    }
}
