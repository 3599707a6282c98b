// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a group event delivered into the group's conversation.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupTipsElem extends TIMElem {
    TIMGroupTipsType tipsType;
    String groupId = "";
    String groupName = "";
    String opUser = "";
    List<String> userList = new ArrayList<>();

    public TIMGroupTipsElem() {
        type = TIMElemType.GroupTips;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }

    public String getGroupId() {
        return groupId;
    }

    /** The group name at the time of the event. */
    public String getGroupName() {
        return groupName;
    }

    public String getOpUser() {
        return opUser;
    }

    /** The users the event is about (joined, kicked, made admin ...). */
    public List<String> getUserList() {
        return userList;
    }
}
