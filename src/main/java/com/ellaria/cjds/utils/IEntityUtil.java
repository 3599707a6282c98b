/*
 * Basic data-access contract, implemented by EntityUtil over greenDAO: one row, a row by id, all
 * rows, add, update and delete.
 */
package com.ellaria.cjds.utils;

import java.util.List;

public interface IEntityUtil<T> {
    /**
     * 取一条数据
     */
    T Get();

    /**
     * 找到数据
     */
    T Get(Object id);

    /**
     * 获取所有数据
     */
    List<T> List();

    /**
     * 添加数据
     */
    long Add(T o);

    /**
     * 更新数据
     */
    void Update(T o);

    /**
     * 删除数据
     */
    void Delete(T o);
}
