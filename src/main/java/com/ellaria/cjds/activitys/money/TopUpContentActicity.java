/*
 * Lets the user pay for one recharge option, passed in through the intent extras, with either
 * WeChat Pay or Alipay. initActirity reads the RechargeTypeResponse into the response field and
 * binds it to the layout. The two payment buttons store the choice in type, and the confirm button
 * dispatches on that value. Each payment path first asks the backend for an order, using the
 * option's id and the device IP, and then hands the returned data to the matching SDK. The Alipay
 * result comes back through mHandler, while the WeChat result arrives later as a WXPayEvent; both
 * success paths end in refresh.
 */
package com.ellaria.cjds.activitys.money;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityTopUpContentBinding;
import com.ellaria.cjds.play.ALiPayResult;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.event.WXPayEvent;
import com.ellaria.cjds.request.model.request.PayRequest;
import com.ellaria.cjds.request.model.response.AliPayResponse;
import com.ellaria.cjds.request.model.response.RechargeTypeResponse;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.request.model.response.WecharPayResponse;
import com.ellaria.cjds.utils.NetworkAddressUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//充值支付页面
public class TopUpContentActicity extends ABaseActivity<ActivityTopUpContentBinding> implements View.OnClickListener {

    /**
     * Values stored in type by onPlayButton; ALIPLAY_TYPE is also the what code of the message the
     * Alipay thread posts to mHandler.
     */
    private static final int WECHAT_TYPE = 0;
    private static final int ALIPLAY_TYPE = 1;


    /**
     * While this is -1 no method has been chosen, so onCommtent falls into its default branch and
     * asks the user to pick one.
     */
    int type = -1;
    /**
     * Recharge option read from the intent; its id is sent in both payment order requests.
     */
    RechargeTypeResponse response;


    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {

        // Without this extra the screen has nothing to pay for, so it closes at once and skips
        // binding the click handler and data.
        response = (RechargeTypeResponse) getSerializable("RechargeTypeResponse");
        if (response == null) {
            finish();
            return;
        }
        getDataBinding().setOnClick(this);
        getDataBinding().setDataInfo(response);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commtemtButton:


                onCommtent();

                break;
            case R.id.wechatButton:
                onPlayButton(WECHAT_TYPE);
                break;
            case R.id.aLiPlayButton:
                onPlayButton(ALIPLAY_TYPE);
                break;
        }

    }


    /**
     * Stores the chosen method and selects exactly one radio; for example, tapping the WeChat
     * button passes 0, which selects wechatRadio and deselects aLiPlayRadio.
     */
    private void onPlayButton(int type) {
        this.type = type;
        getDataBinding().wechatRadio.setSelected(type == WECHAT_TYPE);
        getDataBinding().aLiPlayRadio.setSelected(type == ALIPLAY_TYPE);
    }

    /**
     * Confirm handler that starts the payment flow for whichever method was chosen last.
     */
    private void onCommtent() {
        switch (type) {
            case WECHAT_TYPE:
                onWechatPlay();
                break;
            case ALIPLAY_TYPE:
                onAliPlay();
                break;
            default:
                ToastUtil.toastShortMessage("请选择支付方式");
                break;
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_top_up_content;
    }


    /**
     * Requests a WeChat prepay order from the backend; loading is shown here and hidden once the
     * request ends, whether it fails, is rejected or succeeds.
     */
    private void onWechatPlay() {
        showLoading();
        PayRequest payRequest = new PayRequest();
        payRequest.setId(response.getId());
        payRequest.setIp(NetworkAddressUtil.getIPAddress(context));

        RequestManager.getInstance().getWxPay(payRequest, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<WecharPayResponse>>() {
            @Override
            public void onFailed(RequestException error) {
                finishLoading();

            }

            @Override
            public void onSucceed(CommonResponse<WecharPayResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    // Opens the WeChat payment with the order; the payment outcome is not known
                    // here and comes back later through getUploadEvent.
                    onWechatPlay(response.getData());

                    finishLoading();
                } else {

                    finishLoading();
                }

            }
        });
    }


    /**
     * Copies each field of the backend order into a PayReq and sends it through the WeChat API;
     * the checkArgs and sendReq results are only written to the log.
     */
    private void onWechatPlay(WecharPayResponse aliPayResponse) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        api.registerApp("WX_APP_ID_PLACEHOLDER");

        PayReq request = new PayReq();
        request.appId = aliPayResponse.getAppid();
        request.partnerId = aliPayResponse.getPartnerid();
        request.prepayId = aliPayResponse.getPrepayid();
        request.packageValue = aliPayResponse.getPackageStr();
        request.nonceStr = aliPayResponse.getNoncestr();
        request.timeStamp = aliPayResponse.getTimestamp();
        request.sign = aliPayResponse.getSign();
        boolean result = request.checkArgs();
        Log.d("MicroMsg", "checkArgs  : " + result);
        boolean resultSend = api.sendReq(request);
        Log.d("MicroMsg", "sendReq  : " + resultSend);
    }


    /**
     * Same order request as the WeChat path but for Alipay; on success loading stays visible until
     * mHandler handles the payment result.
     */
    private void onAliPlay() {

        showLoading();
        PayRequest payRequest = new PayRequest();
        payRequest.setId(response.getId());
        payRequest.setIp(NetworkAddressUtil.getIPAddress(context));
        RequestManager.getInstance().getAliPay(payRequest, UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<AliPayResponse>>() {
            @Override
            public void onFailed(RequestException error) {
                finishLoading();

            }

            @Override
            public void onSucceed(CommonResponse<AliPayResponse> response) {
                if (CommonResponse.isOK(context, response)) {
                    onAliPlay(response.getData());
                } else {

                    finishLoading();
                }

            }
        });
    }


    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread and posts the
     * result map to mHandler instead of touching the UI directly.
     */
    private void onAliPlay(final AliPayResponse aliPayResponse) {

        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {


                PayTask alipay = new PayTask(TopUpContentActicity.this);


                Map<String, String> result = alipay.payV2(aliPayResponse.getMsg(), true);

                Message msg = new Message();
                msg.what = ALIPLAY_TYPE;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Receives the Alipay result on the main thread; handleMessage does not check msg.what, so it
     * treats every message as an Alipay result map.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ALiPayResult payResult = new ALiPayResult((Map<String, String>) msg.obj);
            // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
            String resultInfo = payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // refresh hides the loading indicator itself once the user info request ends.
                refresh();

            } else {

                // Shows the raw status code and result text, then hides the loading indicator that
                // was left up by onAliPlay.
                ToastUtil.toastShortMessage(resultStatus + " ， " + resultInfo);
                finishLoading();
            }
        }
    };


    /**
     * Receives the WeChat Pay outcome through EventBus on the main thread; on success loading is
     * shown again, since it was hidden once the order was sent, and refresh takes over.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUploadEvent(WXPayEvent event) {
        if (event.isOK()) {
            showLoading();
            refresh();

        } else {


            finishLoading();

        }


    }

    /**
     * Reloads the user info with the current token and saves it, which TopUpListActivity reads for
     * its balance in onResume, then opens RechargeHistoryActivity on success; loading is hidden in
     * every outcome.
     */
    private void refresh() {

        RequestManager.getInstance().getRefreshToken(UserUtil.getUserUtil(context).getToken(), new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException error) {

                finishLoading();

            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> userInfoCommonResponse) {

                if (CommonResponse.isOK(context, userInfoCommonResponse)) {
                    UserUtil.save(context, userInfoCommonResponse.getData());

                    PassagewayHandler.jumpToActivity(context, RechargeHistoryActivity.class);

                }
                finishLoading();

            }
        });
    }


}
