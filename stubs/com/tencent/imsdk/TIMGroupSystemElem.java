// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a group notice sent to one user (invited, kicked, group dissolved, join request ...).
package com.tencent.imsdk;

public class TIMGroupSystemElem extends TIMElem {
    TIMGroupSystemElemType subtype;
    String groupId = "";
    String opUser = "";
    String opReason = "";
    TIMUserProfile opUserInfo = new TIMUserProfile();

    public TIMGroupSystemElem() {
        type = TIMElemType.GroupSystem;
    }

    public TIMGroupSystemElemType getSubtype() {
        return subtype;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getOpUser() {
        return opUser;
    }

    public String getOpReason() {
        return opReason;
    }

    public TIMUserProfile getOpUserInfo() {
        return opUserInfo;
    }
}
