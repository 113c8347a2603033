/*
 * Runs the resource library screen. It loads the resource classes, then pages through resources
 * filtered by the name, type and class the view reports, and handles upload, delete and the upload
 * button's visibility. onCreate starts the class load and the permission check together. The class
 * reply then loads page 1, and a successful upload or delete also reloads page 1. pageNo is the
 * paging cursor, and resourceClasses keeps the last class list so an upload can pick a default
 * class. Two static helpers turn a URI into a file path for uploads.
 */
package com.norbenix.retail32.mvp.presenter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.mvp.model.entity.PageBody;
import com.norbenix.retail31.mvp.model.entity.ResourceClass;
import com.norbenix.retail31.mvp.model.entity.ResourceViewModel;
import com.norbenix.retail31.mvp.model.entity.ResponseBase;
import com.norbenix.retail32.R;
import com.norbenix.retail32.ui.adapter.Resource2Adapter;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.Map;

import mvp.contract.tft.ResourceModel;
import mvp.contract.tft.ResourceView;

import app.core.BaseObserver;

public class Resource2Presenter extends BasePresenter<ResourceModel, ResourceView> {
    /**
     * Must be set before page replies arrive, since onNext writes into it directly.
     */
    public Resource2Adapter adapter;
    /**
     * Filled from the class reply and null until then. uploadResource reads its second entry as
     * the default class.
     */
    public List<ResourceClass> resourceClasses;
    /**
     * Page last requested, starting at 1. loadPage sets it before the request, and onNext checks
     * the page that its own request asked for.
     */
    public int pageNo = 1;

    public Resource2Presenter(ResourceModel model, ResourceView view) {
        super(model, view);
    }

    private void showResourceLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideResourceLoading() throws Throwable {
        view.hideLoading();
    }

    private void showPageLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hidePageLoading() throws Throwable {
        view.hideLoading();
    }

    private void showClassLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideClassLoading() throws Throwable {
        view.hideLoading();
    }

    private void showUploadLoading(Disposable disposable) throws Throwable {
        view.showLoading();
    }

    private void hideUploadLoading() throws Throwable {
        view.hideLoading();
    }

    /**
     * Reads the filter values from the view at call time, so a change in the view takes effect on
     * the next call. The page size is 30.
     */
    public void loadPage(int pageNo) {
        this.pageNo = pageNo;
        int classId = view.getResClassId();
        String name = view.getResName();
        int type = view.getResType();
        // At this point the field and this copy hold the same page. The request reads the field,
        // while the reply uses the copy.
        final int requestedPage = pageNo;
        model.queryResources(name, type, classId, this.pageNo, 30).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showPageLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hidePageLoading)
                .subscribe(new BaseObserver<PageBody<ResourceViewModel>>() {
                    @Override
                    public void onNext(PageBody<ResourceViewModel> resourceViewModelPageBody) {
                        // Page 1 replaces the adapter's items and later pages are appended. The
                        // second argument is 2 for a non-empty page, 4 for an empty first page and
                        // 3 for an empty later page. For example, an empty reply to page 3 calls
                        // appendItems with an empty list and 3.
                        if (requestedPage == 1) {
                            int spanCount = 2;
                            if (resourceViewModelPageBody.getItems().isEmpty()) {
                                spanCount = 4;
                            }
                            adapter.replaceItems(resourceViewModelPageBody.getItems(), spanCount);
                        } else {
                            int spanCount = 2;
                            if (resourceViewModelPageBody.getItems().isEmpty()) {
                                spanCount = 3;
                            }
                            adapter.appendItems(resourceViewModelPageBody.getItems(), spanCount);
                        }

                    }
                });
    }

    public void loadResourceClasses() {
        model.queryResourceClasses().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showClassLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideClassLoading)
                .subscribe(new BaseObserver<PageBody<ResourceClass>>() {

                    @Override
                    public void onNext(PageBody<ResourceClass> resourceClassPageBody) {
                        // The view gets the classes before the field is updated, and only then is
                        // page 1 requested. The first page load therefore waits for the classes,
                        // and if this reply never comes, onCreate loads no page.
                        view.onResourceClass(resourceClassPageBody.getItems());
                        resourceClasses = resourceClassPageBody.getItems();
                        loadPage(1);
                    }
                });

    }

    public void uploadResource(String data, String name, boolean isImage) {
        // A type of -1 from the view is replaced by 0 for an image and 1 otherwise. Any other
        // value is kept.
        int type = view.getResType();
        if (type == -1) {
            type = isImage ? 0 : 1;
        }
        int cls = view.getResClassId();
        // A class of 0 from the view is replaced by the id of the second loaded class, but only if
        // at least two classes have been loaded. With one class or none, 0 is sent. For example,
        // three loaded classes give the second one's id.
        if (cls == 0) {
            if (resourceClasses != null && resourceClasses.size() > 1) {
                cls = resourceClasses.get(1).getId();
            }
        }
        String path;
        // from Android 10 on, the selection arrives as a URI string that has to be resolved to a path
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = Uri.parse(data);
            // getFilePath returns an empty string when it finds no path, and the request goes
            // ahead with that value.
            path = getFilePath(view.getContext(), uri);
        } else {
            path = data;
        }
        model.submitResource(cls, type, path, name).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showUploadLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideUploadLoading)
                .subscribe(new BaseObserver<ResponseBase<Integer>>() {
                    @Override
                    public void onNext(ResponseBase<Integer> response) {
                        // On success, page 1 is requested before the view is handed the response
                        // body. Any non-zero code shows the resource-exists toast.
                        if (response.getCode() == 0) {
                            loadPage(1);
                            view.onUploadResource(response.getBody());
                        } else {
                            view.showToast(R.string.resource_exists, 1);
                        }

                    }
                });

    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        super.onCreate(owner);
        // The two requests are independent and may finish in either order.
        loadResourceClasses();
        checkUploadPermission();
    }

    public void checkUploadPermission() {
        // This request shows no loading state and asks for the single key APP_UPLOAD_RESOURCE.
        model.queryResourceNames(new String[]{"APP_UPLOAD_RESOURCE"}).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        // the upload button stays visible unless the setting says otherwise
                        boolean visible = true;
                        if (stringStringMap.containsKey("APP_UPLOAD_RESOURCE")) {
                            // When the key is present, only the value "0" makes the button
                            // visible. Any other value, including null, hides it; for example, "1"
                            // hides it.
                            visible = "0".equals(stringStringMap.get("APP_UPLOAD_RESOURCE"));
                        }
                        view.onUploadButtonVisibility(visible);
                    }
                });
    }

    /**
     * A URI with no scheme or the file scheme uses its path directly. A content URI is queried for
     * the DATA column, falling back to getDataPathFromCursor when that gives nothing. Any other
     * scheme returns an empty string.
     */
    public static String getFilePath(Context context, Uri uri) {
        String data = "";
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA};
            // 查询我们感兴趣的列
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (null != cursor) {
                // Only the first row is read, so an empty cursor leaves data empty.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (columnIndex >= 0) {
                        data = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
            // Covers a null cursor, a missing DATA column and a null or empty value alike.
            if (TextUtils.isEmpty(data)) {
                data = getDataPathFromCursor(context, uri);
            }
        }
        return data;
    }

    public static String getDataPathFromCursor(Context context, Uri uri) {
        String path = "";
        // Queries all columns and reads DATA when the provider has it. If the provider lacks
        // that column, the path stays empty.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        // A null cursor or one with no rows also leaves the path empty.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                if (columnIndex >= 0) {
                    path = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return path;


    }

    public void deleteResource(int id) {
        // Code 0 notifies the view and reloads page 1, and code 1000 shows the in-use toast. Any
        // other code is ignored here.
        model.deleteResource(id).subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showResourceLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideResourceLoading)
                .subscribe(new BaseObserver<ResponseBase<String>>() {
                    @Override
                    public void onNext(ResponseBase<String> response) {
                        if (response.getCode() == 0) {
                            view.onDeleteSuccess();
                            loadPage(1);
                        } else if (response.getCode() == 1000) {
                            view.showToast(R.string.resource_usedby_adv, 1);
                        }
                    }
                });
    }

    public void loadNextPage() {
        // Advances the field and loads that page. Replies to page 1 reset the list, and later
        // pages are appended.
        pageNo++;
        loadPage(pageNo);
    }


}
