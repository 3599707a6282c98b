/*
 * Binds one comment entry of a personal post. The binding gets the entry, and the author head view
 * is filled with a 500 ms delay. A nested list shows the entry's comments through a new
 * ShareCommentAdapter unless isNull reports none. A click on the comment text posts a CommenEvent
 * wrapping the entry on the default EventBus, for a subscriber to handle.
 */
package com.ellaria.cjds.adapters.holders;

import android.os.Handler;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.ABaseAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.adapters.share.ShareCommentAdapter;
import com.ellaria.cjds.databinding.ItemShareCommentDataBinding;
import com.ellaria.cjds.request.model.event.CommenEvent;
import com.ellaria.cjds.request.model.response.ShareCommentResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人动态评论 ViewHolder
 */
public class ShareCommentDataHolder extends ABaseViewHolder<ShareCommentResponse, ItemShareCommentDataBinding> {

    public ShareCommentDataHolder(ABaseActivity activity, ItemShareCommentDataBinding dataBinding) {
        super(activity, dataBinding);
    }

    @Override
    public void setDataInfo(ABaseAdapter adapter, final ShareCommentResponse shareCommentResponse) {
        getDataBinding().setDataInfo(shareCommentResponse);
        setUserInfo(shareCommentResponse);
        // When isNull is true the nested list is only hidden; its old adapter is left in place.
        if (shareCommentResponse.isNull()) {
            getDataBinding().commentRecyclrView.setVisibility(View.GONE);
        } else {
            getDataBinding().commentRecyclrView.setVisibility(View.VISIBLE);
            // 评论
            RecyclerViewNoBugLinearLayoutManager mLayoutManager =
                    new RecyclerViewNoBugLinearLayoutManager(activity);
            getDataBinding().commentRecyclrView.setLayoutManager(mLayoutManager);
            ShareCommentAdapter mShareCommentAdapter = new ShareCommentAdapter(activity, shareCommentResponse.getComments());
            getDataBinding().commentRecyclrView.setAdapter(mShareCommentAdapter);

        }

        getDataBinding().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the commentText id does anything; clicks on other views that share this
                // listener are ignored.
                switch (v.getId()) {
                    case R.id.commentText:
                        // 点击 评论 回调接口
                        EventBus.getDefault().post(new CommenEvent(shareCommentResponse));
                        break;
                }
            }
        });
    }

    private void setUserInfo(final ShareCommentResponse shareCommentResponse) {
        // The Handler uses the looper of the thread that binds, so the head view is set on that
        // thread 500 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getDataBinding().userHead.initData(shareCommentResponse.getFormUser());
            }
        }, 500);
    }
}
