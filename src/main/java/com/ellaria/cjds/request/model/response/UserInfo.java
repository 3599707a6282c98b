package com.ellaria.cjds.request.model.response;

import com.ellaria.cjds.utils.TextHandler;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lombok.Data;

/**
 * 用户信息：登录、刷新 token 时由服务器返回，并作为当前用户保存在本地数据库（greenDAO）。
 */
@Data
@Entity
public class UserInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Id
    private long id;
    private String logincode;//用户编号，也是 IM 账号
    private String yxtoken;//IM 签名 UserSig
    private String token;
    private String username;
    private String nickname;
    private String mobile;
    private String avatar;
    private int gender;//0 男，1 女
    private String birthday;//yyyy-MM-dd
    private String bio;//个性签名
    private int lvPay;//消费等级积分
    private String lvPayName;
    private int lvScore;//积分等级积分
    private String lvscoreName;
    private int money;//金币
    private int score;//积分

    @Generated
    public UserInfo(long id, String logincode, String yxtoken, String token, String username, String nickname,
                    String mobile, String avatar, int gender, String birthday, String bio,
                    int lvPay, String lvPayName, int lvScore, String lvscoreName, int money, int score) {
        this.id = id;
        this.logincode = logincode;
        this.yxtoken = yxtoken;
        this.token = token;
        this.username = username;
        this.nickname = nickname;
        this.mobile = mobile;
        this.avatar = avatar;
        this.gender = gender;
        this.birthday = birthday;
        this.bio = bio;
        this.lvPay = lvPay;
        this.lvPayName = lvPayName;
        this.lvScore = lvScore;
        this.lvscoreName = lvscoreName;
        this.money = money;
        this.score = score;
    }

    @Generated
    public UserInfo() {
    }

    /**
     * 显示用的昵称：有昵称用昵称，否则用户名，再否则手机号。
     */
    public String getUserNickName() {
        if (!TextHandler.isNull(nickname)) {
            return nickname;
        }
        if (!TextHandler.isNull(username)) {
            return username;
        }
        return mobile;
    }

    public boolean isMan() {
        return gender == 0;
    }

    /**
     * 有消费等级即为 VIP
     */
    public boolean isVip() {
        return lvPay > 0;
    }

    /**
     * 有积分等级才显示积分等级
     */
    public boolean isScore() {
        return lvScore > 0;
    }

    /**
     * 由生日算出的周岁，没有或无法解析时为空字符串。
     */
    public String getAge() {
        if (TextHandler.isNull(birthday)) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(birthday);
            Calendar birth = Calendar.getInstance();
            birth.setTime(date);
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
            if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                    || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                    && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
                age--;
            }
            return String.valueOf(Math.max(age, 0));
        } catch (Exception e) {
            return "";
        }
    }
}
