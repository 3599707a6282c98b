/*
 * Login and registration screen where the user enters a phone number and either a password or an
 * SMS code, and the main button sends a register or password-login request through RequestManager.
 * Two int fields drive the screen: isLogin picks the login or register tab, logintype picks
 * password or SMS-code login, and showType redraws the visible rows from them. On a successful
 * password login the returned UserInfo is stored through the DAO session before
 * TUIKitUtil.TUILogin is called. The code buttons check the phone number, request an SMS, and on
 * success run a countdown on a background thread that posts each tick to clockHandler on the main
 * thread.
 */
package com.ellaria.cjds.login;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaria.cjds.R;
import com.ellaria.cjds.module.UserModule;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.request.LoginRequest;
import com.ellaria.cjds.request.model.request.MobileLoginRequest;
import com.ellaria.cjds.request.model.request.RegisterRequest;
import com.ellaria.cjds.request.model.request.SmsSendRequest;
import com.ellaria.cjds.request.model.response.UserInfo;
import com.ellaria.cjds.utils.DaoSessionUtil;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LoginForDevActivity extends Activity {
    private static final String TAG = LoginForDevActivity.class.getSimpleName();
    private EditText mUserAccount;
    private EditText login_pwd;
    private EditText loginCodeInput;
    private EditText registerCodeInput;
    private Button loginCodeButton;
    private Button registerCodeButton;
    /**
     * Set to this activity in onCreate; the response callbacks pass it to CommonResponse.isOK and
     * cast it back to Activity for the DAO session.
     */
    private Context context;
    /**
     * Passed to requestPermissions in checkPermission and matched in onRequestPermissionsResult;
     * 0x100 is 256.
     */
    private final static int REQ_PERMISSION_CODE = 0x100;

    /**
     * On API 23 and above, collects each of the five permissions not yet granted, asks for all of
     * them in one request and returns false; returns true when none are missing or on older
     * releases, where permissions are granted at install. The check uses the TUIKit app context
     * while the request goes through the given activity. The user's answer arrives later in
     * onRequestPermissionsResult, so false means "asked", not "denied".
     */
    public static boolean checkPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ActivityCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissions.size() != 0) {
                // toArray fills the one-slot array when exactly one permission is missing and
                // allocates a correctly sized array otherwise, so no null slot is passed.
                ActivityCompat.requestPermissions(activity,
                        (String[]) permissions.toArray(new String[1]),
                        REQ_PERMISSION_CODE);
                return false;
            }
        }
        return true;
    }

    private TextView tvReigter;
    private TextView tvLogin;
    /**
     * 0 means password login, 1 means SMS-code login; only ever set to 0 or toggled by 1 -
     * logintype, so it stays in that range.
     */
    private int logintype = 0;
    /**
     * 0 shows the login tab and 1 the register tab; set by the tab listeners and reset to 0 after
     * a successful registration.
     */
    private int isLogin = 0;

    /**
     * Countdown start in seconds: 60 * 2 = 120, and the loop in startRun runs from 120 down to 0
     * inclusive, giving 121 one-second ticks.
     */
    private static final int M = 60 * 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_for_dev_layout);
        context = this;
        mLoginView = (Button) findViewById(R.id.login_btn);
        mUserAccount = (EditText) findViewById(R.id.login_user);
        login_pwd = (EditText) findViewById(R.id.login_pwd);
        registerCodeInput = findViewById(R.id.register_codeInput);
        loginCodeInput = findViewById(R.id.login_codeInput);
        registerCodeButton = findViewById(R.id.register_codeButton);
        loginCodeButton = findViewById(R.id.login_codeButton);
        // bindControl reads registerCodeButton and loginCodeButton, so it must run after they are
        // looked up above; earlier, setOnClickListener would be called on null.
        bindControl();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Asks for missing permissions on every creation; the button listener below is attached
        // whatever the outcome.
        checkPermission(this);
        mLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserModule userModule=new UserModule(getApplicationContext());
                String phone=mUserAccount.getText().toString();
                String pwd=login_pwd.getText().toString();

                // Register tab: the phone number fills three of the request's fields, and the SMS
                // code comes from the register code row.
                if(isLogin==1){
                    String smsCode=registerCodeInput.getText().toString();
                    RegisterRequest registerRequest=new RegisterRequest(phone,pwd,phone,smsCode,phone,"0");
                    RequestManager.getInstance().getUserRegister(registerRequest,new RequestObserver<CommonResponse>(){

                        @Override
                        public void onFailed(RequestException e) {
                            Log.d("onFailed", e.toString());

                        }

                        @Override
                        public void onSucceed(CommonResponse response) {
                            if(CommonResponse.isOK(context,response)){
                                ToastUtil.toastLongMessage("注册成功");
                                login_pwd.setText("");
                                registerCodeInput.setText("");
                                loginCodeInput.setText("");
                                // After registration succeeds, clearing the password and code
                                // fields and setting both flags to 0 returns the screen to
                                // password login, with the phone number kept for signing in.
                                isLogin=0;
                                logintype=0;
                                showType();
                            }
                        }
                    });
                }else {
                    if(logintype==0){
                        LoginRequest loginRequest = new LoginRequest(phone,pwd);
                        Log.e("loginRequest",loginRequest.toString());
                        // This observer is typed with UserInfo data, unlike the register and SMS
                        // observers, so response.getData() below yields the user record.
                        RequestManager.getInstance().getLogin(loginRequest, new RequestObserver<CommonResponse<UserInfo>>(){
                            @Override
                            public void onFailed(RequestException e){
                                Log.d("onFailed", e.toString());
                                ToastUtil.toastLongMessage("登录失败:"+e.toString());
                            }

                            @Override
                            public void onSucceed(CommonResponse<UserInfo> response){
                                if(CommonResponse.isOK(context,response)){
                                    ToastUtil.toastLongMessage("登录成功");
                                    // Stores the returned user record, replacing any row with the
                                    // same key, before TUIKitLogin runs; the cast holds because
                                    // context is this activity.
                                    DaoSessionUtil.getDaoSession((Activity) context).insertOrReplace(response.getData());
                                    TUIKitLogin();

                                }else {
                                    ToastUtil.toastLongMessage("错误信息:"+response.getMsg());
                                }
                            }
                        });
                    }else {
                        String smsCode=loginCodeInput.getText().toString();
                        MobileLoginRequest mobileLoginRequest = new MobileLoginRequest(phone,smsCode);
                    }
                }
            }
        });
    }

    /**
     * Passes this activity and null to TUIKitUtil.TUILogin.
     */
    private void TUIKitLogin() {
        TUIKitUtil.TUILogin(this,null);
    }

    /**
     * The main button; its label is set in showType and its action in onCreate follows isLogin and
     * logintype.
     */
    private Button mLoginView;

    /**
     * Wires the mode switch link, both tabs and both code buttons. Each tab gets its own listener
     * from LoginTypeOnClick, while both code buttons share onCodeButton, which picks login or
     * register from isLogin rather than from which button was tapped. Must run before showType,
     * which reads the tvLogin and tvReigter fields set here.
     */
    private void bindControl() {
        // This local named tvLogin holds the tvLoginType link, not the tvLogin field; the field is
        // reached through this below.
        TextView tvLogin = (TextView) findViewById(R.id.tvLoginType);
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles between the two login modes: 0 becomes 1 and 1 becomes 0.
                logintype = 1 - logintype;
                showType();
            }
        });
        tvReigter = (TextView) findViewById(R.id.tvReigter);
        this.tvLogin = (TextView) findViewById(R.id.tvLogin);
        tvReigter.setOnClickListener(LoginTypeOnClick());
        this.tvLogin.setOnClickListener(LoginTypeOnClick());
        registerCodeButton.setOnClickListener(onCodeButton);
        loginCodeButton.setOnClickListener(onCodeButton);

    }

    /**
     * Shared by both code buttons. Checks the phone number before any request, then asks for a
     * login or register SMS by isLogin; the tapped view is passed along so only that button counts
     * down.
     */
    View.OnClickListener onCodeButton=new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            String phone=mUserAccount.getText().toString();
            // The text is not trimmed, so spaces alone pass this check and then fail the pattern
            // below.
            if ("".equals(phone)) {
                ToastUtil.toastLongMessage("请填写手机号码");
                return;
            }else{
                // Accepts exactly 11 digits: a three-digit prefix from the listed 13x, 14x, 15x,
                // 17x and 18x sets followed by eight digits. For example 13812345678 is "138" plus
                // "12345678" and passes, while 16612345678 fails on the prefix.
                String regex = "^((13[0-9])|(14[579])|(15[0-35-9])|(18[0-9])|(17[0135678]))\\d{8}$";
                if(!phone.matches(regex)){
                    ToastUtil.toastLongMessage("手机号码格式错误");
                    return;
                }
            }
            if(isLogin==0){
                sendSms(view,phone,"login");
            }else{
                sendSms(view,phone,"register");
            }
        }
    };

    /**
     * Sends an SMS request of the given type for the phone. The button v starts counting down only
     * when the response passes CommonResponse.isOK, so a rejected send leaves it clickable and
     * shows the server message; network failures are only logged.
     */
    private void sendSms(View v,String phone,String type){
        SmsSendRequest smsSendRequest=new SmsSendRequest(phone,type);
        RequestManager.getInstance().getSmsSend(smsSendRequest, new RequestObserver<CommonResponse>(){
            @Override
            public void onFailed(RequestException e) {
                Log.d("onFailed", e.toString());

            }

            @Override
            public void onSucceed(CommonResponse response) {
                if(CommonResponse.isOK(context,response)){
                    startRun(v);
                }else {
                    ToastUtil.toastLongMessage(response.getMsg());
                }
            }
        });
    }

    /**
     * Disables the button and starts a thread that posts one message per second from M down to 0,
     * carrying the count in what and the button in obj. The button stays unclickable until the 0
     * tick, so it cannot start a second countdown while one is running.
     */
    private void startRun(View view) {

        view.setClickable(false);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = M; i >= 0; i--) {
                    // Message.obtain takes a message from the shared pool, and sendToTarget queues
                    // it on clockHandler's thread.
                    Message msg = Message.obtain(clockHandler, i, view);
                    msg.sendToTarget();
                    try {
                        // An interrupted sleep is printed and the loop goes on, so the countdown
                        // still reaches 0 and re-enables the button.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Built during field initialisation on the main thread, so it is bound to the main looper and
     * handleMessage may touch views. Tick 120 shows "120秒"; tick 0 replaces the count with the
     * prompt text and makes the button clickable again.
     */
    private Handler clockHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int i = msg.what;
            Button b = (Button) msg.obj;
            b.setText(i + "秒");
            if (i == 0) {
                b.setText("获取验证码");
                b.setClickable(true);
            }
        }
    };

    /**
     * Returns a new listener on each call. The tapped tab sets isLogin to its own mode.
     */
    public View.OnClickListener LoginTypeOnClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view other than tvReigter, here the tvLogin tab, maps to 0.
                isLogin = (v.getId() == R.id.tvReigter) ? 1 : 0;
                showType();
            }
        };
    }

    /**
     * Redraws the form from isLogin and logintype, looking each view up again on every call. Login
     * with logintype 0 shows the password row, and logintype 1 shows the login code row instead;
     * register shows the password and register code rows and hides the mode switch link. The
     * button label is set to login first and replaced only in the register branch.
     */
    private void showType() {
        Button loginbtn = (Button) findViewById(R.id.login_btn);
        LinearLayout linearPwd = (LinearLayout) findViewById(R.id.linearPwd);
        LinearLayout registerLinearCode = (LinearLayout) findViewById(R.id.register_linearCode);
        LinearLayout loginLinearCode = (LinearLayout) findViewById(R.id.login_linearCode);
        View vloginType = (View) findViewById(R.id.vLogin);
        View vRegiter = (View) findViewById(R.id.vReigter);
        TextView tvLoginType = (TextView) findViewById(R.id.tvLoginType);
        loginbtn.setText("登录");
        if (isLogin == 0) {
            registerLinearCode.setVisibility(View.GONE);
            if (logintype == 0) {
                linearPwd.setVisibility(View.VISIBLE);
                loginLinearCode.setVisibility(View.GONE);
                tvLoginType.setText("用短信验证码登录");
            } else if (logintype == 1) {
                linearPwd.setVisibility(View.GONE);
                loginLinearCode.setVisibility(View.VISIBLE);
                tvLoginType.setText("用密码登录");
            }
            vloginType.setVisibility(View.VISIBLE);
            vRegiter.setVisibility(View.GONE);
            // The active tab gets white text and the other the white50 colour, and only the active
            // tab's marker view is visible.
            tvLogin.setTextColor(getResources().getColor(R.color.white));
            tvReigter.setTextColor(getResources().getColor(R.color.white50));
            tvLoginType.setVisibility(View.VISIBLE);
        } else if (isLogin == 1) {
            linearPwd.setVisibility(View.VISIBLE);
            registerLinearCode.setVisibility(View.VISIBLE);
            loginLinearCode.setVisibility(View.GONE);
            loginbtn.setText("注册");
            vloginType.setVisibility(View.GONE);
            vRegiter.setVisibility(View.VISIBLE);
            tvLogin.setTextColor(getResources().getColor(R.color.white50));
            tvReigter.setTextColor(getResources().getColor(R.color.white));
            tvLoginType.setVisibility(View.GONE);
        }
    }


    /**
     * Back finishes the activity; returning true for every key marks all key presses as handled,
     * so no key gets its default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQ_PERMISSION_CODE: {
                // an interrupted permission request delivers empty results
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // Only grantResults[0] is read, so this shows when the first requested
                    // permission was denied; later entries are not checked.
                    ToastUtil.toastLongMessage("未全部授权，部分功能可能无法使用！");
                }
                break;
            }
            // Other request codes go to the base class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
