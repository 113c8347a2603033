package com.norbenix.retail31;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.core.AppConfig;
import app.util.PreferenceUtil;
import server.RetailServer;

/** Shared steps of the job tests: the replacement server, the stored address, waiting for the app's threads. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    static {
        RxAndroidPlugins.setMainThreadSchedulerHandler(TestScopedMain::new);
    }

    /**
     * The app's main-thread scheduler, bound to the test that subscribed: a reply that a background
     * thread hands on after its test has ended (Robolectric then clears the application) is dropped
     * instead of running in the next test.
     */
    private static final class TestScopedMain extends Scheduler {
        private final Scheduler main;

        TestScopedMain(Scheduler main) {
            this.main = main;
        }

        @SuppressWarnings("deprecation")
        @Override
        public Worker createWorker() {
            Worker worker = main.createWorker();
            android.app.Application owner = RuntimeEnvironment.application;
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    return worker.schedule(() -> {
                        if (RuntimeEnvironment.application == owner) {
                            run.run();
                        }
                    }, delay, unit);
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    /** Starts the replacement server on a free loopback port. */
    public static RetailServer startServer() throws Exception {
        return RetailServer.start(0);
    }

    /** Stores the server address as LauncherActivity does. */
    public static void storeServer(RetailServer server) {
        AppConfig.setBaseUrl(RuntimeEnvironment.getApplication(), server.baseUrl());
    }

    /** Room for a slower machine (CI may have two cores): every wait may take this many times its time. */
    private static final int SLACK = 3;

    /** Stores the server address and the login flow's state: user 1's token, shop S001, user id 1. */
    public static void signIn(RetailServer server) {
        storeServer(server);
        AppConfig.shopName = server.newToken(1);
        AppConfig.shopCode = "S001";
        AppConfig.deviceId = 1;
    }

    /** Runs the main looper until the condition holds, letting the app's background threads work. */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis * SLACK;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + millis + " ms");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * Waits until the condition holds and still holds a moment later: the app sends a new query on every tab
     * and keystroke without dropping the older ones, so an earlier answer may still come in.
     */
    public static void settle(BooleanSupplier condition) {
        waitFor(condition, 10000);
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end, 2000);
        waitFor(condition, 10000);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity and returns its intent. */
    public static Intent awaitStarted(long millis) {
        Intent[] holder = new Intent[1];
        waitFor(() -> (holder[0] = nextStarted()) != null, millis);
        return holder[0];
    }

    /** Builds the activity an intent names and runs it to resumed, as Android does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** All text the view tree shows, one line a view. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
