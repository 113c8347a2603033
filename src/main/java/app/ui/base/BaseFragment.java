/*
 * Base for fragments: it keeps the attached Context, builds the view through the subclass's
 * bindView and calls initData once the view exists. requestPermission checks each runtime
 * permission and asks only for those not yet granted. The outcome goes to one stored
 * PermissionCallback, which onRequestPermissionsResult answers and onDestroy clears.
 */
package app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFragment extends Fragment {

    public Context mContext;
    private static final int permission_request = 112;
    private PermissionCallback mRequestPermissionCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Returns the context saved in onAttach, which is not cleared on detach.
     */
    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return bindView(inflater, container);
    }

    public void setData(Message msg) {

    }

    public abstract View bindView(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();

    public void startActivity(Class<?> mClass) {
        startActivity(new Intent(mContext, mClass));
    }

    /**
     * Needs onAttach to have run, since mContext is used for the checks. Below Android 6.0, or
     * when everything is already granted, the callback runs at once; otherwise only one callback
     * is held, so a second request before the result replaces the first.
     */
    public void requestPermission(final String[] permission, final PermissionCallback callBack) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callBack.onPermissionGranted();
        } else {
            final List<String> notGranted = new ArrayList();
            for (int i = 0; i < permission.length; i++) {
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (ContextCompat.checkSelfPermission(mContext, permission[i]) != 0) {
                    notGranted.add(permission[i]);
                }
            }
            if (notGranted.size() == 0)
                callBack.onPermissionGranted();
            else {
                mRequestPermissionCallBack = callBack;
                final String[] notArray = new String[notGranted.size()];
                notGranted.toArray(notArray);
                requestPermissions(notArray, permission_request);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean b = false;
        // Any -1, PERMISSION_DENIED, means denied; an empty grantResults array, as for an
        // interrupted request, leaves b false and reports granted. The callback stays stored
        // afterwards.
        if (permission_request == requestCode) {
            for (int i : grantResults) {
                //-1表示没同意
                if (i == -1) {
                    b = true;
                    break;
                }
            }
            if (mRequestPermissionCallBack != null) {
                if (b) {
                    mRequestPermissionCallBack.onPermissionDenied();
                } else
                    mRequestPermissionCallBack.onPermissionGranted();
            }
        }
    }

    @Override
    public void onDestroy() {
        mRequestPermissionCallBack = null;
        super.onDestroy();
    }
}
