/*
 * Holds one eagerly created OkHttpClient with 30-second connect, write and read timeouts, and
 * builds Retrofit service proxies on it. Each createRetrofitService call makes a new Retrofit that
 * shares this client, the custom converter factory and RxJava 2 call adapters.
 */
package com.ellaria.cjds.request;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpManager {

    private static final HttpManager INSTANCE = new HttpManager();

    private OkHttpClient defaultHttpClient;
    private static final int DEFAULT_TIMEOUT = 30;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    private HttpManager() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        defaultHttpClient = builder.build();
    }

    /**
     * @param baseUrl             baseUrl
     * @param retrofitServiceType retrofitServiceType
     */
    public <T> T createRetrofitService(String baseUrl, Class<T> retrofitServiceType) {
        // A null or empty base fails fast with an unchecked exception.
        if (TextUtils.isEmpty(baseUrl)) {
            throw new RuntimeException("baseUrl is null or empty");
        }

        // Retrofit rejects a base URL whose path lacks a trailing slash, so one is appended; for
        // example, a base ending in api becomes api/.
        if (!baseUrl.endsWith("/")) {
            baseUrl += "/";
        }

        return createDefaultRetrofitBuilder().baseUrl(baseUrl).build().create(retrofitServiceType);
    }

    private Retrofit.Builder createDefaultRetrofitBuilder() {
        return new Retrofit.Builder().client(defaultHttpClient)
                .addConverterFactory(HttpConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }

}
