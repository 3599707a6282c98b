// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one member of a group (also used to name members when creating one).
package com.tencent.imsdk;

import java.io.Serializable;

public class TIMGroupMemberInfo implements Serializable {
    String user = "";
    int role = TIMGroupMemberRoleType.ROLE_TYPE_NORMAL;
    String nameCard = "";
    long joinTime;
    TIMGroupReceiveMessageOpt receiveMessageOpt = TIMGroupReceiveMessageOpt.ReceiveAndNotify;

    public TIMGroupMemberInfo() {
    }

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    /** 200 normal, 300 admin, 400 owner (see TIMGroupMemberRoleType). */
    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getNameCard() {
        return nameCard;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard == null ? "" : nameCard;
    }

    /** Seconds. */
    public long getJoinTime() {
        return joinTime;
    }

    public TIMGroupReceiveMessageOpt getReceiveMessageOpt() {
        return receiveMessageOpt;
    }

    TIMGroupMemberInfo copy() {
        TIMGroupMemberInfo m = new TIMGroupMemberInfo(user);
        m.role = role;
        m.nameCard = nameCard;
        m.joinTime = joinTime;
        m.receiveMessageOpt = receiveMessageOpt;
        return m;
    }
}
