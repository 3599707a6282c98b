/*
 * Lombok data holder for one comment on a share, which nests its replies as the same type, plus
 * helpers that format the comment for display. getCommentText combines getUserNickName, isHaveForm
 * and the Lombok-generated getTitle into colored HTML font markup. getShortTime turns the
 * createtime string into a relative age label. isMeComment compares userId with the current user's
 * id from UserUtil. getFormUser copies the author's avatar, level and nickname fields into a
 * UserInfo.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;

import com.ellaria.cjds.utils.DateHandle;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

import lombok.Data;

@Data
public class ShareCommentResponse {
    int id;
    int state;
    int userId;
    int shareId;
    int commentId;
    String title;
    String formUser;//回复搜友昵称
    String avatar;
    String name;
    String createtime;
    String nickname;
    String stateLabel;
    List<ShareCommentResponse> comments;
    private String userLvPayName;
    private String userLvScoreName;
    private int userLvPay;
    private int userLvScore;

    /**
     * Returns true when comments is null or empty, treating both cases the same.
     */
    public boolean isNull() {
        if (comments == null) {
            return true;
        }
        if (comments.isEmpty()) {
            return true;
        }
        return false;
    }

    public boolean isHaveForm() {
        if (formUser == null) {
            return false;
        }
        if("".equals(formUser)){
            return false;
        }
        return true;
    }

    /**
     * Returns the part of nickname after the first underscore, e.g. "a_bob" gives "bob". A
     * nickname with no underscore, or a null one, ends in the catch and yields an empty string.
     */
    public String getUserNickName() {
        if ("".equals(nickname)) {
            return "";
        }
        try {
            return nickname.split("_")[1];
        } catch (Exception e) {
            return "";
        }
    }

    public String getShortTime() {
        try {
            long nowtime = System.currentTimeMillis();
            long sendtime = DateHandle.date2TimeStamp(createtime, "yyyy-MM-dd HH:mm:ss");
            // Elapsed seconds since createtime. A createtime in the future makes this negative,
            // and that case falls through to "1秒前".
            long sub = (nowtime - sendtime) / 1000L;

            if (sub > 31536000L) {
                return DateHandle.getTimeString(sendtime, "yyyy-MM-dd");
            }
            // Exactly 86400 seconds is not greater than a day, so it shows "24小时前". An age of 30
            // hours gives ts 1 and "1天前", while two or more whole days show the date, so the days
            // label is always 1.
            if (sub > 24 * 3600L) {
                int ts = (int) (sub / (24 * 3600L));
                if (ts > 1) {
                    return DateHandle.getTimeString(sendtime, "yyyy-MM-dd");
                } else {
                    return ts + "天前";
                }
            }
            if (sub > 3600L) {
                return (int) (sub / 3600L) + "小时前";
            }
            if (sub > 60L) {
                return (int) (sub / 60L) + "分前";
            }
            if (sub > 1L) {
                return sub + "秒前";
            }
            return "1秒前";
        } catch (Exception e) {
            return createtime;
        }
    }

    /**
     * The nickname is wrapped in #3BC6FC font tags and the title in #161616 ones. The reply
     * segment appears only when formUser is non-empty.
     */
    public String getCommentText() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("<font color='#3BC6FC'>");
        buffer.append(getUserNickName());
        buffer.append("</font>");
        if (isHaveForm()) {
            buffer.append("<font color='#161616'>");
            buffer.append(" 回复 ");
            buffer.append("</font>");
            buffer.append("<font color='#3BC6FC'>");
            buffer.append(formUser);
            buffer.append("</font>");
        }
        buffer.append("<font color='#3BC6FC'>");
        buffer.append("：");
        buffer.append("</font>");
        buffer.append("<font color='#161616'>");
        buffer.append(getTitle());
        buffer.append("</font>");
        return buffer.toString();
    }

    public boolean isMeComment(Context context){
        if(userId==UserUtil.getUserUtil(context).getUserId()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Because this method exists, Lombok generates no String getter for formUser. The UserInfo is
     * built from this comment's own author fields, not from formUser.
     */
    public UserInfo getFormUser(){
        UserInfo user=new UserInfo();
        user.setAvatar(getAvatar());
        user.setLvPay(getUserLvPay());
        user.setLvPayName(getUserLvPayName());
        user.setLvScore(getUserLvScore());
        user.setLvscoreName(getUserLvScoreName());
        user.setNickname(getNickname());
        return user;
    }

}
