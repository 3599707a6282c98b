/*
 * Gives one unit of work its own DAO instances over a shared database. For each entity it copies
 * the master's DaoConfig, sets the chosen identity scope on the copy, builds the DAO on it and
 * registers it under the entity class. That registration lets the base session's generic entity
 * methods find the DAO. Because each session works on copies, clearing or filling one session's
 * cache leaves other sessions untouched.
 */
package com.shufeng.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.ellaria.cjds.request.model.event.ChatMessageEvent;
import com.ellaria.cjds.request.model.response.GroupInfo;
import com.ellaria.cjds.request.model.response.UserInfo;

import com.shufeng.greendao.gen.ChatMessageEventDao;
import com.shufeng.greendao.gen.GroupInfoDao;
import com.shufeng.greendao.gen.UserInfoDao;

// Kept by hand in the form greenDAO 3.2.2 generates (the build runs no greenDAO plugin): keep it in step with the entities.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig chatMessageEventDaoConfig;
    private final DaoConfig groupInfoDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final ChatMessageEventDao chatMessageEventDao;
    private final GroupInfoDao groupInfoDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope off the master's shared config, which
        // would otherwise give every session one cache. A DAO class not registered in DaoMaster
        // makes get return null, and the constructor then throws.
        chatMessageEventDaoConfig = daoConfigMap.get(ChatMessageEventDao.class).clone();
        chatMessageEventDaoConfig.initIdentityScope(type);

        groupInfoDaoConfig = daoConfigMap.get(GroupInfoDao.class).clone();
        groupInfoDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // Each DAO is built after its config got the identity scope chosen for this session.
        chatMessageEventDao = new ChatMessageEventDao(chatMessageEventDaoConfig, this);
        groupInfoDao = new GroupInfoDao(groupInfoDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Maps each entity class to its DAO for the inherited insert, update, delete and load
        // calls that take an entity.
        registerDao(ChatMessageEvent.class, chatMessageEventDao);
        registerDao(GroupInfo.class, groupInfoDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    public void clear() {
        // Empties the cached entities of all three DAOs, so later loads read rows from the
        // database again.
        chatMessageEventDaoConfig.clearIdentityScope();
        groupInfoDaoConfig.clearIdentityScope();
        userInfoDaoConfig.clearIdentityScope();
    }

    public ChatMessageEventDao getChatMessageEventDao() {
        return chatMessageEventDao;
    }

    public GroupInfoDao getGroupInfoDao() {
        return groupInfoDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}
