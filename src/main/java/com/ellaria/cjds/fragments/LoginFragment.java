/*
 * Runs the login screen in one of two modes, password or phone verification code, held in
 * logintype and switched by the type button. onLogin reads the phone field, checks that the field
 * for the current mode is filled, and sends the matching request. When the server answers OK, the
 * user info is saved and the chat login starts; the main screen opens only from that login's
 * callback. A hidden counter on the test view opens developer settings after five quick taps.
 */
package com.ellaria.cjds.fragments;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.seting.DevelopersSetingActivity;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.activitys.user.ResetPasswordActivity;
import com.ellaria.cjds.databinding.FragmentLoginBinding;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.LoginRequest;
import com.ellaria.cjds.request.model.request.MobileLoginRequest;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.CodeUtil;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.TextHandler;
import com.ellaria.cjds.utils.UserUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

public class LoginFragment extends ABaseFragment<FragmentLoginBinding>
        implements View.OnClickListener {
    /**
     * The two login modes: logintype holds one of them, and every switch in this class handles
     * only these two values.
     */
    private static final int PASSWORD = 0X00;
    private static final int CODE = 0X01;

    /**
     * The PASSWORD default is set again by initFragment through onLoginType, which also sets which
     * input rows are visible.
     */
    private int logintype = PASSWORD;

    @Override
    public void initFragment() {
        getDataBinding().setOnClick(this);
        // Forcing password mode here makes the visible rows match logintype from the start: the
        // password row is shown and the code row is hidden.
        onLoginType(PASSWORD);
        // The handler is created only here, so onTestView depends on initFragment having run
        // first.
        handler = new Handler();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_codeButton:
                // The cast requires this fragment to be hosted by LoginActivity. The current phone
                // text is passed with the "login" tag, so the code is asked for the number typed
                // at the moment of the tap.
                CodeUtil.onCode((LoginActivity)getActivity(),getDataBinding().loginCodeButton,
                        TextHandler.getText(getDataBinding().loginUser),"login");
                break;
            case R.id.login_btn:
                onLogin();
                break;
            case R.id.loginType:
                onLoginType();
                break;
            case R.id.forgetButton:
                onForget();
                break;
            case R.id.testView:
                onTestView();
                break;
        }
    }

    /**
     * Counts taps on the test view and is reset to zero by runnable.
     */
    private int clickVersionCount;
    private Handler handler;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            clickVersionCount = 0;
        }
    };

    // Five taps in quick succession open the developer settings
    private void onTestView(){
        clickVersionCount ++;
        // The check is for equality, so taps six and later in the same burst do not open the
        // screen again. Example: five taps 0.3 s apart open it on the fifth tap.
        if(clickVersionCount == 5){
            PassagewayHandler.jumpActivity(getContext(), DevelopersSetingActivity.class);
        }
        // Cancelling the pending reset and posting a new one restarts the one-second window on
        // each tap. The count clears one second after the last tap, so a 1.1 s pause sends the
        // next tap back to 1.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
    }

    private void onForget() {
        PassagewayHandler.jumpActivity(getContext(), ResetPasswordActivity.class);
    }

    /**
     * All three fields are read, but only the phone and the field for the current mode are
     * checked. An empty one shows a toast and sends nothing.
     */
    private void onLogin() {
        String user = TextHandler.getText(getDataBinding().loginUser);
        String pwd = TextHandler.getText(getDataBinding().loginPwd);
        String code = TextHandler.getText(getDataBinding().loginCodeInput);

        if (TextHandler.isNull(user)) {
            ToastUtil.toastShortMessage("手机不能为空");
            return;
        }
        switch (logintype) {
            case CODE:
                if (TextHandler.isNull(code)) {
                    ToastUtil.toastShortMessage("验证码不能为空");
                    return;
                }
                codeLogin(user, code);
                break;
            case PASSWORD:
                if (TextHandler.isNull(pwd)) {
                    ToastUtil.toastShortMessage("密码不能为空");
                    return;
                }
                passwordLogin(user, pwd);
                break;
        }
    }

    /**
     * showLoading is called before the request, and each callback path ends in finishLoading, so
     * the spinner clears on a network failure, a rejected response or a success.
     */
    private void codeLogin(String user, String code) {
        showLoading();
        MobileLoginRequest request = new MobileLoginRequest(user, code);
        RequestManager.getInstance().getMobileLogin(request, new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed",e.toString());
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> userInfoCommonResponse) {
                // A response that isOK rejects skips login, and the fragment only clears the
                // spinner.
                if (CommonResponse.isOK(getContext(), userInfoCommonResponse)) {
                    UserInfo userInfo = userInfoCommonResponse.getData();
                    Log.d("onSucceed",userInfo.toString());
                    login(userInfo);
                }
                // This runs right after login() starts the chat login, before that login's
                // callback, so the spinner is gone while the chat login is still pending.
                finishLoading();
            }
        });
    }

    /**
     * Same flow as codeLogin, but it sends the phone and password as a LoginRequest.
     */
    private void passwordLogin(String user, String pwd) {
        showLoading();
        LoginRequest loginRequest = new LoginRequest(user, pwd);
        RequestManager.getInstance().getLogin(loginRequest, new RequestObserver<CommonResponse<UserInfo>>() {
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed",e.toString());
                ToastUtil.toastShortMessage("网络出了点问题，请稍等~");
                finishLoading();
            }

            @Override
            public void onSucceed(CommonResponse<UserInfo> userInfoCommonResponse) {
                if (CommonResponse.isOK(getContext(), userInfoCommonResponse)){
                    login(userInfoCommonResponse.getData());
                }
                finishLoading();
            }
        });
    }

    /**
     * The account is stored before the chat login starts, and the main screen opens only if that
     * login succeeds.
     */
    private void login(UserInfo userInfo){
        UserUtil.save(getContext(),userInfo);
        TUIKitLogin();
    }

    /**
     * Flips to the other mode. Each tap on the type button alternates between password and code.
     */
    private void onLoginType() {
        switch (this.logintype) {
            case PASSWORD:
                onLoginType(CODE);
                break;
            case CODE:
                onLoginType(PASSWORD);
                break;
        }
    }

    /**
     * Both rows are hidden first and then only the row for the new mode is shown, so exactly one
     * input row is visible. The button label is also set for each mode.
     */
    private void onLoginType(int logintype) {
        this.logintype = logintype;
        getDataBinding().linearPwd.setVisibility(View.GONE);
        getDataBinding().loginLinearCode.setVisibility(View.GONE);
        switch (this.logintype) {
            case PASSWORD:
                getDataBinding().linearPwd.setVisibility(View.VISIBLE);
                getDataBinding().loginType.setText("手机号码验证登录");
                break;
            case CODE:
                getDataBinding().loginLinearCode.setVisibility(View.VISIBLE);
                getDataBinding().loginType.setText("账号密码登录");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    public View getStatusBarLayout() {
        return null;
    }

    private void TUIKitLogin() {
        TUIKitUtil.TUILogin(getContext(), new TUIKitUtil.LoginListener() {
            @Override
            public void callback(boolean success) {
                // On failure nothing happens here: there is no message, and the user stays on the
                // login screen.
                if (success) {
                    PassagewayHandler.jumpToActivity(getContext(), MainActivity.class);
                }
            }
        });
    }
}
