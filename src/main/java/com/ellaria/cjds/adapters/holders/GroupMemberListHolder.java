/*
 * Binds a group member into a list row that works in one of two modes, fixed at construction. In
 * pick mode, a tap on the row posts the member on the default EventBus and finishes the activity.
 * In kick mode, the delete button is visible and leads through a confirmation dialog to removal
 * from the IM group, then from the app server. A server failure offers a retry dialog that repeats
 * only the server step.
 */
package com.ellaria.cjds.adapters.holders;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.databinding.ItemGroupMemberListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GroupMemberResponse;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GroupMemberListHolder extends ABaseViewHolder<GroupMemberResponse, ItemGroupMemberListBinding> {
    /**
     * Chooses the mode for every row this holder binds; it is set once in the constructor.
     */
    boolean isKick = false;

    public GroupMemberListHolder(ABaseActivity activity, ItemGroupMemberListBinding item, boolean isKick) {
        super(activity, item);
        this.isKick = isKick;
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, GroupMemberResponse obj) {
        Glide.with(activity).load(obj.getUserInfo().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
        getDataBinding().userName.setText(obj.getUserInfo().getUserNickName());
        // The visibility is set in both branches so the layout's default does not decide the mode.
        if (isKick) {
            getDataBinding().deleteButton.setVisibility(View.VISIBLE);
        } else {
            getDataBinding().deleteButton.setVisibility(View.GONE);
        }

        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.rootLayout: {
                        // In kick mode, tapping the row does nothing, so a member can only be
                        // removed through the delete button.
                        if (isKick == false) {
                            EventBus.getDefault().post(obj);
                            activity.finish();
                        }
                        break;
                    }
                    case R.id.deleteButton: {
                        onDelete(adapter, obj);
                        break;
                    }
                }
            }
        });
    }

    private void onDelete(ABaseAdapter adapter, GroupMemberResponse obj) {
        // A null member skips the dialog. Otherwise the title includes the member's nickname, and
        // only the positive button goes on to deletion.
        if (obj == null) {
            return;
        }
        new TUIKitDialog(activity).builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要将" + obj.getUserInfo().getUserNickName() + "移出群聊吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deletePeople(adapter, obj);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void deletePeople(ABaseAdapter adapter, GroupMemberResponse obj) {
        activity.showLoading();
        // The IM removal targets a single member: the member's group id, plus the login code
        // wrapped in a one-element list.
        TIMGroupManager.DeleteMemberParam param = new TIMGroupManager.DeleteMemberParam(obj.getGroupId(), Arrays.asList(obj.getLogincode()));
        TIMGroupManager.getInstance().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
            @Override
            public void onError(int code, String desc) {
                // On an IM error only the loading indicator is hidden; the row stays and the
                // server is not called.
                activity.finishLoading();
            }

            @Override
            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                // The row leaves the adapter once the IM removal succeeds, and the loading
                // indicator stays up until uploadServer hears back from the server.
                adapter.remove(obj);
                uploadServer(obj);
            }
        });
    }

    /**
     * Syncs the removal to the app server with the stored user token. On failure, a dialog that
     * touching outside cannot dismiss offers a retry, which shows the loading indicator again and
     * calls this method anew, so the user can retry any number of times.
     */
    private void uploadServer(GroupMemberResponse obj) {
        RequestManager.getInstance().deleteGroupMember(obj, UserUtil.getUserUtil(activity).getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onSucceed(CommonResponse data) {
                activity.finishLoading();
            }

            @Override
            public void onFailed(RequestException error) {
                activity.finishLoading();
                new TUIKitDialog(activity).builder()
                        .setCancelable(true)
                        .setCancelOutside(false)
                        .setTitle("移出群聊同步失败，是否重试？")
                        .setDialogWidth(0.75f)
                        .setPositiveButton("重试", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                activity.showLoading();
                                uploadServer(obj);
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
            }
        });
    }
}
