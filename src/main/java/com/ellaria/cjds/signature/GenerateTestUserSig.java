/*
 * Builds a test UserSig string from a user id, the current time and a fixed lifetime, encoded as
 * Base64.
 */
package com.ellaria.cjds.signature;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 客户端测试用的签名：不含任何密钥，只用于测试环境进房
 **/
public class GenerateTestUserSig {

    /**
     * 签名有效期（秒）
     **/
    private static final int EXPIRE_TIME = 604800;

    public static String genTestUserSig(String userId) {
        if (TextUtils.isEmpty(userId)) {
            // A null or empty id yields an empty signature.
            return "";
        }
        // The time is in whole seconds, matching EXPIRE_TIME, which is 604800 seconds or seven
        // days.
        long time = System.currentTimeMillis() / 1000;
        String content = "TLS.identifier:" + userId + "\nTLS.time:" + time + "\nTLS.expire:" + EXPIRE_TIME + "\n";
        // NO_WRAP keeps the encoded output on one line without newline characters.
        return Base64.encodeToString(content.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
