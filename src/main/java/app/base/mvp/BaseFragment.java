/*
 * Base for MVP fragments that wires injection, the presenter's lifecycle and user feedback. When
 * the view is built, the subclass first injects itself through setupComponent. Only if that leaves
 * a presenter set is the presenter registered as an observer of the fragment lifecycle. Loading
 * and hiding go through message codes sent to a ProgressDialogHandler. Results appear in a
 * ResultDialog, and short notices in a custom toast at the top of the screen. Subclasses release
 * their bindings in destroyBinding, which runs after the base onDestroy.
 */
package app.base.mvp;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.norbenix.lib.mvp.presenter.BasePresenter;
import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.ui.dialog.ProgressDialogHandler;

import app.binding.CornerTextBinding;
import app.di2.AppComponent;
import app.dialog.ResultDialog;
import app.ui.BaseView;

public abstract class BaseFragment<P extends BasePresenter> extends app.ui.base.BaseFragment implements BaseView {
    private ProgressDialogHandler mProgressDialogHandler;
    public P mPresenter;

    /**
     * Read only when showLoading builds a handler, so a change applies to the next dialog, not one
     * already showing.
     */
    private boolean cancelable = true;
    public View root;

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public void hideLoading() {
        // The null check makes unmatched or repeated calls do nothing, and clearing the field
        // stops a later call from messaging the same handler again.
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    @Override
    public void showToast(String msg, int type) {
        // showNow commits at once, so this must run while the fragment is attached to a parent
        // manager that can still commit.
        new ResultDialog().setStatus(type).setMessage(msg).showNow(getParentFragmentManager(), "messageDialog");
    }

    @Override
    public void showToast(int resId, int type) {
        showToast(getString(resId), type);
    }

    @Override
    public void showAutoToast(int resId) {
        // A layout from CornerTextBinding replaces the default toast text, placed at the top and
        // offset 20 pixels down.
        Toast toast = new Toast(mContext);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 0, 20);
        CornerTextBinding binding = CornerTextBinding.inflate(this.getLayoutInflater());
        binding.label.setText(resId);
        toast.setView(binding.getRoot());
        toast.show();
    }

    @Override
    public void showLoading() {
        // A second call before hideLoading dismisses the earlier handler's dialog before
        // replacing the handler.
        hideLoading();
        mProgressDialogHandler = new ProgressDialogHandler(mContext, cancelable);
        mProgressDialogHandler.obtainMessage(1).sendToTarget();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before the presenter check below; if setupComponent leaves
        // mPresenter null, no lifecycle observer is added.
        setupComponent(MyApplication.getComponent());
        root = super.onCreateView(inflater, container, savedInstanceState);

        if(mPresenter!=null){
            getLifecycle().addObserver(mPresenter);
        }

        return root;
    }

    public abstract void setupComponent(AppComponent appComponent);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released in onDestroy, after the superclass, not in onDestroyView.
        destroyBinding();
    }

    public abstract void destroyBinding();
}
