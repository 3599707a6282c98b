/*
 * Shows the signed-in user's wallet, with name, avatar and coin balance taken from the user info
 * held by UserUtil. Each time the screen resumes, the balance is sent to the server, and the reply
 * fills the withdrawable-amount text. Clicks on the three buttons reach onClick through the data
 * binding, which opens the top-up, history or withdraw screen.
 */
package com.ellaria.cjds.activitys.money;

import android.view.View;

import com.bumptech.glide.Glide;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityMoneyWalletBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.GoldByMoneyResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;

public class MoneyWalletActivity extends ABaseActivity<ActivityMoneyWalletBinding> implements View.OnClickListener {
    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }
    @Override
    protected boolean isDark() {
        return !super.isDark();
    }

    @Override
    public void initActirity() {
        // Registers this activity as the handler the layout's buttons call into; without it
        // onClick never fires.
        getDataBinding().setOnClick(this);
        initUserView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so a balance saved by another screen, such as after a
        // withdrawal, is shown on return. The int cast drops any fractional part, so a balance of
        // 12.7 is shown and quoted as 12.
        String money = String.valueOf((int) UserUtil.getUserUtil(context).getUserInfo().getMoney());
        getDataBinding().moneyText.setText(money);
        getGoldByMoney(money);
    }

    private void initUserView(){
        UserInfo userInfo = UserUtil.getUserUtil(context).getUserInfo();
        getDataBinding().userName.setText(userInfo.getUserNickName());
        // Unlike onResume, the balance is shown here without the int cast.
        getDataBinding().moneyText.setText(String.valueOf(userInfo.getMoney()));
        Glide.with(this).load(userInfo.getAvatar()).placeholder(R.drawable.icon_default_head).into(getDataBinding().userHead);
    }


    private void getGoldByMoney(final String money){
        // The loading indicator is cleared on both failure and success, whether or not the reply
        // is OK; only an OK reply updates takeText.
        showLoading();
        RequestManager.getInstance().getGoldByMoney(money, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<GoldByMoneyResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<GoldByMoneyResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    GoldByMoneyResponse goldByMoneyResponse = response.getData();
                    getDataBinding().takeText.setText(goldByMoneyResponse.getTokeMoneyText());
                }
                finishLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.topUpButton:
                PassagewayHandler.jumpActivity(context, TopUpListActivity.class);
                break;
            case R.id.myselfButton:
                PassagewayHandler.jumpActivity(context, RechargeHistoryActivity.class);
                break;
            case R.id.takeButton:
                PassagewayHandler.jumpActivity(context, TakeMoneyActivity.class);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_wallet;
    }
}
