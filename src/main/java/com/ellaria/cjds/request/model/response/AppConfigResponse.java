/*
 * Holds app-wide settings from a server response. Only updateLocationTime is persisted: save
 * writes it under KEY, and the static getter reads it back later without needing an instance.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;

import com.ellaria.cjds.utils.SystemHandle;

import lombok.Data;

@Data
public class AppConfigResponse {
    static final String KEY = "updateLocationTime";

    long updateLocationTime;
    //起提余额
    int minWithdrawal;
    //后面多少天提现才能邀请,
    int exchangeDay;
    //整个app配置信息是否显示提现入口,0/1
    int exchangeState;



    /**
     * Stores only updateLocationTime; the withdrawal and exchange fields are not persisted here.
     */
    public void save(Context mContext){
        SystemHandle.saveLongMessage(mContext, KEY, updateLocationTime);
    }

    public boolean isExchange(){
        return exchangeState == 1;
    }

    public static long getUpdateLocationTime(Context mContext){
        long time = SystemHandle.getLong(mContext, KEY);
        // Enforces a floor of 30000, so a stored 5000 returns 30000 while 45000 passes unchanged.
        if(time<30000){
            time = 30000;
        }
        return time;
    }

}
