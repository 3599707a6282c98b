/*
 * Sends an SMS verification code for a phone number, then locks the button that asked for it into
 * a countdown. onCode validates the number and sendSms posts the request while a loading indicator
 * shows. Only an accepted response calls startRun, whose background thread posts one message per
 * second to clockHandler to relabel the button on the handler's thread.
 */
package com.ellaria.cjds.utils;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.SmsSendRequest;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class CodeUtil {
    private static final int M = 120;

    /**
     * Created without a Looper argument, so it binds to the thread that initializes CodeUtil; that
     * must be the main thread for setText to be allowed. msg.what carries the seconds left and
     * msg.obj the view, so the view passed to onCode must be a Button.
     */
    private static Handler clockHandler = new Handler() {
        //接收到消息后处理
        @Override
        public void handleMessage(Message msg) {
            int s = msg.what;
            Button view = (Button) msg.obj;
            view.setText(s + "秒");
            // At zero the countdown text is replaced and taps are accepted again.
            if(s == 0){
                view.setText("获取验证码");
                view.setClickable(true);
            }
        }
    };

    public static void onCode(ABaseActivity activity, View view, String phone, String type){
        String number = phone;
        // phone must not be null. An empty string is reported to the user, and anything else must
        // pass the format check.
        if ("".equals(number)) {
            ToastUtil.toastLongMessage("请填写手机号码");
            return;
        }
        // Eleven digits with an allowed prefix: "13812345678" passes through 13[0-9], while
        // "16012345678" fails because no 16 prefix is listed.
        if (!number.matches("^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$")) {
            ToastUtil.toastLongMessage("手机号码格式错误");
            return;
        }
        sendSms(activity,view, number, type);
    }

    private static void sendSms(ABaseActivity activity,View view, String phone, String type){
        activity.showLoading();
        SmsSendRequest sms = new SmsSendRequest(phone, type);
        RequestManager.getInstance().getSmsSend(sms, new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed", e.toString());
                activity.finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                // The countdown starts only for an accepted response, but the loading indicator is
                // hidden on every path.
                if (CommonResponse.isOK(activity, commonResponse)) {
                    startRun(view);
                }
                activity.finishLoading();
            }
        });
    }

    private static void startRun(View view){
        // Disabled before the thread starts, so repeat taps are ignored for the whole countdown.
        view.setClickable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Sends 121 messages, 120 down to 0, one second apart, so the button unlocks after
                // about two minutes. An interrupt only cuts one wait short.
                for (int i = M; i >= 0; i--) {
                    //handler发送消息，修改UI数据
                    Message msg = Message.obtain(clockHandler, i, view);
                    msg.sendToTarget();
                    try{
                        Thread.sleep(1000);
                    }catch(InterruptedException e){
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }
}
