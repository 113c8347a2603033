package app.device.sensors;

import android.content.Context;

/**
 * Abstraction for showing toast messages to the user.
 */
public interface ToastPresenter {
    /**
     * length is passed through unchecked. Its accepted values are up to implementations.
     */
    void showToast(Context context, String message, int length);
}
