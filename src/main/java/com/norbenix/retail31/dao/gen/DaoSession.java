/*
 * Builds one greenDAO session over a Database. For each of the two entities it copies the shared
 * config from the map, gives the copy an identity scope of the requested type, creates the DAO on
 * that copy and registers the DAO under its entity class. The getters hand out those DAOs, and
 * clear empties both identity caches.
 */
package com.norbenix.retail31.dao.gen;

import com.norbenix.retail31.dao.entity.DeviceInfo;
import com.norbenix.retail31.dao.entity.GoodsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds the DAOs of the local cache ({@link DeviceInfoDao}, {@link GoodsInfoDao}), in the shape
 * the greenDAO generator gives it.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig deviceInfoDaoConfig;
    private final DaoConfig goodsInfoDaoConfig;

    private final DeviceInfoDao deviceInfoDao;
    private final GoodsInfoDao goodsInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so the identity scope set up next belongs to this session's copy
        // and the map's config stays untouched. The map must hold an entry for each DAO class, or
        // get returns null here.
        deviceInfoDaoConfig = daoConfigMap.get(DeviceInfoDao.class).clone();
        deviceInfoDaoConfig.initIdentityScope(type);

        goodsInfoDaoConfig = daoConfigMap.get(GoodsInfoDao.class).clone();
        goodsInfoDaoConfig.initIdentityScope(type);

        deviceInfoDao = new DeviceInfoDao(deviceInfoDaoConfig, this);
        goodsInfoDao = new GoodsInfoDao(goodsInfoDaoConfig, this);

        registerDao(DeviceInfo.class, deviceInfoDao);
        registerDao(GoodsInfo.class, goodsInfoDao);
    }

    public void clear() {
        deviceInfoDaoConfig.clearIdentityScope();
        goodsInfoDaoConfig.clearIdentityScope();
    }

    public DeviceInfoDao getDeviceInfoDao() {
        return deviceInfoDao;
    }

    public GoodsInfoDao getGoodsInfoDao() {
        return goodsInfoDao;
    }

}
