// Stand-in for Bugly (com.tencent.bugly.crashreport.CrashReport): no crash-report server here;
// initCrashReport does nothing, no crash is collected or sent.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static class UserStrategy {
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy userStrategy) {
    }
}
