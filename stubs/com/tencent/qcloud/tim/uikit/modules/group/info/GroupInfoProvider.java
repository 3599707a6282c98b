// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.group.info): loads one group's details and members
// and changes them for the group settings screens.
package com.tencent.qcloud.tim.uikit.modules.group.info;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupInfoProvider {
    private static final String MODULE = "GroupInfoProvider";
    /** modifyGroupInfo types. */
    public static final int MODIFY_GROUP_NAME = 1;
    public static final int MODIFY_GROUP_NOTICE = 2;
    public static final int MODIFY_GROUP_INTRODUCTION = 3;

    private GroupInfo mGroupInfo;
    private GroupMemberInfo mSelfInfo;
    private final List<GroupMemberInfo> mGroupMembers = new ArrayList<>();

    /**
     * Reads details, members (with their profile name and face) and the logged-in user's membership; the callback
     * gets the GroupInfo.
     */
    public void loadGroupInfo(final String groupId, final IUIKitCallBack<GroupInfo> callBack) {
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(groupId),
                new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                    @Override
                    public void onError(int code, String desc) {
                        fail(callBack, code, desc);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfoResult> results) {
                        if (results.isEmpty() || results.get(0).getResultCode() != 0) {
                            fail(callBack, results.isEmpty() ? -1 : results.get(0).getResultCode(),
                                    results.isEmpty() ? "group not found" : results.get(0).getResultInfo());
                            return;
                        }
                        loadMembers(results.get(0), callBack);
                    }
                });
    }

    private void loadMembers(final TIMGroupDetailInfoResult detail, final IUIKitCallBack<GroupInfo> callBack) {
        TIMGroupManager.getInstance().getGroupMembers(detail.getGroupId(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
                fail(callBack, code, desc);
            }

            @Override
            public void onSuccess(final List<TIMGroupMemberInfo> members) {
                List<String> ids = new ArrayList<>();
                for (TIMGroupMemberInfo m : members) {
                    ids.add(m.getUser());
                }
                com.tencent.imsdk.TIMFriendshipManager.getInstance().getUsersProfile(ids, false,
                        new TIMValueCallBack<List<TIMUserProfile>>() {
                            @Override
                            public void onError(int code, String desc) {
                                fail(callBack, code, desc);
                            }

                            @Override
                            public void onSuccess(List<TIMUserProfile> profiles) {
                                build(detail, members, profiles);
                                if (callBack != null) {
                                    callBack.onSuccess(mGroupInfo);
                                }
                            }
                        });
            }
        });
    }

    private void build(TIMGroupDetailInfoResult d, List<TIMGroupMemberInfo> members, List<TIMUserProfile> profiles) {
        Map<String, TIMUserProfile> byId = new HashMap<>();
        for (TIMUserProfile p : profiles) {
            byId.put(p.getIdentifier(), p);
        }
        String me = TIMManager.getInstance().getLoginUser();
        GroupInfo info = new GroupInfo();
        info.setId(d.getGroupId());
        info.setGroupName(d.getGroupName());
        info.setChatName(d.getGroupName());
        info.setGroupType(d.getGroupType());
        info.setGroupFaceUrl(d.getFaceUrl());
        info.setNotice(d.getGroupNotification());
        info.setGroupIntroduction(d.getGroupIntroduction());
        info.setOwner(d.getGroupOwner());
        info.setMemberCount((int) d.getMemberNum());
        info.setJoinType(d.getGroupAddOpt().ordinal());
        info.setTopChat(ConversationManagerKit.getInstance().isTopConversation(d.getGroupId()));
        mGroupMembers.clear();
        mSelfInfo = null;
        for (TIMGroupMemberInfo m : members) {
            GroupMemberInfo gm = new GroupMemberInfo().covertTIMGroupMemberInfo(m);
            TIMUserProfile p = byId.get(m.getUser());
            if (p != null) {
                gm.setNikeName(p.getNickName());
                gm.setIconUrl(p.getFaceUrl());
            }
            mGroupMembers.add(gm);
            if (m.getUser().equals(me)) {
                mSelfInfo = gm;
                info.setReceiveMessageOpt(m.getReceiveMessageOpt());
            }
        }
        info.setMemberDetails(new ArrayList<>(mGroupMembers));
        mGroupInfo = info;
    }

    public GroupInfo getGroupInfo() {
        return mGroupInfo;
    }

    /** The logged-in user's membership in the loaded group, or null. */
    public GroupMemberInfo getSelfGroupInfo() {
        return mSelfInfo;
    }

    public List<GroupMemberInfo> getGroupMembers() {
        return mGroupMembers;
    }

    /** type: 1 name, 2 notice, 3 introduction. The loaded GroupInfo follows the change. */
    public void modifyGroupInfo(final Object value, final int type, final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            fail(callBack, -1, "group not loaded");
            return;
        }
        final String text = value == null ? "" : value.toString();
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(mGroupInfo.getId());
        if (type == MODIFY_GROUP_NAME) {
            param.setGroupName(text);
        } else if (type == MODIFY_GROUP_NOTICE) {
            param.setNotification(text);
        } else if (type == MODIFY_GROUP_INTRODUCTION) {
            param.setIntroduction(text);
        } else {
            fail(callBack, -1, "unknown modify type " + type);
            return;
        }
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                fail(callBack, code, desc);
            }

            @Override
            public void onSuccess() {
                if (type == MODIFY_GROUP_NAME) {
                    mGroupInfo.setGroupName(text);
                    mGroupInfo.setChatName(text);
                } else if (type == MODIFY_GROUP_NOTICE) {
                    mGroupInfo.setNotice(text);
                } else {
                    mGroupInfo.setGroupIntroduction(text);
                }
                if (callBack != null) {
                    callBack.onSuccess(value);
                }
            }
        });
    }

    /** Sets the logged-in user's name card in the loaded group. */
    public void modifyMyGroupNickname(final String nickname, final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            fail(callBack, -1, "group not loaded");
            return;
        }
        TIMGroupManager.ModifyMemberInfoParam param = new TIMGroupManager.ModifyMemberInfoParam(mGroupInfo.getId(),
                TIMManager.getInstance().getLoginUser());
        param.setNameCard(nickname);
        TIMGroupManager.getInstance().modifyMemberInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                fail(callBack, code, desc);
            }

            @Override
            public void onSuccess() {
                if (mSelfInfo != null) {
                    mSelfInfo.setNameCard(nickname);
                    if (mSelfInfo.getDetail() != null) {
                        mSelfInfo.getDetail().setNameCard(nickname);
                    }
                }
                if (callBack != null) {
                    callBack.onSuccess(nickname);
                }
            }
        });
    }

    /** Leaves the loaded group and removes its conversation. */
    public void quitGroup(final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            fail(callBack, -1, "group not loaded");
            return;
        }
        final String id = mGroupInfo.getId();
        TIMGroupManager.getInstance().quitGroup(id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                fail(callBack, code, desc);
            }

            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().deleteConversation(id, true);
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }

    /** Dismisses the loaded group (owner only) and removes its conversation. */
    public void deleteGroup(final IUIKitCallBack callBack) {
        if (mGroupInfo == null) {
            fail(callBack, -1, "group not loaded");
            return;
        }
        final String id = mGroupInfo.getId();
        TIMGroupManager.getInstance().deleteGroup(id, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                fail(callBack, code, desc);
            }

            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().deleteConversation(id, true);
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }
        });
    }

    /** Pins or unpins the loaded group's conversation. */
    public void setTopConversation(boolean isTop) {
        if (mGroupInfo == null) {
            return;
        }
        mGroupInfo.setTopChat(isTop);
        ConversationManagerKit.getInstance().setConversationTop(mGroupInfo.getId(), isTop);
    }

    private static void fail(IUIKitCallBack callBack, int code, String desc) {
        if (callBack != null) {
            callBack.onError(MODULE, code, desc);
        }
    }
}
