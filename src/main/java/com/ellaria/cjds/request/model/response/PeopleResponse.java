/*
 * Another user's profile as the server returns it, extending UserInfo with friendship, distance in
 * metres, last login time and voice answers, plus display helpers. The distance and login-time
 * getters turn the raw fields into short labels. If building the login label throws, the raw time
 * string is returned instead.
 */
package com.ellaria.cjds.request.model.response;

import com.ellaria.cjds.utils.DateHandle;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 其他用户的资料（附近的人、关注、访客、搜索结果等），在 UserInfo 之上带有好友关系、距离、最近登录时间和语音回答。
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PeopleResponse extends UserInfo implements Serializable {
    boolean myFriend;//是否好友
    double distance;//距离，单位米
    String logintime;//最近登录时间 yyyy-MM-dd HH:mm:ss
    List<WanderingAnswerResponse> wanderingAnswers;//语音回答

    /**
     * Returns this same object typed as UserInfo, not a copy.
     */
    public UserInfo getUser() {
        return this;
    }

    public boolean isHaveWanderingAnswers() {
        return wanderingAnswers != null && !wanderingAnswers.isEmpty();
    }

    /**
     * 第一条回答的问题
     */
    public String getFirstQuesting() {
        if (!isHaveWanderingAnswers()) {
            return "";
        }
        return wanderingAnswers.get(0).getQuestionName();
    }

    /**
     * 1000 米以内显示米，否则显示公里，例如 850 → "850m"，1530 → "1.53km"
     */
    public String getDistanceTextr() {
        if (distance < 1000) {
            // The cast truncates, so 999.9 shows as "999m".
            return (int) distance + "m";
        }
        // 1530 / 1000 = 1.53 gives "1.53km"; String.format uses the default locale here, so the
        // decimal separator may differ by device.
        return String.format("%.2fkm", distance / 1000);
    }

    /**
     * 最近登录时间的相对描述，例如 "2小时前"
     */
    public String getShortLoginTime() {
        try {
            long nowTime = System.currentTimeMillis();
            long time = DateHandle.date2TimeStamp(this.logintime, "yyyy-MM-dd HH:mm:ss");
            // This is the number of seconds since the last login; a login time in the future gives
            // a negative value, which falls through to the "1秒前" branch.
            long jsBatch = (nowTime - time) / 1000;

            if (jsBatch > 60 * 60 * 24 * 365) { //时间大于一年
                return DateHandle.getTimeString(time, "yyyy-MM-dd");
            }
            if (jsBatch > 60 * 60 * 24) { //时间大于一天
                int i = (int) (jsBatch / (60 * 60 * 24));
                // Only exactly one full day shows as "1天前"; for example, 50 hours gives 2 days,
                // which shows the date instead.
                if (i > 1) {
                    return DateHandle.getTimeString(time, "yyyy-MM-dd");
                } else {
                    return i + "天" + "前";
                }
            }
            if (jsBatch > 60 * 60) {
                // Between one hour and one day, for example 7300 seconds / 3600 = 2 gives "2小时前".
                int i = (int) (jsBatch / (60 * 60));
                return i + "小时" + "前";
            }
            if (jsBatch > 60) {
                int i = (int) (jsBatch / 60);
                return i + "分" + "前";
            }
            if (jsBatch > 1) {
                return jsBatch + "秒" + "前";
            } else {
                return "1秒" + "前";
            }
        } catch (Exception e) {
            // Any failure while parsing or formatting returns the raw logintime string, which may
            // be null.
            return logintime;
        }
    }
}
