/*
 * Collects a coin amount, a payment account and an account name, gets a cash quote from the
 * server, and submits a withdrawal once the user confirms a dialog. Typing in the coin field
 * clears the current quote and pushes the text into a PublishSubject. The subject waits 500 ms
 * before asking for a fresh quote, so only the last value of a burst is sent. The take button's
 * selected state works as its enabled flag: setTakeButton turns it on only when the app config and
 * a quote are both loaded and all three fields are filled. After a successful withdrawal, the user
 * info is refreshed and saved before the history screen opens.
 */
package com.ellaria.cjds.activitys.money;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityTakeMoneyBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.WithdrawRequest;
import com.ellaria.cjds.request.model.response.AppConfigResponse;
import com.ellaria.cjds.request.model.response.GoldByMoneyResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class TakeMoneyActivity extends ABaseActivity<ActivityTakeMoneyBinding> implements View.OnClickListener{

    /**
     * Withdrawal settings from the server. It stays null until initAppConfig succeeds, which keeps
     * the take button off.
     */
    AppConfigResponse appConfigResponse;
    /**
     * Quote for the amount currently typed. clean drops it on every coin edit, and it is set only
     * when a reply matches the field's text.
     */
    GoldByMoneyResponse goldByMoneyResponse;
    UserInfo userInfo;

    /**
     * Carries coin-field text from the text watcher to the debounced quote pipeline built in
     * initPublishSubject.
     */
    PublishSubject mPublishSubject;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
        // The coin watcher pushes into mPublishSubject, and initAppConfig reads the token from
        // userInfo. Both are therefore set up here, before the user can type and before the config
        // request goes out.
        initEditListener();
        initPublishSubject();
        initUserInfo();
        initAppConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initUserInfo(){
        userInfo = UserUtil.getUserUtil(context).getUserInfo();
        getDataBinding().sumText.setText(userInfo.getMoney() + "金币");
    }

    private void initEditListener(){
        getDataBinding().goldCoinsInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit first clears the old quote and turns the button off. Only a whole
                // number of at least 10 is then sent on for quoting. Empty or non-numeric text
                // makes Integer.valueOf throw and just clears. For example, 5 only clears, while
                // 25 clears and then queues a quote.
                try {
                    if(Integer.valueOf(s.toString()) >= 10) {
                        clean();
                        mPublishSubject.onNext(s.toString());
                    } else {
                        clean();
                    }
                } catch (Exception e){
                    clean();
                }
            }
        });

        getDataBinding().telInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account fields only re-check the button, since they do not affect the quote.
                setTakeButton();
            }
        });

        getDataBinding().nameInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setTakeButton();
            }
        });
    }

    private void setTakeButton(){
        if (appConfigResponse != null && goldByMoneyResponse != null) {
            if (!appConfigResponse.isExchange()) {
                getDataBinding().takeButton.setSelected(false);
                return;
            }
            if (appConfigResponse.getMinWithdrawal() > Double.valueOf(goldByMoneyResponse.getRate())) {
                getDataBinding().takeButton.setSelected(false);
                return;
            }

            // The button is selected only when the account, name and coin fields are all non-empty
            // by TextHandler.isNull. onClick checks this selected flag before showing the dialog.
            getDataBinding().takeButton.setSelected(
                    !(TextHandler.isNull(TextHandler.getText(getDataBinding().telInput))
                            || TextHandler.isNull(TextHandler.getText(getDataBinding().nameInput))
                            || TextHandler.isNull(TextHandler.getText(getDataBinding().goldCoinsInput))));
        } else {
            getDataBinding().takeButton.setSelected(false);
        }
    }

    private void clean(){
        // Dropping the quote here keeps setTakeButton from turning the button back on until a
        // quote for the new text arrives.
        goldByMoneyResponse = null;
        getDataBinding().moneyText.setText("￥0");
        // The zero service charge is built as HTML, so the amount can show in red between dark
        // text.
        StringBuffer serviceChargeText = new StringBuffer();
        serviceChargeText.append("<font color='#1D1D1D'>").append("已扣除服务费 ").append("</font>");
        serviceChargeText.append("<font color='#FF0000'>").append(0).append("</font>");
        serviceChargeText.append("<font color='#1D1D1D'>").append(" 元").append("</font>");
        getDataBinding().serviceChargeText.setText(Html.fromHtml(serviceChargeText.toString()));
        getDataBinding().takeButton.setSelected(false);
    }

    private void initPublishSubject(){
        mPublishSubject = PublishSubject.create();
        // debounce emits a value only after 500 ms with no newer one, so typing 1, 12 and 120
        // quickly sends a single quote request for 120. observeOn moves the handling to the main
        // thread, where the views are updated.
        mPublishSubject.debounce(500, TimeUnit.MILLISECONDS)
                .filter(new Predicate<String>() {
                    @Override
                    public boolean test(String s) throws Exception {
                        return Integer.valueOf(s) >= 10;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        try {
                            // An amount above the cached balance is not quoted; a toast shows the
                            // balance instead.
                            if (Integer.valueOf(s) <= userInfo.getMoney()) {
                                getGoldByMoney(s);
                            } else {
                                ToastUtil.toastShortMessage("您最多提现" + userInfo.getMoney() + "金币");
                                clean();
                            }
                        } catch (Exception e){
                            clean();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.takeButton:
                // A tap is ignored unless setTakeButton last selected the button. If building the
                // dialog throws, for example because the quote was cleared, the user is told to
                // wait and the config is requested again.
                if (getDataBinding().takeButton.isSelected()) {
                    try {
                        showWithdrawDialog();
                    } catch (Exception e){
                        ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
                        initAppConfig();
                    }
                }
                break;
        }
    }

    /**
     * Builds the confirmation text from the current field values and the quote's money text. It
     * reads goldByMoneyResponse, so a quote must be loaded.
     */
    private String getWithdrawText(){
        StringBuffer builder = new StringBuffer();
        builder.append("确定将")
                .append(TextHandler.getText(getDataBinding().goldCoinsInput))
                .append("金币提现为")
                .append(goldByMoneyResponse.getMoneyText())
                .append("到")
                .append("\n")
                .append("支付宝账号：").append(TextHandler.getText(getDataBinding().telInput))
                .append("\n")
                .append("支付宝名称：").append(TextHandler.getText(getDataBinding().nameInput))
                .append("\n");
        return builder.toString();
    }

    private void showWithdrawDialog(){
        // Only the positive button submits; cancelling or tapping outside just closes the dialog.
        new TUIKitDialog(context)
                .builder()
                .setCancelable(true)
                .setCancelOutside(true)
                .setTitle("确定提现")
                .setContent(getWithdrawText())
                .setDialogWidth(0.75f)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        withdraw();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void withdraw(){
        showLoading();
        // Sends the account, the name and the coin amount. The amount had to pass the watcher as a
        // whole number of at least 10 before the button could turn on.
        WithdrawRequest request = new WithdrawRequest(
                TextHandler.getText(getDataBinding().telInput),
                TextHandler.getText(getDataBinding().nameInput),
                Integer.valueOf(TextHandler.getText(getDataBinding().goldCoinsInput)));
        RequestManager.getInstance().getWithdraw(request, userInfo.getToken(), new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // On success the loading indicator stays up, because refresh takes over and clears
                // it when the token request ends.
                if (CommonResponse.isOK(context, response)) {
                    refresh();
                } else {
                    finishLoading();
                }
            }
        });
    }

    private void getGoldByMoney(final String money){
        // Runs without a loading indicator. A failure leaves the quote cleared, so the take button stays off.
        RequestManager.getInstance().getGoldByMoney(money, userInfo.getToken(), new RequestObserver<CommonResponse<GoldByMoneyResponse>>() {
            @Override
            public void onFailed(RequestException e) {
            }

            @Override
            public void onSucceed(CommonResponse<GoldByMoneyResponse> response) {
                if (CommonResponse.isOK(context, response)
                        && money.equals(TextHandler.getText(getDataBinding().goldCoinsInput))) {
                    goldByMoneyResponse = response.getData();
                    getDataBinding().moneyText.setText(goldByMoneyResponse.getTokeMoneyText());
                    getDataBinding().serviceChargeText.setText(goldByMoneyResponse.getServiceChargeText());
                    setTakeButton();
                }
            }
        });
    }

    private void refresh(){
        RequestManager.getInstance().getRefreshToken(userInfo.getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> response) {
                if (CommonResponse.isOK(context, response)) {
                    // Saving the refreshed user info updates the stored balance that
                    // MoneyWalletActivity reads when it resumes.
                    UserUtil.save(context, response.getData());
                    PassagewayHandler.jumpToActivity(context, RechargeHistoryActivity.class);
                }
                finishLoading();
            }
        });
    }

    private void initAppConfig(){
        showLoading();
        // A failed or non-OK reply leaves appConfigResponse null, so the take button stays off
        // until a retry, such as the one onClick starts.
        RequestManager.getInstance().getAppConfig(userInfo.getToken(), new RequestObserver<CommonResponse<AppConfigResponse>>() {
            @Override
            public void onFailed(RequestException e) {
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<AppConfigResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    appConfigResponse = response.getData();
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_take_money;
    }
}
