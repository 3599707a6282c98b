package com.ellaria.cjds.utils;

import com.ellaria.cjds.request.RequestManager;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Computes the request check value "v": the parameters are written as text, sorted by key and
 * joined as key=value with '&' (RequestManager.getParamsOrderByKey), and v is the lower-case hex
 * MD5 of that UTF-8 text. A call without parameters hashes the empty string.
 */
public class MD5 {

    public static String getMD5Password() {
        return md5("");
    }

    /**
     * A request object is read through Gson, so its keys are the form keys it is sent with and
     * null fields are left out. Numbers and booleans are written as their text.
     */
    public static String getMD5Password(Object body) {
        Map<String, String> params = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(body));
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                params.put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return md5(RequestManager.getParamsOrderByKey(params));
    }

    /**
     * Each value is written with String.valueOf, so 1 becomes "1" and null becomes "null".
     */
    public static String getMD5Password(Map<String, Object> map) {
        Map<String, String> params = new HashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            params.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return md5(RequestManager.getParamsOrderByKey(params));
    }

    private static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
