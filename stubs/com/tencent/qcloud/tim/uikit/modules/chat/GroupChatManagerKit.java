// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat): the group chat kit, and group creation.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMGroupAddOpt;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.List;

public class GroupChatManagerKit extends ChatManagerKit {
    private static final String MODULE = "GroupChatManagerKit";
    private static GroupChatManagerKit sInstance;

    public static synchronized GroupChatManagerKit getInstance() {
        if (sInstance == null) {
            sInstance = new GroupChatManagerKit();
        }
        return sInstance;
    }

    private GroupChatManagerKit() {
    }

    @Override
    protected boolean isGroup() {
        return true;
    }

    /**
     * Creates an IM group from groupInfo (type, name, face URL, notice, introduction, join type 0..2 as the
     * TIMGroupAddOpt index, member accounts; the logged-in user is the owner). The callback gets the new group id,
     * which is also set on groupInfo.
     */
    public static void createGroupChat(final GroupInfo groupInfo, final IUIKitCallBack callBack) {
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam(groupInfo.getGroupType(),
                groupInfo.getGroupName());
        param.setFaceUrl(groupInfo.getGroupFaceUrl());
        param.setNotification(groupInfo.getNotice());
        param.setIntroduction(groupInfo.getGroupIntroduction());
        if (groupInfo.getJoinType() >= 0 && groupInfo.getJoinType() < TIMGroupAddOpt.values().length) {
            param.setAddOption(TIMGroupAddOpt.values()[groupInfo.getJoinType()]);
        }
        String me = TIMManager.getInstance().getLoginUser();
        List<TIMGroupMemberInfo> members = new ArrayList<>();
        if (groupInfo.getMemberDetails() != null) {
            for (GroupMemberInfo m : groupInfo.getMemberDetails()) {
                if (m != null && m.getAccount() != null && !m.getAccount().equals(me)) {
                    members.add(new TIMGroupMemberInfo(m.getAccount()));
                }
            }
        }
        param.setMembers(members);
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }

            @Override
            public void onSuccess(String groupId) {
                groupInfo.setId(groupId);
                groupInfo.setOwner(TIMManager.getInstance().getLoginUser());
                if (callBack != null) {
                    callBack.onSuccess(groupId);
                }
            }
        });
    }
}
