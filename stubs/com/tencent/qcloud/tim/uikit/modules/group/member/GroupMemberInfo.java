// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.group.member): one group member as the kit shows it.
package com.tencent.qcloud.tim.uikit.modules.group.member;

import com.tencent.imsdk.TIMGroupMemberInfo;

import java.io.Serializable;

public class GroupMemberInfo implements Serializable {
    private String account = "";
    private String nikeName = "";
    private String iconUrl = "";
    private String nameCard = "";
    /** 200 normal, 300 admin, 400 owner. */
    private int memberType;
    /** Seconds. */
    private long joinTime;
    private TIMGroupMemberInfo detail;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public long getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(long joinTime) {
        this.joinTime = joinTime;
    }

    /** The SDK's member record this was built from, or null. */
    public TIMGroupMemberInfo getDetail() {
        return detail;
    }

    public void setDetail(TIMGroupMemberInfo detail) {
        this.detail = detail;
    }

    /** Fills this from an SDK member record (profile name and face are added by the caller). */
    public GroupMemberInfo covertTIMGroupMemberInfo(TIMGroupMemberInfo info) {
        detail = info;
        account = info.getUser();
        nameCard = info.getNameCard();
        memberType = info.getRole();
        joinTime = info.getJoinTime();
        return this;
    }
}
