/*
 * Shows pending friend requests from the Tencent IM SDK, with pull-to-refresh and load more, in
 * pages of at most 15. A refresh clears the adapter, builds a new TIMFriendPendencyRequest
 * starting at seq and timestamp 0, and fetches. Each successful page is appended, then isHeveNext
 * either advances the shared request's cursor from the response or turns load more off. Load more
 * reuses that same request object, so a refresh has to build it first. An AddFriendEvent on the
 * main thread starts another refresh.
 */
package com.ellaria.cjds.activitys.contact;

import android.support.annotation.NonNull;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.contact.NewFriendAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivityContactNewFriendBinding;
import com.ellaria.cjds.request.model.event.AddFriendEvent;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.friendship.TIMFriendPendencyRequest;
import com.tencent.imsdk.friendship.TIMFriendPendencyResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactNewFriendActivity extends ABaseActivity<ActivityContactNewFriendBinding> {

    NewFriendAdapter dataAdapter;

    /**
     * Shared by refresh and load more. It is created only in initNewFriend, so it is null until
     * the first refresh runs.
     */
    TIMFriendPendencyRequest timFriendPendencyRequest;

    /**
     * Cursor for the next page. isHeveNext moves it, after a page that has items and a non-zero
     * timestamp; a refresh puts it back to the start.
     */
    long seq = 0;
    /**
     * Paired with seq. Both are copied from the same response and sent together as the next page's
     * cursor.
     */
    long timestamp = 0;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));
        getDataBinding().recyclerView.setAdapter(dataAdapter = new NewFriendAdapter(this));
        initSmartRefreshLayout();
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        // The first fetch goes through onRefresh and initNewFriend, which creates the request
        // before getNewFriend uses it.
        getDataBinding().refreshLayout.autoRefresh();
    }


    private void initSmartRefreshLayout() {
        getDataBinding().refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Sends the cursor left by the last isHeveNext, so this page continues from the
                // previous one.
                getNewFriend();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initNewFriend();
            }
        });

    }


    private void initNewFriend() {

        dataAdapter.removeAll();

        // Each refresh starts again from the first page. It also re-enables load more, which an
        // earlier last page may have turned off.
        seq = 0;
        timestamp = 0;
        timFriendPendencyRequest = new TIMFriendPendencyRequest();
        timFriendPendencyRequest.setTimPendencyGetType(1);
        timFriendPendencyRequest.setSeq(seq);
        timFriendPendencyRequest.setTimestamp(timestamp);
        // Each page asks for at most 15 items.
        timFriendPendencyRequest.setNumPerPage(15);
        getDataBinding().refreshLayout.setEnableLoadMore(true);
        getNewFriend();
    }

    private void getNewFriend() {

        TIMFriendshipManager.getInstance().getPendencyList(timFriendPendencyRequest, new TIMValueCallBack<TIMFriendPendencyResponse>() {
            @Override
            public void onError(int i, String s) {
                // Both indicators end as failed. The cursor is not moved, so another load more
                // asks for the same page again.
                finishLode(false);
            }

            @Override
            public void onSuccess(TIMFriendPendencyResponse response) {

                // Items are appended only when the page has some; an empty page adds nothing.
                if (!isNull(response))
                    dataAdapter.add(response.getItems());
                // isHeveNext also moves the cursor as a side effect, so it has to run exactly once
                // per received page.
                if (!isHeveNext(response))
                    getDataBinding().refreshLayout.setEnableLoadMore(false);
                // One callback serves both refresh and load more, so finishLode ends both
                // indicators.
                finishLode(true);
            }
        });
    }


    /**
     * Returns true when the items list is null or empty.
     */
    private boolean isNull(TIMFriendPendencyResponse response) {
        if (response.getItems() == null)
            return true;

        if (response.getItems().isEmpty())
            return true;

        return false;
    }

    private boolean isHeveNext(TIMFriendPendencyResponse response) {

        if (isNull(response))
            return false;

        // A page that has items but a zero timestamp counts as the last one. For example, 15 items
        // with timestamp 0 turn load more off even though the page is full.
        if (response.getTimestamp() == 0)
            return false;

        // With response seq 40 and timestamp 5, the next load more sends seq 40 and timestamp 5.
        seq = response.getSeq();
        timFriendPendencyRequest.setSeq(seq);
        timestamp = response.getTimestamp();
        timFriendPendencyRequest.setTimestamp(timestamp);
        return true;
    }


    private void finishLode(boolean isFinish) {
        getDataBinding().refreshLayout.finishRefresh(isFinish);
        getDataBinding().refreshLayout.finishLoadMore(isFinish);
    }

    /**
     * NewFriendContentActivity posts AddFriendEvent after accepting or refusing a request, so the
     * pending list is fetched again from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addFriend(AddFriendEvent addFriendEvent) {
        getDataBinding().refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_new_friend;
    }
}
