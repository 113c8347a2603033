package com.norbenix.lib.mvp.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.BaseView;

/**
 * Base of every presenter: holds the model and the view and follows the lifecycle of the screen
 * that adds it as observer. Subclasses override the lifecycle hooks they need.
 * <p>
 * The model is reachable as mModel, model, m and mp, the view as mRootView, view, rootView and v;
 * all are set once, in the constructor, to the same two objects.
 */
public class BasePresenter<M, V extends BaseView> implements LifecycleEventObserver {

    public M mModel;
    public M model;
    public M m;
    public M mp;

    public V mRootView;
    public V view;
    public V rootView;
    public V v;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.model = model;
        this.m = model;
        this.mp = model;
        this.mRootView = rootView;
        this.view = rootView;
        this.rootView = rootView;
        this.v = rootView;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            default:
                break;
        }
    }

    public void onCreate(LifecycleOwner owner) {
    }

    public void onStart(LifecycleOwner owner) {
    }

    public void onResume(LifecycleOwner owner) {
    }

    public void onPause(LifecycleOwner owner) {
    }

    public void onStop(LifecycleOwner owner) {
    }

    /**
     * Stops observing the owner that is going away.
     */
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }

    /**
     * Resolved through the view's context.
     */
    public String getString(int resId) {
        return mRootView.getContext().getString(resId);
    }
}
