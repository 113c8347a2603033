package app.presenter;

import app.api.RetailApi;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import javax.inject.Provider;

/**
 * Makes a new TagSource on every get(), asking the providers for the api and the tag table each
 * time.
 */
public final class TagSourceFactory implements Provider<TagSource> {
  public final Provider<RetailApi> apiProvider;

  public final Provider<DeviceInfoDao> deviceInfoDaoProvider;

  public TagSourceFactory(Provider<RetailApi> apiProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    this.apiProvider = apiProvider;
    this.deviceInfoDaoProvider = deviceInfoDaoProvider;
  }

  @Override
  public TagSource get() {
    return newInstance(apiProvider.get(), deviceInfoDaoProvider.get());
  }

  public static TagSourceFactory create(Provider<RetailApi> apiProvider, Provider<DeviceInfoDao> deviceInfoDaoProvider) {
    return new TagSourceFactory(apiProvider, deviceInfoDaoProvider);
  }

  /**
   * Argument order matches the TagSource constructor: api first, DAO second.
   */
  public static TagSource newInstance(final RetailApi api, final DeviceInfoDao deviceInfoDao) {
    return new TagSource(api, deviceInfoDao);
  }
}
