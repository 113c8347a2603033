/*
 * Handles crashes: once init has run, it is the process's default uncaught exception handler. When
 * a crash happens, it builds the stack traces of the throwable and each of its causes, then posts
 * the first 250 characters with the shop code to the server on a separate thread. It waits so the
 * upload can finish, then asks AlarmManager to relaunch the app's launch activity 3 seconds later,
 * and kills the process. The context passed to init is used to build that relaunch.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static CrashHandler instance;
    public Thread.UncaughtExceptionHandler defaultHandler;

    public Context context;

    /**
     * Creates the single instance lazily, and the synchronized keyword stops two threads from each
     * creating one.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * Prints the throwable to a string, then each cause in turn, stopping when getCause returns
     * null.
     */
    public final String getStackTrace(Throwable throwable) {
        throwable.printStackTrace();
        Throwable thr = throwable;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        while (true) {
            thr.printStackTrace(pw);
            thr = thr.getCause();
            if (thr == null) break;
        }
        pw.close();
        return sw.toString();
    }

    /**
     * Returns false only for a null throwable. Otherwise the upload runs on a new thread, and the
     * 3-second sleep gives it time before the process is killed.
     */
    public final boolean handleException(Throwable ex) {
        if (ex == null)
            return false;

        String s = getStackTrace(ex);
        saveLog(s);
        new Thread(() -> {
            uploadAsync(s);
        }).start();
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return true;
    }

    //初始化
    public void init(Context context) {
        // Keeps the previous default handler so that uncaughtException can pass work to it.
        this.context = context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    private void uploadAsync(String err) {
        uploadError(err);
    }

    /**
     * The stored text is cut to at most 250 characters; a 1000-character trace sends only the
     * first 250. The URL is baseUrl with "api/log/addapperror" appended directly, so baseUrl needs
     * a trailing slash. The call is synchronous, and try-with-resources closes the response.
     */
    public final void uploadError(String message) {

        Log.e("YUAN-ERR", message.substring(0, Math.min(message.length(), 250)));

        OkHttpClient client = new OkHttpClient();

        JsonObject mJson = new JsonObject();//创建JSONObject 对象
        mJson.addProperty("shopCode", AppConfig.shopCode);
        mJson.addProperty("desc", message.substring(0, Math.min(message.length(), 250)));

        RequestBody body = RequestBody.create(mJson.toString(), MediaType.parse("application/json-patch+json"));

        Request request = new Request.Builder()
                .url(TextUtils.concat(AppConfig.baseUrl, "api/log/addapperror").toString())
                .post(body)
                .build();


        try (Response response = client.newCall(request).execute()) {
            Log.e("YUAN", "提交错误信息：" + response.code());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void saveLog(String message) {
    }

    /**
     * The previous handler runs only when handleException returns false, which happens only for a
     * null throwable. The extra 3-second sleep comes on top of the one in handleException, so the
     * restart is scheduled after about 6 seconds.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {

        if (!handleException(throwable)) {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(thread, throwable);
                return;
            }
        }

        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        PackageManager packageManager = context.getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(context.getPackageName());
        // The "REBOOT" extra lets the launched activity tell a relaunch after a crash from a
        // normal start.
        intent.putExtra("REBOOT", "reboot");
        PendingIntent restartIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC time is measured from now, so the relaunch fires 3000 ms after this call.
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 3000, restartIntent); // 3秒钟后重启应用

        // The process is killed right after the alarm is set; the pending alarm then starts a
        // fresh process.
        Process.killProcess(Process.myPid());

        System.exit(1);


    }
}
