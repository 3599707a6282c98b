/*
 * Visibility choice made of an int level (ALL 0, FRIEND 1, ME 2) with its matching display title
 * and drawable icon. The constructor derives the title and icon together from the level, and the
 * class is serializable so it can be passed under KEY.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.R;

import java.io.Serializable;

import lombok.Data;

@Data
public class LimitEvent implements Serializable {
    public static final String KEY = "LimitEvent_Key";
    public static final int ALL = 0;
    public static final String ALL_TEXT = "所有人可见";
    public static final int ALL_ICON = R.drawable.ic_limit_all;
    public static final int FRIEND = 1;
    public static final String FRIEND_TEXT = "好友可见";
    public static final int FRIEND_ICON = R.drawable.ic_limit_friend;
    public static final int ME = 2;
    public static final String ME_TEXT = "自己可见";
    public static final int ME_ICON = R.drawable.ic_limit_me;

    private String title;
    private int limit;
    private int icon;

    public LimitEvent(int limit) {
        this.limit = limit;

        // A limit other than 0, 1 or 2 matches no case, so limit keeps the given value while title
        // stays null and icon stays 0.
        switch (limit){
            case ALL:
                title = ALL_TEXT;
                icon = ALL_ICON;
                break;
            case FRIEND:
                title = FRIEND_TEXT;
                icon = FRIEND_ICON;
                break;
            case ME:
                title = ME_TEXT;
                icon = ME_ICON;
                break;
        }
    }
}
