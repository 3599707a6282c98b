/*
 * Chooses which API server the app talks to from an int stored under SERVER_KEY through
 * SystemHandle, and maps that int to a display title. The debug and local choices both read the
 * cjds.server system property, falling back to API_SERVER_DEFAULT. Release and any unrecognized
 * value use the release address. showChooseDialog lets the user pick a server, and saveServerType
 * persists the pick.
 */
package com.ellaria.cjds.request;

import android.graphics.Color;

import com.ellaria.cjds.StartApplication;
import com.ellaria.cjds.activitys.ABaseActivity;
import com.ellaria.cjds.dialogs.TextListBottomDialog;
import com.ellaria.cjds.dialogs.controller.TextController;
import com.ellaria.cjds.utils.SystemHandle;
import com.ellaria.cjds.utils.TUIKitUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.Arrays;

public class ServerConfig {
    //正式
    private static final String API_RELEASE_SERVER = "https://api.server.example/api/";
    //测试 / 本地: address from the "cjds.server" setting (System property), default this machine
    private static final String API_SERVER_SETTING = "cjds.server";
    private static final String API_SERVER_DEFAULT = "http://127.0.0.1:8080/api/";
    //正式
    public static final String RELEASE_TITLE_TYPE = "线上服务器";
    //测试
    public static final String DEBUG_TITLE_TYPE = "测试服务器";
    //本地
    public static final String LOCAL_TITLE_TYPE = "本地服务器";

    public static final String SERVER_KEY = "ServerConfig";
    /**
     * The stored codes are release 0, local 1 and debug 2. The getters send any other stored value
     * down the release branch.
     */
    public static final int RELEASE_TYPE = 0;//正式
    public static final int DEBUG_TYPE = 2;//测试
    public static final int LOCAL_TYPE = 1;//本地


    public static String getApiServer() {
        int serverConfig = SystemHandle.getInt(StartApplication.instance(), SERVER_KEY);
        switch (serverConfig) {
            case DEBUG_TYPE:
                return System.getProperty(API_SERVER_SETTING, API_SERVER_DEFAULT);
            case LOCAL_TYPE:
                return System.getProperty(API_SERVER_SETTING, API_SERVER_DEFAULT);
            case RELEASE_TYPE:
            default:
                return API_RELEASE_SERVER;
        }
    }

    public static String getTitleType() {
        int serverConfig = SystemHandle.getInt(StartApplication.instance(), SERVER_KEY);
        switch (serverConfig) {
            case DEBUG_TYPE:
                return DEBUG_TITLE_TYPE;
            case LOCAL_TYPE:
                return LOCAL_TITLE_TYPE;
            case RELEASE_TYPE:
            default:
                return RELEASE_TITLE_TYPE;
        }
    }

    /**
     * Shows a short toast naming the server for debug or local; release and any other value show
     * nothing.
     */
    public static void showServerType(ABaseActivity activity) {
        int serverConfig = SystemHandle.getInt(StartApplication.instance(), SERVER_KEY);
        switch (serverConfig) {
            case DEBUG_TYPE:
                ToastUtil.toastShortMessage(DEBUG_TITLE_TYPE);
                break;
            case LOCAL_TYPE:
                ToastUtil.toastShortMessage(LOCAL_TITLE_TYPE);
                break;
            case RELEASE_TYPE:
                break;
        }
    }

    public static void showChooseDialog(final ABaseActivity activity) {
        TextListBottomDialog dialog = new TextListBottomDialog();
        // The four rows are the three server titles and a red cancel row. The callback dispatches
        // on the title text, not the index, so the titles must stay distinct. Cancel matches no
        // case and saves nothing.
        dialog.setData(Arrays.asList(new TextController(DEBUG_TITLE_TYPE),
                new TextController(LOCAL_TITLE_TYPE), new TextController(RELEASE_TITLE_TYPE),
                new TextController("取消", Color.RED)));
        dialog.setOnTextListener(new TextListBottomDialog.OnTextListener() {
            @Override
            public void callback(String title, int item) {

                switch (title) {
                    case DEBUG_TITLE_TYPE:
                        saveServerType(activity, DEBUG_TYPE);
                        break;
                    case LOCAL_TITLE_TYPE:
                        saveServerType(activity, LOCAL_TYPE);
                        break;
                    case RELEASE_TITLE_TYPE:
                        saveServerType(activity, RELEASE_TYPE);
                        break;
                }
            }
        }).show(activity.getSupportFragmentManager());
    }

    /**
     * Persists the code that all three getters read, then calls RequestManager.deleteInstance and
     * TUIKitUtil.openApp in that order.
     */
    private static void saveServerType(ABaseActivity activity, int serverType) {
        SystemHandle.saveIntMessage(StartApplication.instance(), SERVER_KEY, serverType);
        RequestManager.deleteInstance();
        TUIKitUtil.openApp();
    }
}
