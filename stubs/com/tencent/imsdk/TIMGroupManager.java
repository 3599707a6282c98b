// Stand-in for the Tencent IM SDK (com.tencent.imsdk): groups, members, roles and join requests, backed by InMemoryCloud.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.imsdk.ext.group.TIMGroupPendencyGetParam;
import com.tencent.imsdk.ext.group.TIMGroupPendencyListGetSucc;

import java.util.ArrayList;
import java.util.List;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The logged-in user becomes the owner; the callback gets the group id. */
    public void createGroup(CreateGroupParam param, TIMValueCallBack<String> callBack) {
        InMemoryCloud.createGroup(param, callBack);
    }

    /** Owner or admin only. Only the fields set on the param change. */
    public void modifyGroupInfo(ModifyGroupInfoParam param, TIMCallBack callBack) {
        InMemoryCloud.modifyGroupInfo(param, callBack);
    }

    /**
     * Role (200/300): owner only. Name card: self, or owner/admin over a lower role. Receive option: self only.
     */
    public void modifyMemberInfo(ModifyMemberInfoParam param, TIMCallBack callBack) {
        InMemoryCloud.modifyMemberInfo(param, callBack);
    }

    /** Owner only; the old owner becomes a normal member. */
    public void modifyGroupOwner(String groupId, String identifier, TIMCallBack callBack) {
        InMemoryCloud.modifyGroupOwner(groupId, identifier, callBack);
    }

    /** Any member may invite; results per user (see TIMGroupMemberResult). */
    public void inviteGroupMember(String groupId, List<String> identifiers,
                                  TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        InMemoryCloud.inviteGroupMember(groupId, identifiers, callBack);
    }

    /** Owner or admin; admins cannot remove admins, nobody removes the owner. */
    public void deleteGroupMember(DeleteMemberParam param, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        InMemoryCloud.deleteGroupMember(param, callBack);
    }

    /** Add option ANY joins at once, AUTH files a request for the owner/admins, FORBID fails. */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        InMemoryCloud.applyJoinGroup(groupId, reason, callBack);
    }

    /** The owner cannot quit (dismiss instead). */
    public void quitGroup(String groupId, TIMCallBack callBack) {
        InMemoryCloud.quitGroup(groupId, callBack);
    }

    /** Dismisses the group; owner only. */
    public void deleteGroup(String groupId, TIMCallBack callBack) {
        InMemoryCloud.deleteGroup(groupId, callBack);
    }

    public void getGroupInfo(List<String> groupIds, TIMValueCallBack<List<TIMGroupDetailInfoResult>> callBack) {
        InMemoryCloud.getGroupInfo(groupIds, callBack);
    }

    /** Groups the logged-in user belongs to. */
    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        InMemoryCloud.getGroupList(callBack);
    }

    public void getGroupMembers(String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        InMemoryCloud.getGroupMembers(groupId, callBack);
    }

    /** The logged-in user's own membership in the group. */
    public void getSelfInfo(String groupId, TIMValueCallBack<TIMGroupMemberInfo> callBack) {
        InMemoryCloud.getSelfInfo(groupId, callBack);
    }

    /** Join requests the logged-in user may answer (as owner/admin) or has sent, newest first. */
    public void getGroupPendencyList(TIMGroupPendencyGetParam param,
                                     TIMValueCallBack<TIMGroupPendencyListGetSucc> callBack) {
        InMemoryCloud.getGroupPendencyList(param, callBack);
    }

    public static class CreateGroupParam {
        String groupType;
        String groupName;
        String groupId;
        String faceUrl;
        String notification;
        String introduction;
        TIMGroupAddOpt addOption;
        List<TIMGroupMemberInfo> members = new ArrayList<>();

        public CreateGroupParam(String groupType, String groupName) {
            this.groupType = groupType;
            this.groupName = groupName;
        }

        /** Optional; generated when not set. */
        public CreateGroupParam setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public CreateGroupParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }

        public CreateGroupParam setNotification(String notification) {
            this.notification = notification;
            return this;
        }

        public CreateGroupParam setIntroduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        public CreateGroupParam setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
            return this;
        }

        /** Initial members besides the creator. */
        public CreateGroupParam setMembers(List<TIMGroupMemberInfo> members) {
            this.members = members == null ? new ArrayList<TIMGroupMemberInfo>() : members;
            return this;
        }
    }

    public static class ModifyGroupInfoParam {
        String groupId;
        String groupName;
        String notification;
        String introduction;
        String faceUrl;
        TIMGroupAddOpt addOption;

        public ModifyGroupInfoParam(String groupId) {
            this.groupId = groupId;
        }

        public ModifyGroupInfoParam setGroupName(String groupName) {
            this.groupName = groupName;
            return this;
        }

        public ModifyGroupInfoParam setNotification(String notification) {
            this.notification = notification;
            return this;
        }

        public ModifyGroupInfoParam setIntroduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        public ModifyGroupInfoParam setFaceUrl(String faceUrl) {
            this.faceUrl = faceUrl;
            return this;
        }

        public ModifyGroupInfoParam setAddOption(TIMGroupAddOpt addOption) {
            this.addOption = addOption;
            return this;
        }
    }

    public static class ModifyMemberInfoParam {
        String groupId;
        String identifier;
        String nameCard;
        Integer roleType;
        TIMGroupReceiveMessageOpt receiveMessageOpt;

        public ModifyMemberInfoParam(String groupId, String identifier) {
            this.groupId = groupId;
            this.identifier = identifier;
        }

        public ModifyMemberInfoParam setNameCard(String nameCard) {
            this.nameCard = nameCard;
            return this;
        }

        /** 200 normal or 300 admin. */
        public ModifyMemberInfoParam setRoleType(int roleType) {
            this.roleType = roleType;
            return this;
        }

        public ModifyMemberInfoParam setReceiveMessageOpt(TIMGroupReceiveMessageOpt receiveMessageOpt) {
            this.receiveMessageOpt = receiveMessageOpt;
            return this;
        }
    }

    public static class DeleteMemberParam {
        String groupId;
        List<String> members;
        String reason = "";

        public DeleteMemberParam(String groupId, List<String> members) {
            this.groupId = groupId;
            this.members = members == null ? new ArrayList<String>() : members;
        }

        public DeleteMemberParam setReason(String reason) {
            this.reason = reason == null ? "" : reason;
            return this;
        }
    }
}
