/*
 * Runs the sign-up form, which expects to be hosted by LoginActivity. The form has a phone field,
 * a password field with a visibility toggle, a verification code and a gender radio group. Gender
 * is kept in a field set by the radio listener, and the first pick also shows a warning dialog
 * once. The register button reads the fields, checks them in a fixed order and sends a
 * RegisterRequest. On success, control goes back to the host activity through onLogin, and the
 * code button also passes that host activity to CodeUtil.
 */
package com.ellaria.cjds.fragments;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.activitys.web.WebActivity;
import com.ellaria.cjds.databinding.FragmentReigterBinding;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.RegisterRequest;
import com.ellaria.cjds.utils.CodeUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TextHandler;
import com.tencent.qcloud.tim.uikit.component.dialog.TUIKitDialog;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class ReigterFragment extends ABaseFragment<FragmentReigterBinding> implements View.OnClickListener {

    /**
     * Set on the first gender pick, so the warning dialog appears at most once for this fragment
     * instance.
     */
    private boolean isShowDialog = false;

    /**
     * Stays empty until a radio button is chosen, and onReiger treats empty as no gender. It is
     * "0" for the man button and "1" for the woman button.
     */
    private String gender = "";

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        initRadioListener();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // CodeUtil gets the host activity, the button, the typed phone number and the
            // "register" purpose string.
            case R.id.register_codeButton:
                CodeUtil.onCode((LoginActivity) getActivity(), getDataBinding().registerCodeButton,
                        TextHandler.getText(getDataBinding().reigterUser), "register");
                break;

            // Opens the privacy policy page in WebActivity, passing its address under the "url"
            // key.
            case R.id.button1:
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://www.service.example/home/privacyPolicy");
                PassagewayHandler.jumpActivity(getContext(), WebActivity.class, bundle);
                break;
            case R.id.reigerButton:
                onReiger();
                break;

            case R.id.eyeButton:
                onEyeButton();
                break;
        }
    }

    /**
     * The button's selected state tracks visibility, with selected meaning plain text. Tapping
     * while hidden switches to HideReturnsTransformationMethod so the characters show, and marks
     * the button selected.
     */
    private void onEyeButton() {
        if (getDataBinding().eyeButton.isSelected()) {
            getDataBinding().reigterPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            getDataBinding().eyeButton.setSelected(false);
        } else {
            getDataBinding().reigterPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            getDataBinding().eyeButton.setSelected(true);
        }
    }

    private void initRadioListener() {
        getDataBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.manRadioButton:
                        gender = "0";

                        break;
                    case R.id.womanRadioButton:
                        gender = "1";

                        break;
                }
                // The dialog only informs the user. Both buttons have null listeners, so the
                // chosen gender stays either way.
                if (!isShowDialog) {
                    isShowDialog = true;
                    new TUIKitDialog(getContext())
                            .builder()
                            .setCancelable(true)
                            .setCancelOutside(true)
                            .setTitle("性别是重要信息，一旦注册不可修改，请认真填写~")
                            .setDialogWidth(0.75f)
                            .setPositiveButton("确定", null)
                            .setNegativeButton("取消", null)
                            .show();
                }
            }
        });
    }

    /**
     * Validation stops at the first failure and shows a toast. The checks run in this order:
     * phone, code, gender, password present, then password length of at least 6. So "12345" is
     * rejected and "123456" passes.
     */
    private void onReiger() {
        String userName = TextHandler.getText(getDataBinding().reigterUser);
        String pwd = TextHandler.getText(getDataBinding().reigterPwd);
        String code = TextHandler.getText(getDataBinding().registerCodeInput);

        if (TextHandler.isNull(userName)) {
            ToastUtil.toastShortMessage("手机不能为空");
            return;
        }

        if (TextHandler.isNull(code)) {
            ToastUtil.toastShortMessage("验证码不能为空");
            return;
        }

        if (TextHandler.isNull(gender)) {
            ToastUtil.toastShortMessage("请选择性别");
            return;
        }

        if (TextHandler.isNull(pwd)) {
            ToastUtil.toastShortMessage("请输入密码");
            return;
        }

        if (pwd.length() < 6) {
            ToastUtil.toastShortMessage("密码长度不得少于6位");
            return;
        }

        // The loading indicator is shown only after every check passes, and both callbacks close
        // it.
        showLoading();
        // The phone number is passed for three of the request's arguments.
        RegisterRequest request = new RegisterRequest(userName, pwd, userName, code, userName,gender);
        RequestManager.getInstance().getUserRegister(request, new RequestObserver<CommonResponse>() {
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed", e.toString());
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse commonResponse) {
                // A rejected response only closes the loading indicator; isOK is left to handle
                // its reporting.
                if (CommonResponse.isOK(getContext(), commonResponse)) {
                    ToastUtil.toastLongMessage("注册成功");
                    ((LoginActivity) getActivity()).onLogin();
                }
                finishLoading();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_reigter;
    }

    /**
     * This fragment provides no status bar view.
     */
    @Override
    public View getStatusBarLayout() {
        return null;
    }
}
