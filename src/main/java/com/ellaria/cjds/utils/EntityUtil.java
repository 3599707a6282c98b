/*
 * Generic greenDAO access for one entity class, with every call going to the shared session from
 * DaoSessionUtil. Subclasses such as ChatMessageUtil build their own queries through queryBuilder.
 */
package com.ellaria.cjds.utils;

import android.content.Context;

import com.shufeng.greendao.gen.DaoSession;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class EntityUtil<T> implements IEntityUtil<T> {
    private DaoSession daoSession;
    private Class<T> tClass;

    public EntityUtil(Context context, Class<T> tClass) {
        daoSession = DaoSessionUtil.getDaoSession(context);
        this.tClass = tClass;
    }

    @Override
    public T Get() {
        // Loads the whole table and returns its first row, or null when the table is empty.
        List<T> list = List();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    @Override
    public T Get(Object id) {
        // Looks up by primary key; greenDAO returns null when no row has that key.
        return daoSession.load(tClass, id);
    }

    @Override
    public List<T> List() {
        return daoSession.loadAll(tClass);
    }

    public QueryBuilder<T> queryBuilder() {
        return daoSession.queryBuilder(tClass);
    }

    @Override
    public long Add(T data) {
        // Insert-or-replace, so adding an entity whose key already exists overwrites that row
        // instead of failing; the returned value is the row id.
        return daoSession.insertOrReplace(data);
    }

    @Override
    public void Update(T data) {
        daoSession.update(data);
    }

    @Override
    public void Delete(T data) {
        daoSession.delete(data);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
