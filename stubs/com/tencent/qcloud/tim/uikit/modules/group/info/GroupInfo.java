// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.group.info, as extended by the app's fork): a group's
// details as the kit shows them.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupReceiveMessageOpt;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupInfo extends ChatInfo {
    private String groupType = "";
    private int memberCount;
    private String groupName = "";
    private String notice = "";
    private String groupFaceUrl = "";
    private String groupIntroduction = "";
    private List<GroupMemberInfo> memberDetails = new ArrayList<>();
    /** Index into TIMGroupAddOpt (0 forbid, 1 need approval, 2 anyone); -1 unset. */
    private int joinType = -1;
    private String owner = "";
    private TIMGroupReceiveMessageOpt receiveMessageOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public GroupInfo() {
        setType(TIMConversationType.Group);
    }

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getGroupFaceUrl() {
        return groupFaceUrl;
    }

    public void setGroupFaceUrl(String groupFaceUrl) {
        this.groupFaceUrl = groupFaceUrl;
    }

    public String getGroupIntroduction() {
        return groupIntroduction;
    }

    public void setGroupIntroduction(String groupIntroduction) {
        this.groupIntroduction = groupIntroduction;
    }

    public List<GroupMemberInfo> getMemberDetails() {
        return memberDetails;
    }

    public void setMemberDetails(List<GroupMemberInfo> memberDetails) {
        this.memberDetails = memberDetails;
    }

    public int getJoinType() {
        return joinType;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    /** Whether the logged-in user owns the group. */
    public boolean isOwner() {
        return owner != null && !owner.isEmpty() && owner.equals(TIMManager.getInstance().getLoginUser());
    }

    /** The logged-in user's own receive option in this group. */
    public TIMGroupReceiveMessageOpt getReceiveMessageOpt() {
        return receiveMessageOpt;
    }

    public void setReceiveMessageOpt(TIMGroupReceiveMessageOpt receiveMessageOpt) {
        this.receiveMessageOpt = receiveMessageOpt;
    }
}
