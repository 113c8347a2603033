package com.norbenix.retail31;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;

import app.util.PreferenceUtil;
import server.RetailServer;
import server.SignalEndpoint;

/**
 * The start command (not a test; run by name): starts the replacement server on 127.0.0.1, launches the app's
 * launcher activity as Android would, follows every activity the app starts and prints for each screen its class
 * and what it shows, saving a PNG of it under target/start/. It does the host's part only: nothing is typed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        RetailServer server = RetailServer.start(0);
        // one address for the HTTP routes and the push socket /ws, as the app expects
        SignalEndpoint endpoint;
        try {
            endpoint = SignalEndpoint.start(server, 9126);
        } catch (BindException e) {
            endpoint = SignalEndpoint.start(server, 0);
        }
        System.out.println("replacement server: " + endpoint.baseUrl());
        try {
            // device messages (network config, activation) go to this machine only
            PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "UDP_HOST", "127.0.0.1");
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            File dir = new File("target/start");
            dir.mkdirs();
            for (int n = 1; intent != null; n++) {
                Activity activity = AppTestSupport.launch(intent).get();
                AppTestSupport.waitFor(() -> true, 0);
                View decor = activity.getWindow().getDecorView();
                System.out.println("== screen " + n + ": " + activity.getClass().getName());
                System.out.print(AppTestSupport.texts(decor));
                File png = new File(dir, n + "-" + activity.getClass().getSimpleName() + ".png");
                System.out.println(save(decor, png) ? "   picture: " + png.getPath() : "   (no picture rendered)");
                intent = next(2000);
            }
            System.out.println("== no further screen opened by itself; the app waits for the user here");
        } finally {
            endpoint.close();
            server.stop();
        }
    }

    /** The next activity the app starts within the time, or null. */
    private static Intent next(long millis) {
        try {
            return AppTestSupport.awaitStarted(millis);
        } catch (AssertionError none) {
            return null;
        }
    }

    /** Draws the view into a bitmap of its measured size and writes it as PNG; false when nothing can be drawn. */
    private static boolean save(View view, File file) throws IOException {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
