/*
 * Sends the current command string as one UDP datagram, each call on a new thread that reads
 * command and encrypt when it runs, so setCommand and setEncrypt must come first. The
 * single-address form sends to port 9001. The list form rewrites each address to .255, sends one
 * per second and reports each address to the callback. sendToClient uses the caller's port, always
 * encrypts, waits for one reply and races it against a 60 second timeout that calls sendTimeout.
 */
package com.norbenix.retail31.service;

import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.common.BackgroundExecutor;
import app.core.AppConfig;
import app.crypto.AlphaCipher;

public class UDPBroadcast {

    // 本地广播的指定端口
    private static final int BROADCAST_PORT = 9001;

    private boolean isRunning = true;
    private String command;
    /**
     * Shared by sendToClient and the timeout Runnable; the Runnable reads it when it fires, so a
     * later sendToClient replaces the callback an earlier timeout reports to.
     */
    private SendTask.OnSendCallback onSendCallback;
    private boolean encrypt;
    private Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (onSendCallback != null) {
                onSendCallback.sendTimeout();
            }
        }
    };

    private final AlphaCipher encryptAndDecrypt = new AlphaCipher();

    /**
     * The datagram is the marker byte 0xFC followed by the UTF-8 bytes of the AlphaCipher output,
     * so 20 bytes of cipher text give a 21-byte datagram.
     */
    private byte[] encrypt(String data) {
        String string = encryptAndDecrypt.encrypt(data, "436");
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        byte[] bs = new byte[bytes.length + 1];
        bs[0] = (byte) 0xFC;
        System.arraycopy(bytes, 0, bs, 1, bytes.length);
        return bs;
    }

    /**
     * The host a command goes to: AppConfig.udpHost where set (the stand-in device of a test run),
     * otherwise the given broadcast or device address.
     */
    private static InetAddress address(String host) throws UnknownHostException {
        return InetAddress.getByName(AppConfig.udpHost != null ? AppConfig.udpHost : host);
    }

    public void onBroadcastSend(final String broadcast) {
        // 发送广播线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e("YUAN", "broadcast:" + broadcast);
                    Log.e("YUAN", "command:" + command);
                    // 得到本机广播IP，或者动态获取广播IP
                    InetAddress broadcastAddress = address(broadcast);
                    // 定义用来发送UDP广播的Socket
                    DatagramSocket socket = new DatagramSocket();
                    byte[] data;
                    // With encrypt false the command goes out as plain UTF-8 with no marker byte.
                    if (encrypt) {
                        data = encrypt(command);
                    } else {
                        data = command.getBytes(StandardCharsets.UTF_8);
                    }

                    //定义数据包，封装要发送的数据，指定接收方的IP及端口号
                    DatagramPacket dataPacket = new DatagramPacket(data,
                            data.length, broadcastAddress, BROADCAST_PORT);
                    socket.send(dataPacket);
                    // 指定broadcast为true
                    socket.setBroadcast(true);
                    // 关闭Socket
                    socket.close();
                } catch (Exception e) {
                    // Any failure, such as an unknown host or a null command, is only printed, and
                    // the caller gets no signal.
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public void onBroadcastSend(List<String> broadcasts, SendTask.OnSendCallback callback) {
        // 发送广播线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    for (String broadcast : broadcasts) {
                        if (!broadcast.endsWith("255") && AppConfig.udpHost == null) {
                            broadcast = broadcast.substring(0, broadcast.lastIndexOf('.')) + ".255";
                        }
                        Log.e("YUAN", "broadcast:" + broadcast);
                        Log.e("YUAN", "command:" + command);
                        // 得到本机广播IP，或者动态获取广播IP
                        InetAddress broadcastAddress = address(broadcast);
                        // 定义用来发送UDP广播的Socket
                        DatagramSocket socket = new DatagramSocket();
                        byte[] data;
                        if (encrypt) {
                            data = encrypt(command);
                        } else {
                            data = command.getBytes(StandardCharsets.UTF_8);
                        }

                        //定义数据包，封装要发送的数据，指定接收方的IP及端口号
                        DatagramPacket dataPacket = new DatagramPacket(data,
                                data.length, broadcastAddress, BROADCAST_PORT);
                        socket.send(dataPacket);
                        // 指定broadcast为true
                        socket.setBroadcast(true);
                        // 关闭Socket
                        socket.close();

                        // The callback gets the rewritten address, not the list entry.
                        if (callback != null) {
                            callback.callBack(broadcast);
                        }

                        // One second between sends; the whole loop sits in one try, so the first
                        // exception ends it and later addresses are never sent.
                        Thread.sleep(1000);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    public void sendToClient(String broadcast, int port, SendTask.OnSendCallback callback) {
        this.onSendCallback = callback;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.e("YUAN", "broadcast:" + broadcast);
                    Log.e("YUAN", "command:" + command);
                    // 得到本机广播IP，或者动态获取广播IP
                    InetAddress broadcastAddress = address(broadcast);
                    // Encrypted whatever the encrypt flag says.
                    byte[] data = encrypt(command);

                    //定义数据包，封装要发送的数据，指定接收方的IP及端口号
                    DatagramPacket dataPacket = new DatagramPacket(data,
                            data.length, broadcastAddress, port);
                    DatagramSocket client = new DatagramSocket();
                    client.send(dataPacket);
                    //从服务器端接收返回数据
                    byte[] buf = new byte[1024];
                    // Replies over 1024 bytes are cut to that size, and the text is decoded with
                    // the platform default charset.
                    DatagramPacket packet = new DatagramPacket(buf, buf.length);
                    // receive blocks with no socket timeout, so this thread waits until a reply
                    // comes; the 60 second Runnable is the only bound on the caller's wait.
                    client.receive(packet);
                    String result = new String(buf, 0, packet.getLength());
                    Log.e("YUAN", "我是客户端，服务器说：" + result);
                    client.close();
                    // The timeout is cancelled and success reported only when a callback was
                    // given.
                    if (callback != null) {
                        BackgroundExecutor.cancel(timeout);
                        callback.callBack(broadcast);
                    }

                } catch (UnknownHostException e) {
                    e.printStackTrace();
                } catch (SocketException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();

        // Armed on the calling thread after the worker starts; if it is not cancelled within 60000
        // ms it calls sendTimeout on the callback held at that moment.
        BackgroundExecutor.schedule(timeout, 60 * 1000);
    }


    public void setCommand(String command) {
        this.command = command;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }


}
