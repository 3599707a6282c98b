/*
 * Holds one shared post as it arrives in a response: its title, like and comment counts, location,
 * attachment list and the author's profile fields. It also derives display values from that data.
 * getShortTime turns createtime into a relative age, isLike and isMeShare give flags for the
 * current user, and getFormUser rebuilds the author as a UserInfo. None of these helpers change
 * the object, so they can be called in any order.
 */
package com.ellaria.cjds.request.model.response;

import android.content.Context;

import com.ellaria.cjds.utils.DateHandle;
import com.ellaria.cjds.utils.UserUtil;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates the setters, equals, hashCode and toString; because the getters are written by
 * hand, Lombok does not generate its own for those fields.
 */
@Data
public class ShareResponse implements Serializable {


    private int id;
    private int state;

    private int userId;
    private int limit;
    private int likeqty;
    private int commentqty;
    private int liked;    //当前用户，0=没有点赞，1=有点赞
    /**
     * Starts as an empty string, and isNullText treats null and empty alike, so either one means
     * the post has no text.
     */
    private String title = "";
    private String logincode;
    private String address;
    private String createtime;
    private String modifytime;
    private String attachmentids; //附件id
    private String userName;
    private String avater;
    private String stateLabel; //状态标签
    private String limitLabel; //限制标签
    private String userLvPayName;
    private String userLvscoreName;
    private double latitude;//纬度
    private double longitude; //经度
    private int userLvPay;
    private int userLvScore;



    /**
     * The post's attachments; isHaveFile treats a null list the same as an empty one.
     */
    private List<CommonUploadResponse> uploadFile;



    public static final String KEY = "ShareResponse";




    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public int getLimit() {
        return limit;
    }

    public int getLikeqty() {
        return likeqty;
    }

    public int getCommentqty() {
        return commentqty;
    }

    public int getLiked() {
        return liked;
    }

    public String getTitle() {
        return title;
    }

    public String getLogincode() {
        return logincode;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getModifytime() {
        return modifytime;
    }

    public String getAttachmentids() {
        return attachmentids;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvater() {
        return avater;
    }

    public String getStateLabel() {
        return stateLabel;
    }

    public String getLimitLabel() {
        return limitLabel;
    }

    public String getUserLvPayName() {
        return userLvPayName;
    }

    public String getUserLvscoreName() {
        return userLvscoreName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getUserLvPay() {
        return userLvPay;
    }

    public int getUserLvScore() {
        return userLvScore;
    }

    public List<CommonUploadResponse> getUploadFile() {
        return uploadFile;
    }

    public boolean isHaveFile()
    {
        return  uploadFile == null? false:!uploadFile.isEmpty();
    }

    public boolean isNullText()
    {
        return title == null ?true: "".equals(title);
    }

    /**
     * Takes the seconds elapsed between now and createtime and checks them from the largest unit
     * down. Each unit divides with truncation, so 7,199 s gives 1 hour ago. Any exception while
     * parsing or formatting returns the raw createtime string instead.
     */
    public String getShortTime()
    {
        try {
            long nowTime = System.currentTimeMillis()  ;
            long time = DateHandle.date2TimeStamp(this.createtime, "yyyy-MM-dd HH:mm:ss");
            long jsBatch = (nowTime - time) / 1000;

            if (jsBatch > 60 * 60 * 24 * 365) { //时间大于一年
                return DateHandle.getTimeString(time,"yyyy-MM-dd");
            }
            if (jsBatch > 60 * 60 * 24) { //时间大于一天
                // Only a single whole day (86,401 to 172,799 s) gets the relative one-day-ago
                // text; two or more days, e.g. 200,000 s giving 2, fall back to the plain date.
                int i = (int) (jsBatch / (60 * 60 * 24));
                if(i > 1)
                { return DateHandle.getTimeString(time,"yyyy-MM-dd"); }
                else { return i + "天" + "前"; }
            }
            // The boundaries are strict: exactly 3,600 s is not above an hour and falls through to
            // 60 minutes ago.
            if (jsBatch > 60 * 60) {
                int i = (int) (jsBatch / (60 * 60));
                return i + "小时" + "前";
            }
            if (jsBatch > 60) {
                int i = (int) (jsBatch / 60);
                return i + "分" + "前";
            }
            // One second or less, including a createtime later than the device clock (a negative
            // difference), is shown as 1 second ago.
            if (jsBatch > 1) {
                return jsBatch + "秒" + "前";
            } else {
                return "1秒" + "前";
            }
        }
        catch (Exception e)
        {
            return createtime;
        }

    }


    public  String getLikeQtyText()
    {
        return String.valueOf(this.likeqty);
    }

    public  String getCommentQtyText()
    {
        return String.valueOf(this.commentqty);
    }

    /**
     * Any value other than 1 counts as not liked.
     */
    public boolean isLike()
    {
        return this.liked == 1; //0是没有点赞，1是有点赞
    }




    /**
     * Compares the post's author id with the user id that UserUtil returns for this context at the
     * moment of the call.
     */
    public boolean isMeShare(Context context)
    {
       return this.userId ==  UserUtil.getUserUtil(context).getUserId();
    }

    /**
     * Builds a new UserInfo from the author fields copied into this post, mapping userName to the
     * nickname and avater to the avatar. Later edits to it do not change this post.
     */
    public UserInfo getFormUser()
    {
        UserInfo userInfo = new UserInfo();
        userInfo.setAvatar(this.getAvater());
        userInfo.setLvPay(this.getUserLvPay());
        userInfo.setLvPayName(this.getUserLvPayName());
        userInfo.setLvScore(this.getUserLvScore());
        userInfo.setLvscoreName(this.getUserLvscoreName());
        userInfo.setNickname(this.getUserName());
        return  userInfo;
    }


    /**
     * Matches posts by id alone and ignores every other field; null gives false. The
     * Lombok-generated equals compares all fields instead.
     */
    public boolean equalsObj(ShareResponse shareResponse)
    {
        if(shareResponse == null)
        {
            return false;
        }
        return this.id == shareResponse.getId();
    }


}
