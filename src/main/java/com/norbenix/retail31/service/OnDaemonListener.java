/*
 * Single callback, onConnectTimeout, for a connection that timed out.
 */
package com.norbenix.retail31.service;

public interface OnDaemonListener {
    void onConnectTimeout();
}
