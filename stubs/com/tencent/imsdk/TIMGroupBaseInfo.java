// Stand-in for the Tencent IM SDK (com.tencent.imsdk): a row of the joined-groups list.
package com.tencent.imsdk;

public class TIMGroupBaseInfo {
    String groupId = "";
    String groupName = "";
    String groupType = "";
    String faceUrl = "";
    int selfRole;
    TIMGroupReceiveMessageOpt recvOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getSelfRole() {
        return selfRole;
    }

    public TIMGroupReceiveMessageOpt getRecvOpt() {
        return recvOpt;
    }
}
