/*
 * Serializable QR-code target made of a type (user or group) plus an id. The id is taken from a
 * UserInfo login code or from a GroupInfo id, and getActivity maps the type to the activity class
 * that shows that code.
 */
package com.ellaria.cjds.request.model.event;

import com.ellaria.cjds.activitys.qrcode.GroupQRCodeContentActivity;
import com.ellaria.cjds.activitys.qrcode.UserQRCodeContentActivity;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.io.Serializable;

import lombok.Data;

@Data
public class QRCodeEvent implements Serializable {

    public final static int USER_TYPE = 1;
    public final static int GTOUP_TYPE = 2;

    public final static String KEY = "QRCodeEvent";

    int type;
    String id;

    public QRCodeEvent(int type, String id) {
        this.type = type;
        this.id = id;
    }

    public QRCodeEvent(UserInfo userInfo) {
        type = USER_TYPE;
        id = userInfo.getLogincode();
    }

    public QRCodeEvent(GroupInfo groupInfo) {
        type = GTOUP_TYPE;
        id = groupInfo.getId();
    }

    /**
     * Type 1 yields the user activity and type 2 the group activity; any other value, such as 0
     * from the int constructor, falls back to MainActivity.
     */
    public Class<?> getActivity(){
        switch (type){
            case USER_TYPE:
                return UserQRCodeContentActivity.class;
            case GTOUP_TYPE:
                return GroupQRCodeContentActivity.class;
        }

        return MainActivity.class;
    }
}
