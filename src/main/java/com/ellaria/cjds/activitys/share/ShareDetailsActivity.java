/*
 * Shows one share with its comments and lets the user comment, reply and delete. The share arrives
 * as a serializable extra under "ShareResponse" and is handed to the adapter. Comments are fetched
 * once with a loading indicator, and fetched again on every pull-to-refresh and after each
 * successful send or delete. A CommenEvent delivered to commentEvent records the target comment in
 * a shared field and opens an action sheet; onSend later reads that field as the reply target.
 * Comment counts are kept on the share object, and onDestroy posts that object so the square list
 * can update its item.
 */
package com.ellaria.cjds.activitys.share;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.share.ShareDetailsAdapter;
import com.ellaria.cjds.databinding.ActivityShareDetailsBinding;
import com.ellaria.cjds.dialogs.InputDialog;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.CommenEvent;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;
import com.ellaria.cjds.request.model.response.ShareResponse;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享详情页面
 */

public class ShareDetailsActivity extends ABaseActivity<ActivityShareDetailsBinding> implements View.OnClickListener {
    /**
     * Passed in as an extra and also changed here. Its commentqty is adjusted after each send or
     * delete, so onDestroy reports the new count.
     */
    private ShareResponse shareResponse;
    private ShareDetailsAdapter dataAdapter;
    /**
     * Target of the next reply. Null means a top-level comment, which onSend sends as parent id 0.
     * It is reset to null after each successful send or delete, but kept when a send fails.
     */
    ShareCommentResponse commentResponse;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);

        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, RecyclerViewNoBugLinearLayoutManager.VERTICAL, false));
        // shareResponse must be present, because getShareComment reads its id immediately
        // afterwards.
        dataAdapter = new ShareDetailsAdapter(this, shareResponse = (ShareResponse) getSerializable("ShareResponse"));
        getDataBinding().recyclerView.setAdapter(dataAdapter);
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initSmartRefreshLayout();
        firstGetShareComment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posting the share object here hands its updated counts to subscribers such as
        // ShareSquareActivity.getUploadEvent.
        EventBus.getDefault().post(shareResponse);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

        }
    }

    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh clears and refetches the whole list. Load-more does nothing, because
                // getShareComment takes no paging arguments and returns every comment in one
                // request.
                initShareComment();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    private void firstGetShareComment() {
        // Only the first fetch shows the loading indicator. finishLode clears both the indicator
        // and the refresh header either way.
        showLoading();
        getShareComment();
    }

    private void initShareComment() {
        // The list is cleared before fetching because the callback appends with add, and reloading
        // onto old rows would duplicate them.
        dataAdapter.removeAll();
        getShareComment();
    }

    private void getShareComment() {
        RequestManager.getInstance().getShareComment(shareResponse.getId(), UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<ShareCommentResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLode(false);
            }

            @Override
            public void onSucceed(CommonResponse<List<ShareCommentResponse>> response) {
                if (CommonResponse.isOK(context, response)) {
                    // The returned list is appended, and finishLode(true) then ends both the
                    // refresh header and the loading indicator.
                    dataAdapter.add(response.getData());
                    finishLode(true);
                } else {
                    finishLode(false);
                }
            }
        });
    }

    /**
     * finishRefresh is called even when no pull is running, so the same path serves the first
     * load, pulls, and reloads after a send or delete.
     */
    private void finishLode(boolean isOK) {
        getDataBinding().refreshLayout.finishRefresh(isOK);
        finishLoading();
    }

    private void showInputLayout(String hintStr) {
        new InputDialog().setHintStr(hintStr).setOnSendListener(new InputDialog.OnSendListienr() {
            @Override
            public void callback(String value) {
                // Blank input is rejected with a toast ("评论不能为空", comment cannot be empty), and no
                // request is sent.
                if (TextHandler.isNull(value))
                    ToastUtil.toastShortMessage("评论不能为空");
                else
                    onSend(value);
            }
        }).show(getSupportFragmentManager());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentEvent(CommenEvent event) {
        // The event's comment may be null. commentResponse then stays null, and a send from this
        // sheet posts a top-level comment.
        commentResponse = event.getCommentResponse();

        TextListBottomDialog.OnTextListener listener = new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String str, int position) {
                switch (str) {
                    case "评论":
                        // The reply hint names the selected comment's author; without a comment,
                        // the generic hint is used.
                        if (event.isHaveComment())
                            showInputLayout("回复" + commentResponse.getUserNickName() + "：");
                        else
                            showInputLayout("写评论......");
                        break;
                    case "删除":
                        // Delete acts only on a comment. Choosing it when the event carries no
                        // comment does nothing.
                        if (event.isHaveComment())
                            onDelete(commentResponse);
                        break;
                }
            }
        };

        // Delete is offered when the user owns the share or the selected comment; otherwise only
        // comment and cancel appear. For example, the share's owner sees delete on anyone's
        // comment.
        if (shareResponse.isMeShare(context) || (commentResponse != null && commentResponse.isMeComment(context))) {
            new TextListBottomDialog()
                    .setData(Arrays.asList(new TextController("评论"), new TextController("删除"), new TextController("取消", Color.RED)))
                    .setOnTextListener(listener)
                    .show(getSupportFragmentManager());
        } else {
            new TextListBottomDialog()
                    .setData(Arrays.asList(new TextController("评论"), new TextController("取消", Color.RED)))
                    .setOnTextListener(listener)
                    .show(getSupportFragmentManager());
        }
    }

    private void onSend(String str) {
        showLoading();
        // The parent id is the selected comment's id, or 0 for a direct comment on the share.
        RequestManager.getInstance().getAddShareComment(shareResponse.getId(),
                commentResponse == null ? 0 : commentResponse.getId(), str,
                UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        // On success the reply target is cleared, the local count rises by one,
                        // and the list reloads. The reload's finishLode clears the loading
                        // indicator shown here.
                        if (CommonResponse.isOK(context, response)) {
                            ToastUtil.toastShortMessage("评论成功");
                            commentResponse = null;
                            shareResponse.setCommentqty(shareResponse.getCommentqty() + 1);
                            initShareComment();
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    private void onDelete(ShareCommentResponse commentResponse) {
        // Nothing is sent until the positive button is pressed, and the negative button's handler
        // is empty.
        new TUIKitDialog(this)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定删除该评论？")
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteShareCommentResponse(commentResponse);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .show();
    }

    private void deleteShareCommentResponse(ShareCommentResponse commentResponse) {
        showLoading();

        // The request uses the comment passed in rather than the field. On success the field is
        // cleared as well, the count drops by one, and the list reloads.
        RequestManager.getInstance().getDeleteShareComment(shareResponse.getId(), commentResponse.getId(),
                UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse>() {
                    @Override
                    public void onFailed(RequestException e) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse response) {
                        if (CommonResponse.isOK(context, response)) {
                            ToastUtil.toastShortMessage("删除成功");
                            ShareDetailsActivity.this.commentResponse = null;
                            shareResponse.setCommentqty(shareResponse.getCommentqty() - 1);
                            initShareComment();
                        } else {
                            finishLoading();
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_details;
    }
}
