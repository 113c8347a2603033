/*
 * Provides an RxJava Observer base for network calls that turns failures into short toast
 * messages. It leaves onNext to subclasses, and onSubscribe and onComplete do nothing. The toast
 * context is taken from the application component at construction time. A 401 response goes to the
 * onUnauthorized hook instead of showing a toast.
 */
package app.core;

import android.content.Context;
import android.widget.Toast;

import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<T> {

    public Context context;

    public BaseObserver() {
        context = MyApplication.getComponent().getContext();
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    /**
     * Checks run in order: socket timeout, then connect failure, then HTTP status codes 500, 401
     * and 404, then the exception's own message. For example, an HTTP 403 falls through to
     * e.getMessage(). The whole body sits inside a try block, so a failure while building or
     * showing the toast is only printed and never leaves onError.
     */
    @Override
    public void onError(Throwable e) {
        try {
            e.printStackTrace();
            String message = null;
            if (e instanceof SocketTimeoutException) {
                message = getString(R.string.exception_socketTimeout);
            } else if (e instanceof ConnectException) {
                message = getString(R.string.exception_connectTimeout);
            } else if (e instanceof HttpException) {
                HttpException e1 = (HttpException) e;
                if (e1.code() == 500) {
                    message = getString(R.string.exception_internalServer);
                } else if (e1.code() == 401) {
                    onUnauthorized();
                    return;
                } else if (e1.code() == 404) {
                    message = getString(R.string.exception_notFound);
                } else {
                    message = e.getMessage();
                }
            } else {
                message = e.getMessage();
            }
            showToast(message);
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Does nothing by default; subclasses override it to react to a 401. No toast is shown for
     * that status.
     */
    public void onUnauthorized(){

    }

    public final void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public final String getString(int res) {
        return context.getString(res);
    }

}
