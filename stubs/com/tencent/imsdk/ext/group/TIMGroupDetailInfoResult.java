// Stand-in for the Tencent IM SDK (com.tencent.imsdk.ext.group): details of one group, or why they could not be read.
package com.tencent.imsdk.ext.group;

import com.tencent.imsdk.TIMGroupAddOpt;

public class TIMGroupDetailInfoResult {
    int resultCode;
    String resultInfo = "";
    String groupId = "";
    String groupName = "";
    String groupType = "";
    String groupOwner = "";
    String faceUrl = "";
    String groupNotification = "";
    String groupIntroduction = "";
    long createTime;
    long memberNum;
    long joinTime;
    int selfRole;
    TIMGroupAddOpt groupAddOpt = TIMGroupAddOpt.TIM_GROUP_ADD_AUTH;

    /** A failed lookup: only the group id, code and info are set. */
    public TIMGroupDetailInfoResult(String groupId, int resultCode, String resultInfo) {
        this.groupId = groupId;
        this.resultCode = resultCode;
        this.resultInfo = resultInfo;
    }

    public TIMGroupDetailInfoResult(String groupId, String groupName, String groupType, String groupOwner,
                                    String faceUrl, String groupNotification, String groupIntroduction,
                                    long createTime, long memberNum, TIMGroupAddOpt groupAddOpt,
                                    long joinTime, int selfRole) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.groupType = groupType;
        this.groupOwner = groupOwner;
        this.faceUrl = faceUrl;
        this.groupNotification = groupNotification;
        this.groupIntroduction = groupIntroduction;
        this.createTime = createTime;
        this.memberNum = memberNum;
        this.groupAddOpt = groupAddOpt;
        this.joinTime = joinTime;
        this.selfRole = selfRole;
    }

    /** 0 when the group exists; otherwise the group was not found (e.g. dissolved). */
    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupOwner() {
        return groupOwner;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getGroupNotification() {
        return groupNotification;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    /** Seconds. */
    public long getCreateTime() {
        return createTime;
    }

    public long getMemberNum() {
        return memberNum;
    }

    public TIMGroupAddOpt getGroupAddOpt() {
        return groupAddOpt;
    }

    /** When the logged-in user joined, in seconds; 0 when not a member. */
    public long getJoinTime() {
        return joinTime;
    }

    /** The logged-in user's role, 0 when not a member. */
    public int getSelfRole() {
        return selfRole;
    }
}
