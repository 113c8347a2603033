/*
 * Saves values in AppPrefs as Gson JSON strings and reads them back through Observables. Each load
 * reads the preference when it is subscribed, not when the Observable is built. It then either
 * emits the parsed value or signals an error when the stored string is null or empty. Neither path
 * calls onComplete.
 */
package com.norbenix.retail31.mvp.cache;

import android.text.TextUtils;

import com.google.gson.Gson;

import app.prefs.AppPrefs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用json串缓存数据
 */
public class JsonCache {
    public final AppPrefs cache;
    public final Gson gson;

    public JsonCache(AppPrefs cache,Gson gson){
        this.cache = cache;
        this.gson = gson;
    }

    private void emitObject(String key, final Type type, ObservableEmitter<Object> e) throws Throwable {
        final String json = cache .getString(key);
        if(!TextUtils.isEmpty(json)){
            // type must carry generic details for generic values, for example a TypeToken type for
            // a list. A malformed string makes fromJson throw, and Observable.create turns that
            // into onError.
            e.onNext(gson.fromJson(json,type));
        }
        else e.onError(new Exception("缓存中没有数据"));
    }

    private void emitList(String key, final Type type, ObservableEmitter e) throws Throwable {
        final String json = cache .getString(key);
        if(!TextUtils.isEmpty(json)){
            e.onNext(gson.fromJson(json,type));
        }
        else e.onError(new Exception("缓存中没有数据"));
    }

    public <T> Observable<T> loadObject(final Type type, final String key){
        return Observable.create(e -> emitObject(key, type, (ObservableEmitter<Object>) e));
    }

    public <T> Observable<List<T>> loadList(final Class<T> clazz, final Type type, final String key){
        return Observable.create(e -> emitList(key, type, e));
    }

    public void saveObject(String key, Object obj){
        cache.put(key,gson.toJson(obj));
    }

    /**
     * 转成json串后缓存
     * @param key 键
     * @param obj 值
     * @param expiry 过期时间
     */
    public void saveObjectExpiring(String key, Object obj, int expiry){
        // expiry goes to AppPrefs unchanged together with the JSON string.
        cache.put(key,gson.toJson(obj), expiry);
    }

    public void saveString(String key, String value){
        // value is stored as given, without JSON encoding, so loadObject can read it only if it is
        // valid JSON for the requested type.
        cache.put(key,value);
    }
}
