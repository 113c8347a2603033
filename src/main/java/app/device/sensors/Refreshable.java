package app.device.sensors;

/**
 * 刷新接口
 *
 */
public interface Refreshable {

    /**
     * 刷新
     */
    void refresh();
}
