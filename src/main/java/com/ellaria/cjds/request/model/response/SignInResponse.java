/*
 * Holds one sign-in record from a response, with the user, a reward in gold or score, a count and
 * the creation time, and derives display values from it. getWeekDay reads createtime in the
 * yyyy-MM-dd HH:mm:ss pattern, while the reward helpers choose between gold and score.
 */
package com.ellaria.cjds.request.model.response;

import com.ellaria.cjds.utils.DateHandle;

import java.util.Calendar;
import java.util.Date;

import lombok.Data;

@Data
public class SignInResponse {

    int id;
    int state;
    int userId;
    int score;
    int gold;
    int isSignIn;
    int qty;
    String createtime;
    String nickname;
    String stateLabel;

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public int getScore() {
        return score;
    }

    public int getGold() {
        return gold;
    }

    public int getIsSignIn() {
        return isSignIn;
    }

    public int getQty() {
        return qty;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    /**
     * Calendar numbers the days from Sunday=1 to Saturday=7, so subtracting 1 gives 0 for Sunday
     * up to 6 for Saturday. A parse failure also returns 0, which looks the same as Sunday.
     */
    public int getWeekDay() {
        try {
            long time = DateHandle.date2TimeStamp(this.createtime, "yyyy-MM-dd HH:mm:ss");
            Date d = new Date(time);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            return cal.get(Calendar.DAY_OF_WEEK) - 1;
        }catch (Exception e)
        {
            return 0;
        }
    }


    /**
     * Gold wins when it is positive, and score is used only when gold is zero or less. For
     * example, gold 0 and score 5 give +5, and if neither is positive the result is an empty
     * string.
     */
    public String getReward()
    {

        if(gold>0)
        {

            return "+"+gold;
        }

        if(score>0)
        {
            return "+"+score;
        }

        return "";

    }

    /**
     * Follows the same gold-then-score order as getReward but adds a unit prefix, e.g. gold 3
     * gives 金币+3.
     */
    public String getRewardText()
    {
        if(gold>0)
        {

            return "金币+"+gold;
        }

        if(score>0)
        {
            return "积分+"+score;
        }

        return "";

    }


    public boolean isSignIn()
    {
        return isSignIn ==1;
    }



}
