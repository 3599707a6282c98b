/*
 * Returns TUIKit's shared config object after giving it a general config with log printing turned
 * on.
 */
package com.ellaria.cjds.helper;

import com.tencent.qcloud.tim.uikit.config.GeneralConfig;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Settings handed to TUIKit.init.
 */
public class ConfigHelper {

    public TUIKitConfigs getConfigs() {
        GeneralConfig config = new GeneralConfig();
        config.enableLogPrint(true);
        return TUIKitConfigs.getConfigs().setGeneralConfig(config);
    }
}
