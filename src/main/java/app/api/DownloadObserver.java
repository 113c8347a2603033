/*
 * Base observer for DownloadManager.download: stores the Disposable, ignores progress unless
 * overridden, and prints errors, leaving onComplete for subclasses to implement.
 */
package app.api;

import com.norbenix.retail31.mvp.model.entity.DownloadInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class DownloadObserver implements Observer<DownloadInfo> {
    public Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        this.disposable = d;
    }

    @Override
    public void onNext(DownloadInfo info) {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
