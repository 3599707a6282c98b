// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a snapshot of one account's profile.
package com.tencent.imsdk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class TIMUserProfile implements Serializable {
    String identifier = "";
    String nickName = "";
    String faceUrl = "";
    String selfSignature = "";
    String allowType = "AllowType_Type_NeedConfirm";
    String location = "";
    long birthday;
    int gender;
    HashMap<String, byte[]> customInfo = new HashMap<>();

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    /** One of AllowType_Type_AllowAny, AllowType_Type_NeedConfirm, AllowType_Type_DenyAny. */
    public String getAllowType() {
        return allowType;
    }

    public String getLocation() {
        return location;
    }

    /** Seconds, as the app stores it. */
    public long getBirthday() {
        return birthday;
    }

    public int getGender() {
        return gender;
    }

    /** Values of the Tag_Profile_Custom_* fields, keyed by the full tag. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }

    TIMUserProfile copy() {
        TIMUserProfile p = new TIMUserProfile();
        p.identifier = identifier;
        p.nickName = nickName;
        p.faceUrl = faceUrl;
        p.selfSignature = selfSignature;
        p.allowType = allowType;
        p.location = location;
        p.birthday = birthday;
        p.gender = gender;
        p.customInfo = new HashMap<>(customInfo);
        return p;
    }

    @Override
    public String toString() {
        return "TIMUserProfile{identifier=" + identifier + ", nickName=" + nickName + ", allowType=" + allowType + "}";
    }
}
