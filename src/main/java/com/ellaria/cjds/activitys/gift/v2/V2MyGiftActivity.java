/*
 * Shows the signed-in user's own gifts in a three-column grid, along with their balance, and
 * reloads both each time the screen resumes. initActirity builds the grid and its adapter, and
 * getMyGift later fills that adapter, so the adapter must be set before the first onResume request
 * returns. The three buttons open the top-up, buy and exchange screens, and the title's right
 * action opens the gift log.
 */
package com.ellaria.cjds.activitys.gift.v2;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.activitys.money.TopUpListActivity;
import com.ellaria.cjds.adapters.controller.decoration.HorizontalItemDecoration;
import com.ellaria.cjds.adapters.gift.GiftAdapter;
import com.ellaria.cjds.databinding.ActivityV2MyGiftBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GiftResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

public class V2MyGiftActivity extends ABaseActivity<ActivityV2MyGiftBinding> implements View.OnClickListener {

    /**
     * Created once in initActirity and refilled in full by each successful getMyGift call.
     */
    GiftAdapter adapter;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyGift();
        // The balance comes from locally stored user info, not from the gift request, so it only
        // changes if that stored info was updated elsewhere.
        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(context).getUserInfo().getMoney()));
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        getDataBinding().recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // The first argument matches the grid's span of 3, so the two should change together.
        getDataBinding().recyclerView.addItemDecoration(new HorizontalItemDecoration(3, 10, context));
        getDataBinding().recyclerView.setAdapter(adapter = new GiftAdapter(this,false));
        // The empty view takes over whenever the adapter holds no rows, for example after a first
        // load that failed.
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);
        initTitleListener();
    }

    private void initTitleListener(){
        getDataBinding().titleLayout.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PassagewayHandler.jumpActivity(context, V2MyGiftLogListActivity.class);
            }
        });
    }

    /**
     * Shows the loading indicator and hides it in both callbacks, so it never stays up after a
     * reply.
     */
    private void getMyGift(){
        showLoading();
        RequestManager.getInstance().getGiftByUser(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<List<GiftResponse>>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<List<GiftResponse>> response) {
                // The list is cleared and refilled only on an OK response, so after a failure or a
                // rejected response the rows from the last good load stay on screen.
                if (CommonResponse.isOK(context,response)){
                    adapter.removeAll();
                    adapter.add(response.getData());
                }
                finishLoading();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.topUpButton:
                PassagewayHandler.jumpActivity(context, TopUpListActivity.class);
                break;
            case R.id.buyButton:
                PassagewayHandler.jumpActivity(context, V2BuyGiftActivity.class);
                break;
            case R.id.exchangeButton:
                PassagewayHandler.jumpActivity(context, V2ExchangeGiftActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_v2_my_gift;
    }
}
