/*
 * Keeps the logged-in user in two stores: the token in a string preference and the full UserInfo
 * in the local database. The first stored UserInfo is also cached in a static field. getUserUtil
 * returns a shared instance whose constructor loads that cache. save and deleteSession write or
 * wipe both stores, then call clear so the next getUserUtil reloads from the database.
 */
package com.ellaria.cjds.utils;

import android.content.Context;

import com.ellaria.cjds.request.model.response.UserInfo;

import java.util.List;

public class UserUtil {
    private static final String TOKEN_KEY = "user_token";
    private static UserUtil util;

    /**
     * Static, so every instance shares it. Null means no user was found or loading failed.
     */
    private static UserInfo userInfo;

    private UserUtil(Context context) {
        try {
            List<UserInfo> usetInfos = DaoSessionUtil
                    .getDaoSession(context)
                    .loadAll(UserInfo.class);

            if (usetInfos != null && !usetInfos.isEmpty()) {
                userInfo = usetInfos.get(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            userInfo = null;
        }
    }

    /**
     * The instance is rebuilt whenever the cache is empty, so while no user is stored every call
     * queries the database again.
     */
    public static UserUtil getUserUtil(Context context) {
        if (util == null || userInfo == null)
            util = new UserUtil(context);
        return util;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static void clear() {
        if (util != null)
            util = null;
        if (userInfo != null)
            userInfo = null;
    }

    /**
     * Clearing at the end makes the next getUserUtil load the saved user instead of returning a
     * stale cached one.
     */
    public static void save(Context context, UserInfo userInfo) {
        SystemHandle.saveStringMessage(context, TOKEN_KEY, userInfo.getToken());
        DaoSessionUtil.getDaoSession(context).insertOrReplace(userInfo);
        DaoSessionUtil.deleteDao(context);
        clear();
    }

    public static void deleteSession(Context context) {
        SystemHandle.saveStringMessage(context, TOKEN_KEY, "");
        DaoSessionUtil
                .getDaoSession(context)
                .deleteAll(UserInfo.class);
        DaoSessionUtil.deleteDao(context);
        clear();
    }

    /**
     * A non-empty stored token counts as logged in even when no user is cached. Otherwise the
     * cached user's token decides, and a missing token shows a login prompt toast.
     */
    public boolean isLogin(Context context) {
        if (!TextHandler.isNull(SystemHandle.getString(context, TOKEN_KEY))){
            return true;
        }
        if (!isLogin()) {
            MessageHandler.showToast(context, "请登录!");
            return false;
        }
        return true;
    }

    public static String getUserToken(Context context) {
        return SystemHandle.getString(context, TOKEN_KEY);
    }

    /**
     * Any exception while reading the token is treated as logged out.
     */
    public boolean isLogin() {
        try {
            if (userInfo == null)
                return false;
            if (TextHandler.isNull(userInfo.getToken())){
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Requires a cached user; with none, userInfo is null and this call throws.
     */
    public String getToken() {
        return userInfo.getToken();
    }

    public int getUserId() {
        return (int)userInfo.getId();
    }
}
