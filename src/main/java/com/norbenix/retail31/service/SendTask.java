/*
 * Timer task that sends one stored command over UDP each time it runs. Type 0 broadcasts to the
 * given address list, and any other type sends to a single target and port. The command is handed
 * to UDPBroadcast on every run, so calling setCommand between runs changes what is sent. The
 * setters must be called before scheduling: the broadcast list for type 0, and target and port
 * otherwise.
 */
package com.norbenix.retail31.service;

import java.util.List;
import java.util.TimerTask;

import app.core.AppConfig;

public class SendTask extends TimerTask {

    private final UDPBroadcast udpBroadcast = new UDPBroadcast();
    private List<String> broadcast;
    private int commandType;
    private String target;
    private int port;
    private OnSendCallback onSendCallback;
    private String command;

    ///! 发送命令
    public void SendTest() {
        udpBroadcast.setCommand(command);
        if (commandType == 0) {
            // Adds the limited broadcast address to the caller's list in place. The contains check
            // stops it being added again on repeated runs. A set AppConfig.udpHost replaces it.
            if (AppConfig.udpHost == null && !broadcast.contains("255.255.255.255")) {
                broadcast.add("255.255.255.255");
            }
            udpBroadcast.onBroadcastSend(broadcast, onSendCallback);
        } else {
            udpBroadcast.sendToClient(target, port, onSendCallback);
        }
    }

    public String getCommand() {
        return command;
    }

    @Override
    public void run() {
        SendTest();
    }

    public void setBroadcast(List<String> broadcast) {
        this.broadcast = broadcast;
    }

    public void setCommandType(int commandType) {
        this.commandType = commandType;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    /**
     * Passed straight through to the sender instead of being stored here.
     */
    public void setEncrypt(boolean encrypt) {
        udpBroadcast.setEncrypt(encrypt);
    }

    public void setOnSendCallback(OnSendCallback onSendCallback) {
        this.onSendCallback = onSendCallback;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Receives each reply text, or a timeout notice, from the UDPBroadcast send calls.
     */
    public interface OnSendCallback {
        void callBack(String response);

        void sendTimeout();
    }
}
