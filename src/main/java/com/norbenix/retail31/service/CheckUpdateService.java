/*
 * Checks the server for a newer app build and, when one exists, offers it in a dialog, downloads
 * the APK with progress notifications, verifies its MD5 and opens the system installer. check
 * stores whether to report an up-to-date result, and the server reply then chooses between that
 * toast and the dialog. Confirming the dialog starts download, whose completion leads to
 * installAPK. The context and FragmentManager are held for the object's lifetime and used from
 * main-thread callbacks.
 */
package com.norbenix.retail31.service;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.retail31.mvp.model.entity.AppInfo;
import com.norbenix.retail31.mvp.model.entity.DownloadInfo;

import app.api.DownloadManager;
import app.api.DownloadObserver;
import app.api.RetailApi;

import java.io.File;

import app.util.NotificationHelper;

import app.dialog.UpdateApkDialog;

import app.util.FileUtil;

import app.core.AppConfig;
import app.core.BaseObserver;
import com.norbenix.retail31.R;

public class CheckUpdateService {
    /**
     * The same id is passed to every progress, failure and completion notification of a download.
     */
    private static final int manageId = 189;
    private final RetailApi repositoryManager;
    private final FragmentManager manager;
    private final Context context;
    /**
     * Set by each check call and read later by latestVersion, so a check made without messages
     * shows no toast when nothing is new.
     */
    private boolean showMessage;

    public CheckUpdateService(Context context, FragmentManager fragmentManager, RetailApi repositoryManager) {
        this.manager = fragmentManager;
        this.context = context;
        this.repositoryManager = repositoryManager;
    }

    public void check(boolean showMessage) {
        this.showMessage = showMessage;
        getServerVersion();
    }

    private void getServerVersion() {
        // The request runs on the io scheduler and the reply is observed on the main thread, where
        // the toast and the dialog are shown.
        repositoryManager.getAppInfo()
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<AppInfo>() {
                    @Override
                    public void onNext(AppInfo t) {
                        // 105 is the version code of this build
                        if (t.getVersionCode() <= 105) {
                            latestVersion();
                        } else {
                            showUI(t);
                        }
                    }
                });
    }

    private void latestVersion() {
        if (showMessage) {
            Toast.makeText(context, context.getString(R.string.latest_version), Toast.LENGTH_SHORT).show();
        }
    }

    private void showUI(AppInfo appInfo) {
        // After the state is saved, showNow would throw an IllegalStateException, so the dialog is
        // skipped instead.
        if (manager.isStateSaved() || manager.isDestroyed()) {
            return;
        }
        new UpdateApkDialog()
                .setConfirmListener(view -> download(appInfo))
                .setApkSize(appInfo.getLength())
                .setNote(context.getString(R.string.update_note))
                .showNow(manager, "updateDialog");
    }

    private void download(AppInfo appInfo) {
        // Files are named by version; for example, version 1.2.0 becomes 1.2.0.apk in the app's
        // external "apk" folder, so a later check for the same version finds the earlier download.
        File file = new File(context.getExternalFilesDir("apk"), appInfo.getVersion() + ".apk");
        String path = file.getPath();
        // Reuse an already downloaded package when its MD5 matches
        if (FileUtil.exists(path) && !TextUtils.isEmpty(appInfo.getMD5()) && matchesMd5(file, appInfo.getMD5())) {
            installAPK(file);
        } else {
            String apkUrl = TextUtils.concat(AppConfig.baseUrl, "api/app/", appInfo.getAppId()).toString();
            DownloadManager.getInstance()
                    .setOverwrite(true)
                    .setSavePath(path)
                    .download(apkUrl, new DownloadObserver() {
                        @Override
                        public void onNext(DownloadInfo downloadInfo) {
                            super.onNext(downloadInfo);
                            NotificationHelper.showProgressNotification(context,
                                    context.getString(R.string.downloading),
                                    context.getString(R.string.update_notification_text), manageId, downloadInfo.getProgress());
                        }

                        @Override
                        public void onComplete() {
                            // A hash mismatch deletes the file, so the next attempt cannot reuse
                            // it, and shows failure at 0 percent. An empty server MD5 passes this
                            // check and the file is installed unverified.
                            if (!matchesMd5(file, appInfo.getMD5())) {
                                file.delete();
                                NotificationHelper.showProgressNotification(context,
                                        context.getString(R.string.download_failed),
                                        context.getString(R.string.update_notification_text), manageId, 0);
                                return;
                            }
                            installAPK(file);
                            NotificationHelper.showProgressNotification(context,
                                    context.getString(R.string.download_complete),
                                    context.getString(R.string.update_notification_text), manageId, 100);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            NotificationHelper.showProgressNotification(context,
                                    context.getString(R.string.download_failed),
                                    context.getString(R.string.update_notification_text), manageId, 0);
                        }
                    });
        }
    }

    private static boolean matchesMd5(File file, String expectedMd5) {
        // A missing expected hash counts as a match, and a null from FileUtil.md5 counts as a
        // mismatch. The comparison ignores letter case, so upper- and lower-case hex digests
        // agree.
        if (TextUtils.isEmpty(expectedMd5)) {
            return true;
        }
        String actualMd5 = FileUtil.md5(file.getPath());
        return actualMd5 != null && actualMd5.equalsIgnoreCase(expectedMd5);
    }

    private void installAPK(File apkFile) {
        if (context != null) {
            // Returns without action when the file is gone, for example after a failed hash check
            // deleted it.
            if (!apkFile.exists()) {
                return;
            }
            CheckUpdateService.openInstallPage(context, apkFile);
        }
    }

    private static void openInstallPage(Context context, File apkFile) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required because the held context need not be an Activity.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri apkUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            apkUri = FileProvider.getUriForFile(context, "com.norbenix.retail31.fileprovider", apkFile);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            apkUri = Uri.fromFile(apkFile);
        }
        install.setDataAndType(apkUri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
