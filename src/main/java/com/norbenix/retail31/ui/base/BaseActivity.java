/*
 * Supplies shared view behaviour for activities paired with a presenter: dependency setup and
 * presenter lifecycle wiring, a loading dialog driven by ProgressDialogHandler messages, a custom
 * top toast, and a result dialog for status messages. onCreate runs the subclass's setupComponent
 * before the superclass creation step and then registers mPresenter as a lifecycle observer, so
 * setupComponent is expected to assign mPresenter. showLoading and hideLoading share the single
 * handler field, which doubles as the flag for whether a loading dialog is open.
 */
package com.norbenix.retail31.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.lib.ui.base.SuperActivity;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.ui.dialog.ProgressDialogHandler;

import app.binding.CornerTextBinding;
import app.di2.AppComponent;
import app.dialog.ResultDialog;
import app.ui.BaseView;

public abstract class BaseActivity<P extends BasePresenter> extends SuperActivity implements BaseView {

    public P mPresenter;

    /**
     * Read only when showLoading builds a new handler, so a change applies from the next loading
     * dialog onward.
     */
    private boolean cancelable = true;

    private ProgressDialogHandler mProgressDialogHandler;

    public abstract void setupComponent(AppComponent component);


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading() {
        if (mProgressDialogHandler != null) {
            // Message 2 makes the handler dismiss its dialog. Clearing the field afterwards lets
            // the next showLoading create a fresh handler instead of returning early.
            mProgressDialogHandler.obtainMessage(2)
                    .sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setupComponent(MyApplication.getComponent());
        super.onCreate(savedInstanceState);

        getLifecycle().addObserver(mPresenter);
    }

    @Override
    public void showAutoToast(int msg) {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 20);
        CornerTextBinding binding = CornerTextBinding.inflate(getLayoutInflater());
        binding.label.setText(msg);
        toast.setView(binding.getRoot());
        toast.show();
    }

    @Override
    public void showLoading() {
        if (mProgressDialogHandler != null) {
            return;
        }

        mProgressDialogHandler = new ProgressDialogHandler(this, cancelable);
        mProgressDialogHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void showToast(int messageId, int status) {
        showToast(getString(messageId), status);
    }

    @Override
    public void showToast(String message, int status) {
        ResultDialog resultDialog = new ResultDialog().setStatus(status).setMessage(message);
        resultDialog.showNow(getSupportFragmentManager(), "messageDialog");
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
