/*
 * Lists the coin recharge options and shows the user's current balance. initActirity sets up the
 * RecyclerView with a TopUpListAdapter and an empty view, then fetches the options once with the
 * user's token. The balance is read again from the stored user info on every onResume, so it picks
 * up any user info saved after a recharge by the payment screen.
 */
package com.ellaria.cjds.activitys.money;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.adapters.TopUpListAdapter;
import com.ellaria.cjds.adapters.controller.managers.RecyclerViewNoBugLinearLayoutManager;
import com.ellaria.cjds.databinding.ActivityTopUpListBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;
import com.ellaria.cjds.utils.UserUtil;

import java.util.List;

//金币   充值列表页
public class TopUpListActivity extends ABaseActivity<ActivityTopUpListBinding> {


    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }


    @Override
    public void onResume() {
        super.onResume();

        getDataBinding().moneyText.setText(String.valueOf(UserUtil.getUserUtil(context).getUserInfo().getMoney()));
    }


    @Override
    public void initActirity() {
        // 1 = 竖直方向
        getDataBinding().recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(context, 1, false));

        // dataAdapter is assigned here, before getRechargeType runs, so the response callback
        // always finds an adapter to add to.
        getDataBinding().recyclerView.setAdapter(dataAdapter = new TopUpListAdapter(this));


        //设置隐藏布局
        getDataBinding().recyclerView.setEmptyView(getDataBinding().emptyView);


        getRechargeType();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_list;
    }


    TopUpListAdapter dataAdapter;


    /**
     * Shows loading while the options load; a response that fails CommonResponse.isOK adds nothing
     * to the list, and loading is hidden in every outcome.
     */
    private void getRechargeType() {

        showLoading();

        RequestManager.getInstance().getRechargeType(UserUtil.getUserUtil(context).getToken(),

                new RequestObserver<CommonResponse<List<RechargeTypeResponse>>>() {
                    @Override
                    public void onFailed(RequestException error) {
                        finishLoading();
                    }

                    @Override
                    public void onSucceed(CommonResponse<List<RechargeTypeResponse>> response) {
                        if (CommonResponse.isOK(context, response)) {

                            dataAdapter.add(response.getData());

                        }

                        finishLoading();

                    }
                });
    }
}
