/*
 * Builds the settings screen for a one-to-one chat with another user, whose id arrives in the
 * "content" intent extra. initData fires three independent IM SDK queries (profile, friend list,
 * blacklist) that fill one shared ContactItemBean, and each answer that changes something repaints
 * the screen through updateViews. The blacklist and follow switches call the IM SDK and then the
 * app server through RequestManager. The isUpdating flag separates a person's flip from code that
 * sets the switch. Blacklist changes, friend deletion and the result of AddFriendActivity all end
 * by calling initData again, so the screen redraws from fresh data after each change.
 */
package com.ellaria.cjds.activitys.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.previewlibrary.GPreviewBuilder;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.activitys.UserReportActivity;
import com.ellaria.cjds.activitys.friend.AddFriendActivity;
import com.ellaria.cjds.activitys.search.ChatMessageHistorySearchActivity;
import com.ellaria.cjds.activitys.share.user.UserShareInCodeActivity;
import com.ellaria.cjds.databinding.ActivityChatSetingBinding;
import com.ellaria.cjds.picture.ThumbViewInfo;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.request.ChangeFollowRequest;
import com.ellaria.cjds.request.model.request.ChangeRelationRequest;
import com.ellaria.cjds.request.model.request.UploadUserRreportRequest;
import com.ellaria.cjds.request.model.response.RelationResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendResult;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatSetingActivity extends ABaseActivity<ActivityChatSetingBinding> implements View.OnClickListener {

    private static final String TAG = ChatSetingActivity.class.getSimpleName();
    /**
     * mId is the peer's id and is what every query and request uses; updateViews overwrites it
     * with the identifier returned in the loaded bean.
     */
    private String mId, mNickname;
    /**
     * Set only when the extra was a ChatInfo. Reloads pass it first, so a chat-based screen keeps
     * reloading from the same object.
     */
    private ChatInfo mChatInfo;
    /**
     * Replaced by each updateViews call, so after the first load it always holds the latest bean
     * even when the screen was opened with a ChatInfo or a String.
     */
    private ContactItemBean mContactInfo;
    /**
     * True while the screen sets its switches from loaded data, so that only a person's flip
     * blocks, unblocks, follows or unfollows.
     */
    private boolean isUpdating;


    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_seting;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {

        // The extra may be a ChatInfo, a ContactItemBean or a plain id String. Any other value
        // leaves mId unset. The queries started here answer asynchronously, while the listeners
        // are attached on the next line.
        initData(getIntent().getSerializableExtra("content"));
        initViewListener();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.deleteButton:
                deleteFriend();
                break;
            case R.id.addButton:
                addFriend();
                break;
            case R.id.remarkButton:
                // The remark screen opens only once a contact bean exists, that is, after at least
                // one updateViews call.
                if (mContactInfo != null) {
                    onRemarkButton(mContactInfo.getRemark());
                }
                break;
            case R.id.reportButton:
                onRreport();
                break;
            case R.id.userHead:
                onHead();
                break;
            case R.id.userLayout:
                onUser();
                break;
            case R.id.historyButton:
                onHistoryButton();
                break;
        }
    }


    /**
     * 查询记录
     */
    private void onHistoryButton() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("mid", mId);
        PassagewayHandler.jumpActivity(context, ChatMessageHistorySearchActivity.class, bundle);
    }

    /**
     * 跳转到用户二维码
     */
    private void onUser() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("login_code", mId);
        PassagewayHandler.jumpActivity(context, UserShareInCodeActivity.class, bundle);
    }

    /**
     * 举报
     */
    private void onRreport() {
        Bundle bundle = new Bundle();
        // Builds the report request with the peer id and the fixed type 1, then hands it to the
        // report screen as a Serializable extra.
        UploadUserRreportRequest request = new UploadUserRreportRequest(mId, 1);

        bundle.putSerializable("UploadUserRreportRequest", request);
        PassagewayHandler.jumpActivity(context, UserReportActivity.class, bundle);
    }

    /**
     * Shows the avatar full screen only when a non-empty URL is known. The preview gets a one-item
     * list starting at index 0, and getClickRect supplies the bounds used for the open animation.
     */
    private void onHead() {
        if (mContactInfo != null && !TextUtils.isEmpty(mContactInfo.getAvatarurl())) {
            List<ThumbViewInfo> list = new ArrayList<>();
            list.add(new ThumbViewInfo(mContactInfo.getAvatarurl(), getClickRect()));
            GPreviewBuilder.from(ChatSetingActivity.this)
                    .setData(list)
                    .setCurrentIndex(0)
                    .setSingleFling(true)
                    .setDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start();
        }
    }

    private void initViewListener() {
        getDataBinding().setOnClick(this);
        getDataBinding().topButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // This switch is not guarded by isUpdating. updateViews checks it only when the
                // conversation is already pinned, so that call writes the state it already has.
                ConversationManagerKit.getInstance().setConversationTop(mId, isChecked);
            }
        });
        getDataBinding().blackListButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Skips calls made by updateViews or by an error rollback, so a programmatic
                // setChecked does not start another blacklist request.
                if (isUpdating) {
                    return;
                }
                if (isChecked) {
                    addBlackList();
                } else {
                    deleteBlackList();
                }
            }
        });

        getDataBinding().followButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isUpdating) {
                    return;
                }
                if (isChecked) {
                    // Checked maps to type 1 and unchecked to type 0 in ChangeFollowRequest.
                    changeFollow(1);
                } else {
                    changeFollow(0);
                }
            }
        });
    }

    /**
     * Called again after every change, with mChatInfo or mContactInfo. If both are null the
     * argument matches no branch and mId keeps its current value.
     */
    private void initData(Object object) {
        if (object instanceof ChatInfo) {
            mChatInfo = (ChatInfo) object;
            mId = mChatInfo.getId();
        } else if (object instanceof ContactItemBean) {
            mContactInfo = (ContactItemBean) object;
            mId = mContactInfo.getId();
        } else if (object instanceof String) {
            mId = String.valueOf(object);
        }
        initData();
    }

    /**
     * 初始化是否关注对方
     */
    private void initRelation() {
        // Only updateViews calls this, and only for friends. A failed request is ignored and the
        // follow switch stays where it was.
        RequestManager.getInstance().getRelation(mId, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<RelationResponse>>() {
            @Override
            public void onFailed(RequestException e) {
            }

            @Override
            public void onSucceed(CommonResponse<RelationResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    // The flag is raised around setChecked so that the follow listener does not
                    // send the loaded value back to the server.
                    isUpdating = true;
                    getDataBinding().followButton.setChecked(response.getData().isFollow());
                    isUpdating = false;
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // All three callbacks write into this one bean and can arrive in any order. For example,
        // if the blacklist answer comes first, the screen briefly shows the raw id with the
        // blacklist switch on, and the profile answer later adds the nickname. Because the bean is
        // shared, the fields set by earlier answers carry into every later repaint.
        final List<String> users = new ArrayList<String>();
        users.add(mId);
        final ContactItemBean bean = new ContactItemBean();
        bean.setId(mId);
        bean.setFriend(false);
        TIMFriendshipManager.getInstance().getUsersProfile(users, false, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getUsersProfile err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> result) {
                // The profile is used only when exactly one result comes back for the single
                // requested id. Otherwise this answer does not repaint.
                if (result != null && result.size() == 1) {
                    TIMUserProfile timUserProfile = result.get(0);
                    bean.setNickname(timUserProfile.getNickName());
                    // Takes the identifier from the profile, which updateViews then copies into
                    // mId.
                    bean.setId(timUserProfile.getIdentifier());
                    bean.setAvatarurl(timUserProfile.getFaceUrl());
                    updateViews(bean);
                }
            }
        });
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getFriendList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> result) {
                // An empty or null list simply leaves isFriend false.
                if (result != null && result.size() > 0) {
                    for (TIMFriend friend : result) {
                        if (TextUtils.equals(friend.getIdentifier(), mId)) {
                            bean.setFriend(true);
                            bean.setRemark(friend.getRemark());
                            // The avatar from the friend entry replaces the one the profile answer
                            // may have set.
                            bean.setAvatarurl(friend.getTimUserProfile().getFaceUrl());
                            break;
                        }
                    }
                }
                // Repaints on every successful answer, even when no match was found, so the add or
                // delete buttons are always settled by this query.
                updateViews(bean);
            }
        });
        TIMFriendshipManager.getInstance().getBlackList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "getBlackList err code = " + code + ", desc = " + desc);
                ToastUtil.toastShortMessage("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> timFriends) {
                // Repaints only when the peer is found. A peer who is not blacklisted keeps the
                // false default set when the bean was built.
                if (timFriends != null && timFriends.size() > 0) {
                    for (TIMFriend timFriend : timFriends) {
                        if (TextUtils.equals(timFriend.getIdentifier(), mId)) {
                            bean.setBlackList(true);
                            updateViews(bean);
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * 更新界面
     */
    private void updateViews(ContactItemBean bean) {
        // Storing the bean here makes it the source for the remark button, the avatar preview and
        // later reloads.
        mContactInfo = bean;
        // 设置头像
        if (!TextUtils.isEmpty(bean.getAvatarurl())) {
            // The avatar loads only for a non-empty URL, so a missing avatar leaves the previous
            // image in place.
            GlideEngine.loadImage(getDataBinding().userHead, Uri.parse(bean.getAvatarurl()), ScreenUtil.getPxByDp(30));
        }
        mId = bean.getId();
        mNickname = bean.getNickname();
        // Falls back to the id when no nickname is known yet, for example before the profile
        // answer arrives.
        if (!TextUtils.isEmpty(mNickname)) {
            getDataBinding().userName.setText(mNickname);
        } else {
            getDataBinding().userName.setText(mId);
        }
        boolean isTop = ConversationManagerKit.getInstance().isTopConversation(mId);
        // The switch is only ever set to on here. An unpinned conversation leaves it as it was.
        if (isTop) {
            getDataBinding().topButton.setChecked(isTop);
        }

        // Friends get the remark, delete and follow controls. Non-friends get only the add button.
        // The follow state is fetched only for friends.
        if (bean.isFriend()) {
            getDataBinding().remarkButton.setVisibility(View.VISIBLE);
            getDataBinding().deleteButton.setVisibility(View.VISIBLE);
            getDataBinding().addButton.setVisibility(View.GONE);

            getDataBinding().followButton.setVisibility(View.VISIBLE);
            initRelation();//查看是否为关注
        } else {
            getDataBinding().remarkButton.setVisibility(View.GONE);
            getDataBinding().deleteButton.setVisibility(View.GONE);
            getDataBinding().addButton.setVisibility(View.VISIBLE);

            getDataBinding().followButton.setVisibility(View.GONE);
        }
        getDataBinding().blackListButton.setVisibility(View.VISIBLE);
        // Guarded because the blacklist listener would otherwise call addBlackList or
        // deleteBlackList for a value that only came from loading.
        isUpdating = true;
        getDataBinding().blackListButton.setChecked(bean.isBlackList());
        isUpdating = false;
    }

    /**
     * 增加到黑名单
     */
    private void addBlackList() {
        // Splits the id on commas. A plain id gives a one-element list, and "a,b" would give two
        // entries.
        String[] ids = mId.split(",");
        final List<String> users = new ArrayList<String>();
        for (String id : ids) {
            users.add(id);
        }
        TIMFriendshipManager.getInstance().addBlackList(users, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "addBlackList err code = " + code + ", desc = " + desc);
                // On failure the switch goes back to off under the guard, so the rollback does not
                // start a removal request.
                isUpdating = true;
                getDataBinding().blackListButton.setChecked(false);
                isUpdating = false;
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                TUIKitLog.v(TAG, "addBlackList success");
                // Only after the IM SDK accepts the change is the server told, with type 2 after
                // adding. deleteBlackList sends type 1 after removing.
                changeRelation(2);
            }
        });
    }

    /**
     * 从黑名单里移除
     */
    private void deleteBlackList() {
        String[] ids = mId.split(",");
        final List<String> users = new ArrayList<String>();
        for (String id : ids) {
            users.add(id);
        }
        TIMFriendshipManager.getInstance().deleteBlackList(users, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteBlackList err code = " + code + ", desc = " + desc);
                isUpdating = true;
                // The rollback re-checks the switch under the guard so the screen matches the
                // unchanged blacklist.
                getDataBinding().blackListButton.setChecked(true);
                isUpdating = false;
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                TUIKitLog.i(TAG, "deleteBlackList success");
                changeRelation(1);
            }
        });
    }

    /**
     * 更改关系
     */
    private void changeRelation(int type) {
        // The loading indicator is shown here and cleared in both callbacks. A failed request
        // hides it without reloading.
        showLoading();
        ChangeRelationRequest request = new ChangeRelationRequest(mId, type);
        RequestManager.getInstance().getChangeRelation(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // The boolean result of isOK is not checked, so the reload on the next lines runs
                // whatever the server answered.
                CommonResponse.isOK(context, response);
                finishLoading();
                // Passes mChatInfo when present, otherwise the bean set by updateViews, so the
                // first branch of initData(Object) that matches restores mId.
                initData(mChatInfo != null ? mChatInfo : mContactInfo);
            }
        });
    }

    /**
     * 是否关注
     */
    private void changeFollow(int type) {
        // Neither callback moves the switch back, so it keeps the position the person chose even
        // when the request fails.
        showLoading();
        ChangeFollowRequest request = new ChangeFollowRequest(mId, type);
        RequestManager.getInstance().getChangeFollow(request, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                CommonResponse.isOK(context, response);
                finishLoading();
            }
        });
    }

    /**
     * 添加好友
     */
    private void addFriend() {
        Bundle bundle = new Bundle();
        // The add screen reads the id from "mid". Its result comes back as an AddFriendEvent
        // handled below.
        bundle.putString("mid", mId);
        PassagewayHandler.jumpActivity(context, AddFriendActivity.class, bundle);
    }

    /**
     * Runs on the main thread. A successful add triggers a full reload so the friend-only controls
     * appear.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(AddFriendEvent event) {
        if (event.isOK()) {
            initData(mChatInfo == null ? mContactInfo : mChatInfo);
        }
    }

    /**
     * 删除好友
     */
    private void deleteFriend() {
        showLoading();
        List<String> users = new ArrayList<String>();
        users.add(mId);
        // Only after the IM SDK deletes the friend is the server told and the screen reloaded. An
        // IM error just hides the loading indicator.
        TIMFriendshipManager.getInstance().deleteFriends(users, 1, new TIMValueCallBack<List<TIMFriendResult>>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e(TAG, "deleteFriends err code = " + code + ", desc = " + desc);
                finishLoading();
            }

            @Override
            public void onSuccess(List<TIMFriendResult> result) {
                TUIKitLog.i(TAG, "deleteFriends success");
                // This server call is not awaited. The reload and finishLoading on the next lines
                // run at once, and the server result is ignored.
                deleteFriendInServer();
                initData(mChatInfo != null ? mChatInfo : mContactInfo);
                finishLoading();
            }
        });
    }

    /**
     * 删除好友关系
     */
    private void deleteFriendInServer() {
        // Both callbacks are empty, so neither success nor failure changes the screen.
        RequestManager.getInstance().getDeleteFriend(mId, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {

            }

            @Override
            public void onSucceed(CommonResponse response) {

            }
        });
    }


    /**
     * 输入备注
     */
    private void onRemarkButton(String remark) {
        // Type 1 marks this request as a remark edit. getEvent acts only on type 1 events, so
        // results from other SelectionInputEvent types are ignored. The input is limited to 20
        // characters.
        SelectionInputEvent event = new SelectionInputEvent(1, remark);
        event.setTitle(getResources().getString(R.string.profile_remark_edit));
        event.setLimit(20);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectionInputEvent", event);
        PassagewayHandler.jumpActivity(context, SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent event) {
        // Runs on the main thread when the input screen posts its result. The content is used as
        // the new remark text.
        if (event.getType() == 1) {
            modifyRemark(event.getContent());
        }
    }


    /**
     * 修改好友备注
     *
     * @param text 备注名称
     */
    private void modifyRemark(final String text) {
        HashMap<String, Object> setInfo = new HashMap<>();
        // The remark is sent as a single field of the friend profile update, keyed by this SDK
        // field name.
        setInfo.put("Tag_SNS_IM_Remark", text);
        TIMFriendshipManager.getInstance().modifyFriend(mId, setInfo, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                TUIKitLog.e(TAG, "modifyRemark err code = " + i + ", desc = " + s);
            }

            @Override
            public void onSuccess() {
                // Only the local bean is updated on success. The screen is not repainted, and a
                // failure is only logged.
                mContactInfo.setRemark(text);
                TUIKitLog.i(TAG, "modifyRemark success");
            }
        });
    }

}
