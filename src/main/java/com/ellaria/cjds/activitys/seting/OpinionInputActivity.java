/*
 * Lets the user send written feedback. The text is checked for emptiness, sent with the user's
 * token, and the screen closes once the server accepts it.
 */
package com.ellaria.cjds.activitys.seting;

import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityOpinionInputBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class OpinionInputActivity extends ABaseActivity<ActivityOpinionInputBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion_input;
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        getDataBinding().setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendButton:
                onSend();
                break;
        }
    }

    private void onSend() {
        // The text is read through TextHandler.getText, and empty input per TextHandler.isNull is
        // rejected with a toast before any request is made.
        String content = TextHandler.getText(getDataBinding().inputView);
        if (TextHandler.isNull(content)) {
            ToastUtil.toastShortMessage("请输入您的宝贵意见~");
            return;
        }
        showLoading();
        RequestManager
                .getInstance()
                .addProposal(content,
                        UserUtil.getUserUtil(context).getToken(),
                        new RequestObserver<CommonResponse>() {
                            @Override
                            public void onFailed(RequestException exception) {
                                finishLoading();
                            }

                            @Override
                            public void onSucceed(CommonResponse data) {
                                // The screen only closes on an accepted response. On a failed or
                                // rejected send the user stays here with the text intact, and the
                                // loading indicator is hidden either way.
                                if (CommonResponse.isOK(context, data)) {
                                    ToastUtil.toastShortMessage("谢谢您对我们APP的支持~");
                                    finish();
                                }
                                finishLoading();
                            }
                        });
    }
}
