/*
 * Lets a user edit a group's name, introduction and avatar. Each edit goes to the IM SDK through
 * TIMGroupManager first. Only if that succeeds is the same change sent to the app backend through
 * uploadServer. Text edits open SelectionInputActivity with a typed SelectionInputEvent, and the
 * edited text returns as an EventBus event that getEvent routes by that type. The avatar goes
 * through a file upload, then the IM change, then the backend, with the loading indicator held
 * across all three steps.
 */
package com.ellaria.cjds.activitys.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.SelectionInputActivity;
import com.ellaria.cjds.databinding.ActivityGroupContentBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.SelectionInputEvent;
import com.ellaria.cjds.request.model.response.CommonUploadResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.ellaria.cjds.views.input.HeadInputView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupContentActivity extends ABaseActivity<ActivityGroupContentBinding> implements View.OnClickListener, HeadInputView.OnUploadListener {

    /**
     * Read from the "GroupInfo" extra in initActirity and used by every modify call for its group
     * id, so each edit path assumes it is non-null.
     */
    GroupInfo groupInfo;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        groupInfo = (GroupInfo) getSerializable("GroupInfo");
        // With no group passed there is nothing to edit, so the screen closes before any binding
        // or click handling is set up.
        if (groupInfo == null)
            finish();
        else {
            getDataBinding().setOnClick(this);
            getDataBinding().groupName.setContent(groupInfo.getGroupName());
            getDataBinding().groupInfo.setContent(groupInfo.getGroupIntroduction());
            getDataBinding().groupImage.setHeadView(groupInfo.getGroupFaceUrl());
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the avatar view and passes this activity as its upload
        // listener.
        getDataBinding().groupImage.onActivityResult(requestCode, resultCode, data, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a type-0 event on the way out; getEvent here only acts on types 4 and 7, so this
        // activity ignores it.
        EventBus.getDefault().post(new SelectionInputEvent(0, ""));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_content;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.groupName://群昵称

                onGroupName();
                break;
            case R.id.groupInfo://群介绍

                onGroupInfo();
                break;
        }
    }

    private void onGroupInfo() {
        // Type 7 must match the case in getEvent that calls modifyGroupInfo; the current text is
        // passed in so the input screen starts from it.
        SelectionInputEvent selectionInputEvent = new SelectionInputEvent(7, getDataBinding().groupInfo.getContent());
        selectionInputEvent.setTitle("修改群介绍");
        // Allows 100 for the introduction, against 10 for the name in onGroupName.
        selectionInputEvent.setLimit(100);
        jumpInput(selectionInputEvent);
    }

    private void onGroupName() {
        // Type 4 pairs with the case in getEvent that calls modifyGroupName.
        SelectionInputEvent selectionInputEvent = new SelectionInputEvent(4, getDataBinding().groupName.getContent());
        selectionInputEvent.setTitle("修改群昵称");
        selectionInputEvent.setLimit(10);
        jumpInput(selectionInputEvent);
    }

    private void jumpInput(SelectionInputEvent selectionInputEvent) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("SelectionInputEvent", selectionInputEvent);
        PassagewayHandler.jumpActivity(context, SelectionInputActivity.class, bundle, Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(SelectionInputEvent selectionInputEvent) {//更新Ui
        switch (selectionInputEvent.getType()) {
            case 4://修改群昵称
                modifyGroupName(selectionInputEvent.getContent());
                break;
            case 7://修改群简介
                modifyGroupInfo(selectionInputEvent.getContent());
                break;
        }
    }

    /**
     * The IM SDK change comes first. On error only the loading ends, and the shown introduction
     * keeps its old value. On success the view is updated and the backend call ends the loading.
     */
    private void modifyGroupInfo(String content) {
        showLoading();
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupInfo.getId());
        param.setIntroduction(content);
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess() {
                getDataBinding().groupInfo.setContent(content);
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupInfo.getId());
                map.put("introduction", content);
                uploadServer(map);
            }
        });
    }

    /**
     * Same flow as modifyGroupInfo, but it sets the group name and sends it under the "name" key.
     */
    private void modifyGroupName(String content) {
        showLoading();
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupInfo.getId());
        param.setGroupName(content);
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess() {
                getDataBinding().groupName.setContent(content);
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupInfo.getId());
                map.put("name", content);
                uploadServer(map);
            }
        });
    }

    /**
     * Shared by all three edits. Both outcomes end the loading started by the caller, and a failed
     * or non-OK response is reported to the user.
     */
    private void uploadServer(Map<String, Object> map) {//上传服务器
        // The request carries the current user's token with the changed fields. For example, a
        // name edit sends groupId plus name.
        RequestManager.getInstance().changeGroup(
                map,
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                        Toast.makeText(context, "保存失败，请重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSucceed(CommonResponse commonResponse) {
                        finishLoading();
                        // The boolean result is not used. Nothing further depends on whether the
                        // backend accepted the change.
                        CommonResponse.isOK(context, commonResponse);
                    }
                }
        );
    }

    @Override
    public void upload(File file) {
        showLoading();
        List<MultipartBody.Part> multipartBodies = new ArrayList<>();
        // The single part is named "file" and keeps the file's own name, and the upload is tagged
        // "avatar".
        multipartBodies.add(MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data;charset=UTF-8"), file))
        );

        RequestManager.getInstance().getCommonUpload(
                multipartBodies,
                "avatar",
                UserUtil.getUserUtil(context).getToken(),
                new RequestObserver<CommonResponse<List<CommonUploadResponse>>>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<CommonUploadResponse>> commonResponse) {
                        // Needs an OK response with at least one item. Only the first uploaded
                        // entry is used; with zero items the chain stops and loading ends.
                        if (CommonResponse.isOK(context, commonResponse) && commonResponse.getLength() > 0) {
                            // The argument is a CommonUploadResponse, so Java picks the private
                            // overload below, not a recursive call to this method.
                            upload(commonResponse.getData().get(0));
                        } else
                            finishLoading();
                    }
                }
        );
    }

    /**
     * Sets the uploaded URL as the group face in the IM SDK, then records it on the backend
     * together with the attachment id from the upload.
     */
    private void upload(final CommonUploadResponse response) {
        TIMGroupManager.ModifyGroupInfoParam param = new TIMGroupManager.ModifyGroupInfoParam(groupInfo.getId());
        param.setFaceUrl(response.getUrl());
        TIMGroupManager.getInstance().modifyGroupInfo(param, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                finishLoading();
            }

            @Override
            public void onSuccess() {
                Map<String, Object> map = new HashMap<>();
                map.put("groupId", groupInfo.getId());
                map.put("faceUrl", response.getUrl());
                map.put("attachmentids", response.getAttachment_id());
                uploadServer(map);
            }
        });
    }
}
