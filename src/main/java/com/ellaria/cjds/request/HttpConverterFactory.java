/*
 * Picks how Retrofit turns HTTP bodies into values. A response declared as ResponseVoid is
 * discarded and answered with the shared VOID constant. A response declared as String comes back
 * as raw text. Every other response type, plus all request bodies and string parameters, goes to
 * one Gson converter factory. The two custom converters and the Gson factory are built once per
 * factory instance and reused for every call.
 */
package com.ellaria.cjds.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpConverterFactory  extends Converter.Factory{

    private GsonConverterFactory gsonConverterFactory;
    private HttpConverterFactory.QVoidConverter voidConverter;
    private HttpConverterFactory.QStringConverter stringConverter;

    public static HttpConverterFactory create() {
        return new HttpConverterFactory();
    }

    private HttpConverterFactory() {
        gsonConverterFactory = GsonConverterFactory.create();
        voidConverter = new HttpConverterFactory.QVoidConverter();
        stringConverter = new HttpConverterFactory.QStringConverter();
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        // The Type is compared by identity, so only the plain classes match here; a parameterized
        // type falls through to Gson.
        if (ResponseVoid.class == type) {
            return voidConverter;
        }

        if (String.class == type) {
            return stringConverter;
        }

        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gsonConverterFactory.stringConverter(type, annotations, retrofit);
    }

    /**
     * retrofit Returns的Type为ResponseVoid时调用此转换器
     * 返回值是ResponseVoid.VOID常量
     */
    private static class QVoidConverter implements Converter<ResponseBody, ResponseVoid> {
        @Override
        public ResponseVoid convert(@NonNull ResponseBody value) throws IOException {
            // The body is closed without being read. A failure while closing is only printed, so
            // the call still yields VOID.
            try {
                value.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return ResponseVoid.VOID;
        }
    }

    /**
     * retrofit Returns的Type为String时调用此转换器
     * 返回值是请求结果原文
     */
    private static class QStringConverter implements Converter<ResponseBody, String> {
        @Override
        public String convert(@NonNull ResponseBody value) throws IOException {
            // The whole body is read as text before the close, so the returned string holds the
            // complete reply.
            String result = value.string();
            try {
                value.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }
    }
}
