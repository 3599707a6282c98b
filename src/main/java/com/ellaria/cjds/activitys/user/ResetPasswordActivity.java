/*
 * Lets a user reset a password with a phone number, a verification code and a new password. All
 * clicks go through one listener: the code button asks CodeUtil for a code for the entered number,
 * the eye button toggles whether the password is shown, and the reset button validates the fields
 * and sends a ResetPasswordRequest through RequestManager. A loading indicator is shown for the
 * request and cleared in both callbacks, and the screen closes only when the response passes
 * CommonResponse.isOK.
 */
package com.ellaria.cjds.activitys.user;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.databinding.ActivityResetPasswordBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.ResetPasswordRequest;
import com.ellaria.cjds.utils.CodeUtil;
import com.ellaria.cjds.utils.TextHandler;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ResetPasswordActivity extends ABaseActivity<ActivityResetPasswordBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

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
        getDataBinding().setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_codeButton: {
                // The phone number is read when the button is pressed, so the code is requested
                // for whatever is typed in resetUser at that moment.
                CodeUtil.onCode(this, getDataBinding().resetCodeButton, TextHandler.getText(getDataBinding().resetUser), "resetPassword");
                break;
            }
            case R.id.eyeButton: {
                onEyeButton();
                break;
            }
            case R.id.resetButton: {
                onReset();
                break;
            }
        }
    }

    //切换密码显示
    private void onEyeButton() {
        // The eye button's selected state doubles as the visibility flag: selected means the
        // password is shown as plain text, so a click masks it again and clears the flag, and the
        // reverse.
        if (getDataBinding().eyeButton.isSelected()) {
            getDataBinding().resetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            getDataBinding().eyeButton.setSelected(false);
        } else {
            getDataBinding().resetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            getDataBinding().eyeButton.setSelected(true);
        }
    }

    private void onReset() {
        String user = TextHandler.getText(getDataBinding().resetUser);
        String pwd = TextHandler.getText(getDataBinding().resetPwd);
        String vCode = TextHandler.getText(getDataBinding().resetCodeInput);
        // Checks run in the order phone, code, password, then length, and the first failure shows
        // a toast and stops, so each press shows at most one message.
        if (TextHandler.isNull(user)) {
            ToastUtil.toastShortMessage("手机不能为空");
            return;
        }
        if (TextHandler.isNull(vCode)) {
            ToastUtil.toastShortMessage("验证码不能为空");
            return;
        }
        if (TextHandler.isNull(pwd)) {
            ToastUtil.toastShortMessage("请输入密码");
            return;
        }
        // A five-character password such as abcde is rejected here, while six or more characters
        // pass.
        if (pwd.length() < 6) {
            ToastUtil.toastShortMessage("密码长度不得少于6位");
            return;
        }
        showLoading();
        ResetPasswordRequest request = new ResetPasswordRequest(user, pwd, vCode);
        RequestManager.getInstance().getUserRegister(request, new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed", e.toString());
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse response) {
                // finishLoading runs whether or not isOK passes, but finish is called only on
                // success, which leaves the form open for editing after a rejected reset.
                if (CommonResponse.isOK(context, response)) {
                    ToastUtil.toastLongMessage("重置成功");
                    finish();
                }
                finishLoading();
            }
        });
    }
}
