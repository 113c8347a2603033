/*
 * Holds the application object and builds data-access and JSON objects from it. Both DAO methods
 * open the DBManager tied to the stored application and take a DAO from its session, while
 * provideGson makes a fresh Gson on each call.
 */
package app.inject;

import com.norbenix.retail31.MyApplication;
import com.norbenix.retail31.dao.DBManager;
import com.norbenix.retail31.dao.gen.DeviceInfoDao;
import com.norbenix.retail31.dao.gen.GoodsInfoDao;
import com.google.gson.Gson;

public class AppModule {

    public MyApplication application;

    public AppModule(MyApplication myApplication) {
        application = myApplication;
    }

    public DeviceInfoDao provideDeviceInfoDao() {
        return DBManager.getInstance(application).getDaoSession().getDeviceInfoDao();
    }

    public GoodsInfoDao provideGoodsInfoDao() {
        return DBManager.getInstance(application).getDaoSession().getGoodsInfoDao();
    }

    public Gson provideGson() {
        return new Gson();
    }

    public MyApplication getApplication() {
        return application;
    }
}
