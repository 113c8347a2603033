package app.device.sensors;

/**
 * 可启动和取消的任务
 *
 */
public interface Task {

    /**
     * 启动任务
     */
    void start();

    /**
     * 取消任务
     */
    void cancel();
}
