/*
 * System message body whose members field is one comma-separated string of receiver accounts, set
 * either directly or by joining a list of group members.
 */
package com.ellaria.cjds.request.model.request;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.List;

import lombok.Data;

/**
 * 发送系统消息
 */
@Data
public class SendMsgRequest {
    String desc;//消息描述
    String type;//消息类型
    String members;//接收者，用逗号分隔
    Object content;//消息内容
    Object ext;//扩展内容

    public void setMembers(String members) {
        this.members = members;
    }

    //接收者列表，用逗号分隔
    public void setMembers(List<GroupMemberInfo> members) {
        // A null or empty list leaves members unchanged rather than clearing it.
        if (members == null) {
            return;
        }
        if (members.isEmpty()) {
            return;
        }
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < members.size(); i++) {
            s.append(members.get(i).getAccount());
            // A comma goes only between accounts, so three members a, b and c give "a,b,c" with no
            // trailing comma.
            if (i < members.size() - 1) {
                s.append(",");
            }
        }
        this.members = s.toString();
    }
}
