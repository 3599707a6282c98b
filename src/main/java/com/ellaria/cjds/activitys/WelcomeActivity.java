/*
 * Shows the welcome screen. It starts a request for the app configuration and, 1.5 seconds later,
 * sends the user on to another screen. If a session is stored, it first logs in to the chat SDK:
 * success opens MainActivity, while failure clears the session and opens LoginActivity. With no
 * session it goes straight to login. The config request and the routing are not coordinated, so
 * routing can happen before the config is saved.
 */
package com.ellaria.cjds.activitys;

import android.os.Handler;
import android.view.View;

import com.ellaria.cjds.R;
import com.ellaria.cjds.activitys.user.LoginActivity;
import com.ellaria.cjds.databinding.ActivityWelcomeBinding;
import com.ellaria.cjds.main.MainActivity;
import com.ellaria.cjds.request.RequestException;
import com.ellaria.cjds.request.RequestManager;
import com.ellaria.cjds.request.RequestObserver;
import com.ellaria.cjds.request.ServerConfig;
import com.ellaria.cjds.request.model.CommonResponse;
import com.ellaria.cjds.request.model.response.AppConfigResponse;
import com.ellaria.cjds.utils.PassagewayHandler;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.ellaria.cjds.utils.UserUtil;

public class WelcomeActivity extends ABaseActivity<ActivityWelcomeBinding> {
    /**
     * Holds the delayed routing task so that onDestroy can cancel it.
     */
    private final Handler routeHandler = new Handler();

    @Override
    protected boolean isDark() {
        // Inverts whatever the base class reports, so this screen uses the opposite status-bar
        // style.
        return !super.isDark();
    }

    @Override
    public View getStatusBarLayout() {
        return getDataBinding().statusBarLayout;
    }

    @Override
    public void initActirity() {
        initAppConfig();
        // The 1500 ms delay is fixed and does not wait for the config request.
        routeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startLogin();
            }
        }, 1500);
        ServerConfig.showServerType(this);
    }

    private void initAppConfig() {
        // A failure is ignored, and an OK response with null data saves nothing.
        RequestManager.getInstance().getAppConfig("",
                new RequestObserver<CommonResponse<AppConfigResponse>>() {
                    @Override
                    public void onFailed(RequestException error) {

                    }

                    @Override
                    public void onSucceed(CommonResponse<AppConfigResponse> response) {
                        if (CommonResponse.isOK(context, response)) {
                            AppConfigResponse config = response.getData();
                            if (config != null) config.save(context);
                        }
                    }
                });

    }

    private void startLogin() {
        if (UserUtil.getUserUtil(context).isLogin(context)) {
            TUIKitUtil.login(context, new TUIKitUtil.LoginListener() {
                @Override
                public void callback(boolean suc) {
                    if (!suc) {
                        // The stored session is cleared when the chat SDK login fails, so the user
                        // lands on the login screen.
                        UserUtil.deleteSession(context);
                        PassagewayHandler.jumpToActivity(context, LoginActivity.class);
                    } else {
                        PassagewayHandler.jumpToActivity(context, MainActivity.class);
                    }
                }
            });

        } else PassagewayHandler.jumpToActivity(context, LoginActivity.class);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so no navigation fires after
        // the screen is destroyed.
        routeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }
}
