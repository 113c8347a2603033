package com.norbenix.retail31.dao;

import android.content.Context;

import com.norbenix.retail31.dao.gen.DaoMaster;
import com.norbenix.retail31.dao.gen.DaoSession;

/**
 * Opens the local cache database once per process and hands out its greenDAO session. The tables
 * only mirror server data (goods and tags of the shop), so a schema change simply drops them and
 * the next sync fills them again.
 */
public class DBManager {

    private static final String DB_NAME = "retail.db";

    private static DBManager instance;

    private final Context context;
    private final DaoSession daoSession;

    private DBManager(Context context) {
        this.context = context;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * The first call opens the database with the application context of the given context; a new
     * application (process restart under a test host) opens it again.
     */
    public static synchronized DBManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new DBManager(appContext);
        }
        return instance;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
