/*
 * Callbacks for playback progress, duration, start, speed change, buffered amount and stop.
 */
package app.device.sensors;

public interface PlaybackListener {
    void onProgress(long progress);

    void onDuration(long duration);

    void onStart();

    void onSpeedChanged(float speed);

    void onBufferUpdate(long buffer);

    void onStop();
}
