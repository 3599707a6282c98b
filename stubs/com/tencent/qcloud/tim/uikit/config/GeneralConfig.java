// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.config): general kit settings.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private String appCacheDir = "";
    private boolean enableLogPrint = true;

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public GeneralConfig setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir == null ? "" : appCacheDir;
        return this;
    }

    public boolean isEnableLogPrint() {
        return enableLogPrint;
    }

    public GeneralConfig enableLogPrint(boolean enableLogPrint) {
        this.enableLogPrint = enableLogPrint;
        return this;
    }
}
