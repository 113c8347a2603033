package app.device.sensors;

import android.view.ViewGroup;

/**
 * Abstraction for getting the root container view.
 */
public interface ContainerProvider {
    /**
     * 获取根容器
     *
     * @return ViewGroup对象
     */
    ViewGroup getContainer();
}
