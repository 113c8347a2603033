/*
 * Keeps one WebSocket connection, built from the stored baseUrl, inside a foreground service.
 * onStartCommand posts the notification and calls connect; each open sends authentication, starts
 * a DaemonThread that reports back through onConnectTimeout, and tells the listener. Incoming text
 * becomes SocketRequest objects for the listener, and every close schedules a reconnect three
 * seconds later unless onDestroy has run. Bound clients use SignalBinder to register the single
 * listener and send requests.
 */
package com.norbenix.retail31.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.norbenix.retail31.mvp.model.entity.SocketRequest;
import com.norbenix.retail31.mvp.model.req.SocketAuthenticateEntity;
import com.norbenix.retail31.ui.activity.SplashActivity;
import com.google.gson.Gson;
import com.google.zxing.client.android.R;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;

import app.common.BackgroundExecutor;
import app.util.PreferenceUtil;

import org.java_websocket.handshake.ServerHandshake;

import app.core.AppConfig;
import androidx.core.content.ContextCompat;

public class SignalService extends Service implements OnDaemonListener {
    private static final String TAG = "SOCKET";
    private static final int FOREGROUND_ID = 0x21b;

    /**
     * Built by connect and reused by every reconnect; null until the first connect that finds a
     * non-empty baseUrl.
     */
    private WebSocketClient socketClient;
    /**
     * Holds one listener only; setOnStateChangeListener replaces it, and every use checks it for
     * null.
     */
    private OnStateChangeListener onStateChangeListener;
    private Gson mGson;
    private SignalBinder signalBinder;
    /**
     * Created on the first onOpen and then kept, so each reconnect reuses this object and the
     * client it was first given.
     */
    private DaemonThread daemonThread;
    private boolean destroy = false;

    @Override
    public void onCreate() {
        super.onCreate();
        mGson = new Gson();
    }

    /**
     * Does nothing when a client already exists and its isOpen() check passes, so repeated
     * onStartCommand calls do not open a second socket.
     */
    public void connect() {
        if (socketClient != null && socketClient.isOpen())
            return;

        // A missing or empty baseUrl leaves the service unconnected until connect is called again,
        // because no client exists for the reconnect Runnable to use.
        String baseUrl = PreferenceUtil.getString(this, "baseUrl");
        if (TextUtils.isEmpty(baseUrl))
            return;
        URI baseURI = URI.create(baseUrl);
        int port = baseURI.getPort();
        if (baseURI.getPort() == -1) {
            port = "http".equalsIgnoreCase(baseURI.getScheme()) ? 80 : 443;
        }

        String wsScheme = "https".equalsIgnoreCase(baseURI.getScheme()) ? "wss" : "ws";
        URI uri = URI.create(wsScheme + "://" + baseURI.getHost() + ":" + port + "/ws");

        socketClient = new WebSocketClient(uri) {
            @Override
            public void onOpen(ServerHandshake serverHandshake) {
                Log.e(TAG, "web socket 连接成功。");
                // Runs on every open, including each reconnect, so authentication is repeated on
                // each new connection.
                authenticate();
                if (daemonThread == null) {
                    daemonThread = new DaemonThread();
                    daemonThread.setSocketClient(socketClient);
                    daemonThread.setOnDaemonListener(SignalService.this);
                }

                // The running check stops a second thread from starting when onOpen fires again
                // after a reconnect while the daemon still runs.
                if (!daemonThread.isRunning()) {
                    daemonThread.setRunning(true);
                    new Thread(daemonThread).start();
                }

                if (onStateChangeListener != null)
                    onStateChangeListener.onConnectStateChange(true);
            }

            @Override
            public void onMessage(String msg) {
                onReceiveMessage(msg);
            }

            @Override
            public void onClose(int i, String s, boolean remote) {
                if (onStateChangeListener != null)
                    onStateChangeListener.onConnectStateChange(false);
                Log.e(TAG, remote ? "远程web socket连接断开；code=" + i + " reason=" + s : "web socket被动断开；code=" + i + " reason=" + s);
                // Any close other than one that follows onDestroy, whether remote or local,
                // retries after 3000 ms.
                if (!destroy) {
                    BackgroundExecutor.schedule(reconnect, 3000);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e(TAG, "WebSocketClient.onError", e);
            }
        };

        socketClient.connect();
    }

    /**
     * Sends request code 0 with client type 0, a fixed version string, the shop code and the
     * device id, which the string concatenation turns into text.
     */
    private void authenticate() {
        SocketAuthenticateEntity entity = new SocketAuthenticateEntity();
        entity.setClientType(0);
        entity.setShopCode(AppConfig.shopCode);
        entity.setVersion("0.0.3");
        entity.setMac(AppConfig.deviceId + "");
        sendRequest(0, entity);
    }

    /**
     * Reuses the existing client through reconnect() instead of building a new one through connect().
     */
    private Runnable reconnect = () -> {
        Log.e(TAG, "开始重连");
        // The same client reconnects to the same /ws address, so a baseUrl changed in preferences
        // takes effect only when connect builds a new client.
        socketClient.reconnect();
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // On Android 8.0 and later the "serviceId" channel must exist before startForeground posts
        // a notification that names it; repeat start commands call createNotificationChannel
        // again, which updates the existing channel.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("serviceId", "通知", NotificationManager.IMPORTANCE_DEFAULT);

            channel.enableLights(true);
            channel.setLightColor(ContextCompat.getColor(this, R.color.material_blue_500));
            channel.setShowBadge(true); //是否在久按桌面图标时显示此渠道的通知
            channel.setDescription(getString(R.string.app_name));
            manager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "serviceId");
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
        builder.setLargeIcon(bitmap);
        builder.setSmallIcon(R.mipmap.log);
        builder.setContentTitle(getString(R.string.app_name));
        builder.setContentText(getString(R.string.notification_text));
        builder.setContentInfo("Content Info");
        builder.setWhen(System.currentTimeMillis());
        Intent notificationIntent = new Intent(this, SplashActivity.class); //点击跳转的Activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);
        // Foreground status is taken before connect, so the socket is opened by a service already
        // running in the foreground.
        startForeground(FOREGROUND_ID, builder.build());
        connect();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // One binder per service, created on the first bind and returned to every later bind.
        if (signalBinder == null)
            signalBinder = new SignalBinder();
        return signalBinder;
    }

    public class SignalBinder extends Binder {
        public SignalService getService() {
            return SignalService.this;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set before closing so that a later onClose callback sees it and schedules no reconnect.
        destroy = true;
        if (socketClient != null) {
            if (socketClient.isOpen()) {
                socketClient.close();
            }
        }
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void sendRequest(int code, Object data) {
        // Serializes data to JSON text before building the request; null data gives an empty
        // payload.
        sendRequest(SocketRequest.createRequest(code, data == null ? "" : mGson.toJson(data)));
    }

    public void sendRequest(SocketRequest request) {
        // When isOpen() fails the request is dropped, not queued.
        if (socketClient != null && socketClient.isOpen()) {
            String value = mGson.toJson(request);
            Log.e(TAG, "Send:" + value);
            socketClient.send(value);
        }
    }

    private void onReceiveMessage(String msg) {
        if (daemonThread != null) {
            // The daemon hears of every frame, including empty ones and those dropped below,
            // before any filtering.
            daemonThread.onReceiver();
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Log.e(TAG, "Receive:" + msg);
        SocketRequest request = mGson.fromJson(msg, SocketRequest.class);
        // Code 99 stops here; every other code reaches the listener on the WebSocket client's own
        // thread, so a listener that touches the UI must switch threads itself.
        if (request.getCode() == 99) {
            return;
        }

        if (onStateChangeListener != null) {
            onStateChangeListener.onReceiveMessage(request);
        }
    }

    /**
     * Called through the OnDaemonListener that onOpen registers on the DaemonThread.
     */
    @Override
    public void onConnectTimeout() {
        Log.e("YUAN", "心跳超时,主动断开。等待重连");
        // No reconnect is scheduled here; only the onClose override schedules one, after a 3 second
        // delay.
        socketClient.close();
    }
}
