/*
 * Receives WeChat's callback intent and routes it through IWXAPI.handleIntent to onResp. That
 * method toasts the payment outcome, posts it on the default EventBus and closes the screen.
 * onNewIntent repeats the handling when an intent arrives at an instance that is already running.
 */
package com.ellaria.cjds.wxapi;

import android.content.Intent;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityWxpayEntryBinding;
import com.ellaria.cjds.request.model.event.WXPayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns here after a payment. The outcome is posted as WXPayEvent (errCode 0 = paid)
 * for the top-up screen, and this screen closes.
 */
public class WXPayEntryActivity extends ABaseActivity<ActivityWxpayEntryBinding> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().titleLayout.setTitle("支付结果");
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        // handleIntent parses the intent and calls back onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newest intent rather than the one the
        // activity started with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not payments post no event but still close the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            boolean isOK = resp.errCode == 0;
            if (isOK) {
                ToastUtil.toastShortMessage("支付成功");
            } else if (resp.errCode == -2) {
                ToastUtil.toastShortMessage("支付已取消");
            } else {
                ToastUtil.toastShortMessage("支付失败");
            }
            EventBus.getDefault().post(new WXPayEvent(isOK));
        }
        // finish runs after every response, whatever its type.
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }
}
