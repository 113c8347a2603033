package com.norbenix.lib.ui.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.ui.base.PermissionCallback;

/**
 * AppCompat base of every screen. onCreate shows the view from bindView, asks for the permissions
 * getPermission lists and then calls onPermissionComplete, where the screen wires its views. The
 * screen comes up whether or not the user grants them.
 */
public abstract class SuperActivity extends AppCompatActivity {

    /**
     * Request code that onRequestPermissionsResult matches; results with any other code are passed
     * on untouched.
     */
    private static final int PERMISSION_REQUEST = 111;

    private PermissionCallback mRequestPermissionCallBack;

    public abstract View bindView();

    /**
     * Permissions the screen needs before onPermissionComplete; an empty array asks for nothing.
     */
    public abstract String[] getPermission();

    public abstract void onPermissionComplete();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(bindView());
        requestPermission(getPermission(), new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                onPermissionComplete();
            }

            @Override
            public void onPermissionDenied() {
                onPermissionComplete();
            }
        });
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * Asks only for the permissions not yet granted. When none is missing the callback fires at
     * once; otherwise it fires with the system's answer: granted only if every one was granted.
     */
    public void requestPermission(final String[] permissions, final PermissionCallback callBack) {
        List<String> notGranted = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    notGranted.add(permission);
                }
            }
        }
        if (notGranted.isEmpty()) {
            callBack.onPermissionGranted();
        } else {
            // One shared slot: a second request before the first answer replaces this callback.
            mRequestPermissionCallBack = callBack;
            requestPermissions(notGranted.toArray(new String[0]), PERMISSION_REQUEST);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || mRequestPermissionCallBack == null) {
            return;
        }
        PermissionCallback callBack = mRequestPermissionCallBack;
        mRequestPermissionCallBack = null;
        for (int result : grantResults) {
            if (result != 0) {
                callBack.onPermissionDenied();
                return;
            }
        }
        callBack.onPermissionGranted();
    }
}
