/*
 * Generic single-method listener that is handed one value of type T.
 */
package com.norbenix.retail31.service;

public interface Callback<T> {
    void onCallback(T t);
}
