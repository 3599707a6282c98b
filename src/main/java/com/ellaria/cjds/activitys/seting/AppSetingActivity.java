/*
 * Builds the app settings screen: each row's click is routed through one switch to a handler that
 * opens a page, shows a confirm dialog, or runs a task. Clearing the image cache, clearing chat
 * history, checking for an update and logging out all show the shared loading indicator first.
 * Each task then dismisses the indicator on its own path: a background thread, the IM conversation
 * loop, or a request or logout callback. Destructive actions only run after the user confirms in a
 * TUIKitDialog.
 */
package com.ellaria.cjds.activitys.seting;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.web.WebActivity;
import com.ellaria.cjds.databinding.ActivityAppSetingBinding;
import com.ellaria.cjds.dialogs.UpdateDialog;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.AppversionResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

/**
 * APP设置
 */
public class AppSetingActivity extends ABaseActivity<ActivityAppSetingBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_app_seting;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        // These three rows act in place rather than opening another screen, so their next marker
        // is hidden through goneNext.
        initButton();
    }

    private void initButton() {
        getDataBinding().deleteButton.goneNext();
        getDataBinding().deleteChatButton.goneNext();
        getDataBinding().uploadButton.goneNext();
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through and do nothing, so a new row in the layout needs its
        // own case.
        switch (v.getId()) {
            case R.id.aboutButton:
                onAboutButton();
                break;
            case R.id.opinionButton:
                onOpinionButton();
                break;
            case R.id.deleteButton:
                onDeleteButton();
                break;
            case R.id.uploadButton:
                onUploadButton();
                break;
            case R.id.versionButton:
                onVersionButton();
                break;
            case R.id.deleteChatButton:
                onDeleteChatButton();
                break;
            case R.id.logoutButton:
                onLogoutButton();
                break;
        }
    }

    /**
     * The web page is passed to WebActivity under the "url" key of the bundle.
     */
    private void onAboutButton() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.maker.example/supperchat");
        PassagewayHandler.jumpActivity(context, WebActivity.class, bundle);
    }

    private void onVersionButton() {
        PassagewayHandler.jumpActivity(context, VersionActivity.class);
    }

    private void onOpinionButton() {
        PassagewayHandler.jumpActivity(context, OpinionInputActivity.class);
    }

    private void onDeleteButton() {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要清空图片缓存吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDelete();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Runs off the main thread because Glide's clearDiskCache must not be called on the UI thread.
     * It waits 500 ms before clearing, and finishLoading runs after the try/catch, so the
     * indicator is dismissed whether or not clearing threw.
     */
    private void onDelete() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    Glide.get(context).clearDiskCache();
                    ToastUtil.toastShortMessage("删除成功");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishLoading();
            }
        }).start();
    }

    private void onDeleteChatButton() {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要清空聊天记录吗？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDeleteChat();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Runs on the calling thread. With a null or empty conversation list it only hides the loading
     * indicator, with no toast.
     */
    private void onDeleteChat() {
        showLoading();
        List<TIMConversation> list = TIMManager.getInstance().getConversationList();
        if (list == null || list.isEmpty()) {
            finishLoading();
            return;
        }
        for (TIMConversation timConversation : list) {
            // The second argument is true only for group conversations; one-to-one and any other
            // type pass false.
            ConversationManagerKit.getInstance().deleteConversation(timConversation.getPeer(), timConversation.getType() == TIMConversationType.Group);
        }
        // Shown once after the loop, without checking the outcome of each individual deletion.
        ToastUtil.toastShortMessage("删除成功");
        finishLoading();
    }

    /**
     * Asks the server for the latest app version and compares it with the local code 1042.
     */
    private void onUploadButton() {
        showLoading();
        RequestManager
                .getInstance()
                .getAppversion(new RequestObserver<CommonResponse<AppversionResponse>>() {
                    @Override
                    public void onFailed(RequestException exception) {
                        Log.d("onFailed", exception.toString());
                        finishLoading();

                    }

                    @Override
                    public void onSucceed(CommonResponse<AppversionResponse> data) {
                        if (CommonResponse.isOK(context, data)) {
                            // Only a server code strictly greater than 1042 opens the dialog. For
                            // example, 1043 shows the update dialog, while 1042 or lower shows the
                            // up-to-date toast.
                            if (data.getData().getVersioncode() > 1042) {
                                Bundle bundle = new Bundle();
                                // UpdateDialog reads these three bundle keys: isForce for forced
                                // updates, the change text, and the download URL.
                                bundle.putBoolean("isForce", data.getData().isEnforce());
                                bundle.putString("updateContent", data.getData().getContent());
                                bundle.putString("url", data.getData().getDownloadurl());
                                UpdateDialog dialog = new UpdateDialog();
                                dialog.setArguments(bundle);
                                showDialog(dialog, "update");
                            } else {
                                ToastUtil.toastShortMessage("已经是最新版了哦~");
                            }
                        }
                        // Reached after both branches and also when isOK rejects the response, so
                        // the indicator is always cleared on success callbacks.
                        finishLoading();
                    }
                });

    }

    private void onLogoutButton() {
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("您确定要退出登录么？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onLogout();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * The loading indicator is only dismissed when logout fails. On success this method does
     * nothing more and leaves what follows to TUIKitUtil.logout.
     */
    private void onLogout() {
        showLoading();
        TUIKitUtil.logout(this, new TUIKitUtil.LogoutListener() {
            @Override
            public void callback(boolean isSucceeded) {
                if (!isSucceeded) {
                    finishLoading();
                }
            }
        });
    }
}
