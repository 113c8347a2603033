/*
 * Contract for a screen that can show or hide loading, show toasts and supply its Context.
 */
package app.ui;

import android.content.Context;

public interface BaseView {
    void showLoading();
    void hideLoading();
    void showAutoToast(int msgId);
    void showToast(String text, int duration);
    void showToast(int resId, int duration);
    Context getContext();
}
