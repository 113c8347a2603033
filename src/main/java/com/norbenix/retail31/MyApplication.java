package com.norbenix.retail31;

import android.app.Application;

import app.core.CrashHandler;
import app.di2.AppComponent;
import app.di2.AppModuleComponent;
import app.inject.AppModule;

/**
 * The application: installs the crash handler and builds the root component that every screen
 * and service takes its shared objects from.
 */
public class MyApplication extends Application {

    private static AppComponent component;

    public static AppComponent getComponent() {
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CrashHandler.getInstance().init(this);
        component = AppModuleComponent.newBuilder()
                .setAppModule(new AppModule(this))
                .build();
    }
}
