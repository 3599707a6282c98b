// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.config): the settings handed to TUIKit.init.
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
    private static final TUIKitConfigs CONFIGS = new TUIKitConfigs();

    private GeneralConfig generalConfig = new GeneralConfig();

    public static TUIKitConfigs getConfigs() {
        return CONFIGS;
    }

    public GeneralConfig getGeneralConfig() {
        return generalConfig;
    }

    public TUIKitConfigs setGeneralConfig(GeneralConfig generalConfig) {
        if (generalConfig != null) {
            this.generalConfig = generalConfig;
        }
        return this;
    }
}
