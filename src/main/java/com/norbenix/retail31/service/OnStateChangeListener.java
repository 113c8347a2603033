/*
 * Callbacks for a received SocketRequest and for connection state changes.
 */
package com.norbenix.retail31.service;

import com.norbenix.retail31.mvp.model.entity.SocketRequest;

public interface OnStateChangeListener {
    void onReceiveMessage(SocketRequest socketRequest);
    void onConnectStateChange(boolean isConnected);
}
