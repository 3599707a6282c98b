/*
 * Holds the user's current and next score levels and pay levels. It turns the totals of the user
 * cached by UserUtil into an integer percentage of the way to the next level. Any exception, such
 * as a null level or user, makes the result 0.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;
import android.util.Log;

import com.ellaria.cjds.utils.UserUtil;

import lombok.Data;

@Data
public class CheckLevelResponse {

    LevelResponse scorelv;
    LevelResponse nextScorelv;
    LevelResponse paylv;
    LevelResponse nextPaylv;


    public int getNextScoreProgress(Context mContext){
        UserInfo userInfo = UserUtil.getUserUtil(mContext).getUserInfo();
        double Progress = 0;
        try {
            // Measures progress from the current level's threshold to the next one. With the
            // current level at 100, the next at 300 and the user at 250, this gives
            // (250-100)/(300-100)*100 = 75.
            Progress = ((double) userInfo.getLvScore() - scorelv.getScore()) / ((double) nextScorelv.getScore() - scorelv.getScore()) * 100;
            Log.d("Progress","userInfo.getLvScore : "+ userInfo.getLvScore());
            Log.d("Progress","scorelv.getScore : "+ scorelv.getScore());
            Log.d("Progress","nextScorelv.getScore: "+ nextScorelv.getScore());
            Log.d("Progress","NextScoreProgress : "+ Progress);
        } catch (Exception e) {
            return  0;
        }
        // The cast truncates toward zero, so 74.9 becomes 74.
        return (int)Progress;
    }

    public int getNextPlayProgress(Context mContext){
        UserInfo userInfo = UserUtil.getUserUtil(mContext).getUserInfo();
        double Progress = 0;
        try {
            // Follows the same formula as the score progress, using the pay total and the two pay
            // levels.
            Progress = ((double) userInfo.getLvPay() - paylv.getScore()) / ((double) nextPaylv.getScore() - paylv.getScore()) * 100;
            Log.d("Progress","userInfo.getLvPay : "+ userInfo.getLvPay());
            Log.d("Progress","paylv.getScore : "+ paylv.getScore());
            Log.d("Progress","nextPaylv.getScore: "+ nextPaylv.getScore());
            Log.d("Progress","NextPlayProgress : "+ Progress);
        } catch (Exception e) {
            return  0;
        }
        return  (int)Progress;
    }

}
