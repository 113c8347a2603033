/*
 * Turns raw orientation degrees from OrientationEventListener into four rotation codes and
 * notifies the OrientationChangeListener only when the code changes; startListening and
 * stopListening enable and disable the sensor callbacks.
 */
package app.device.sensors;

import android.content.Context;
import android.view.OrientationEventListener;

public class OrientationListener extends OrientationEventListener {
    public OrientationChangeListener listener;
    public int lastRotation = 0;

    public interface OrientationChangeListener {
        void onOrientationChanged(int rotation);
    }

    public OrientationListener(Context context, OrientationChangeListener listener) {
        super(context);
        this.listener = listener;
    }

    public void startListening() {
        enable();
    }

    public void stopListening() {
        disable();
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }

        // Only the three open 20-degree bands around 90, 180 and 270 give a nonzero code, and any
        // other reading falls to 0: 95 gives 3, while 120 or 45 gives 0.
        int rotation = 0;

        // 判断旋转角度
        if (orientation > 80 && orientation < 100) {
            rotation = 3; // ROTATION_270
        } else if (orientation > 170 && orientation < 190) {
            rotation = 2; // ROTATION_180
        } else if (orientation > 260 && orientation < 280) {
            rotation = 1; // ROTATION_90
        } else {
            rotation = 0; // ROTATION_0
        }

        // 如果方向有变化，通知监听器
        if (lastRotation != rotation) {
            // lastRotation starts at 0, so a first reading that maps to 0 is never reported.
            lastRotation = rotation;
            if (listener != null) {
                listener.onOrientationChanged(rotation);
            }
        }
    }
}
