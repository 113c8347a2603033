/*
 * Runs a WebSocket heartbeat on its own thread: every 60 seconds it sends a fixed request and
 * waits up to 6 seconds for onReceiver to signal a reply. A missing reply stops the loop and
 * reports onConnectTimeout, while a closed socket stops it without notifying. The socket must be
 * set and running set to true before run starts, or the loop exits at once.
 */
package com.norbenix.retail31.service;

import org.java_websocket.client.WebSocketClient;

import util.AutoResetEvent;

public class DaemonThread implements Runnable {
    private static final int ACTIVE = 1000 * 60;
    private static final int timeout = 1000 * 6;
    /**
     * Declared volatile so that setRunning(false) from another thread is seen, though it takes
     * effect only after the current sleep or wait ends.
     */
    private volatile boolean running;
    private String request = "{\"code\":1,\"data\":\"hi\",\"timespan\":1646040984}";
    private WebSocketClient socketClient;
    private AutoResetEvent autoResetEvent = new AutoResetEvent();
    private OnDaemonListener onDaemonListener;

    public boolean isRunning() {
        return running;
    }

    /**
     * To be called when a reply arrives; it signals the event that run waits on after each send.
     */
    public void onReceiver() {
        autoResetEvent.set();
    }

    @Override
    public void run() {
        // Heartbeat: ping periodically and stop when no reply arrives in time
        while (running) {
            try {
                Thread.sleep(ACTIVE);

                if (socketClient.isOpen()) {
                    sendRequest();
                    if (!autoResetEvent.waitOne(timeout)) {
                        running = false;
                        if (onDaemonListener != null) {
                            onDaemonListener.onConnectTimeout();
                        }
                    }
                } else {
                    running = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendRequest() {
        if (!socketClient.isOpen()) {
            return;
        }
        socketClient.send(request);
    }

    public void setOnDaemonListener(OnDaemonListener onDaemonListener) {
        this.onDaemonListener = onDaemonListener;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public void setSocketClient(WebSocketClient socketClient) {
        this.socketClient = socketClient;
    }
}
