/*
 * Holds one greenDAO session over the "cjds.db" database. getDaoSession opens it lazily, and
 * deleteDao drops it so the next call opens a fresh one.
 */
package com.ellaria.cjds.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.shufeng.greendao.gen.DaoMaster;
import com.shufeng.greendao.gen.DaoSession;

public class DaoSessionUtil {
    private static DaoSession daoSession;

    /**
     * Private and used only for its side effect of filling the static daoSession field.
     */
    private DaoSessionUtil(Context context) {
        // 通过 DaoMaster 的内部类 DevOpenHelper，你可以得到一个便利的 SQLiteOpenHelper 对象。
        // 可能你已经注意到了，你并不需要去编写「CREATE TABLE」这样的 SQL 语句，因为 greenDAO 已经帮你做了。
        // 注意：默认的 DaoMaster.DevOpenHelper 会在数据库升级时，删除所有的表，意味着这将导致数据的丢失。
        // 所以，在正式的项目中，你还应该做一层封装，来实现数据库的安全升级。
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "cjds.db");
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DaoSession getDaoSession(Context context) {
        // Only the first caller's context is used to open the database.
        if (daoSession == null) {
            new DaoSessionUtil(context);
        }
        return daoSession;
    }

    public static void deleteDao(Context context){
        if (daoSession != null) {
            // clear() empties the session's cached entities. Objects such as EntityUtil that
            // already hold the old session keep using it after the field is nulled.
            daoSession.clear();
            daoSession = null;
        }
    }
}
