/*
 * Request body for pulling users into a group, with Lombok-generated accessors; the List setter
 * turns member info into the comma-joined string in members.
 */
package com.ellaria.cjds.request.model.request;

import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.List;

import lombok.Data;

/**
 * 上传群成员
 */
@Data
public class UploadGroupMembeRequest {
    String groupId;//群id
    String members;//拉来入群的用户们
    String logincode;
    String nameCard;//群昵称
    public void setMembers(String members){
        this.members=members;
    }
    int role;

    //拉人入群时，传这个member 列表（从第二个成员开始，用逗号分隔）
    public void setMembers(List<GroupMemberInfo> members) {
        // With null or empty input this returns early and members keeps its previous value.
        if (members == null) {
            return;
        }
        if (members.isEmpty()) {
            return;
        }
        StringBuffer s = new StringBuffer();
        // The loop starts at index 1, so the first entry is skipped; e.g. accounts a, b, c give
        // "b,c", and a one-element list gives "".
        for (int i = 1; i < members.size();i++) {
            s.append(members.get(i).getAccount());
            if (i < members.size() -1){
                s.append(",");
            }
        }
        this.members = s.toString();
    }
}
