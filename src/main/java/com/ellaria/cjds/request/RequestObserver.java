/*
 * Adapts an RxJava observer for requests. onStart runs the onStarted hook, each value is handed to
 * onSucceed, and any error is wrapped as a RequestException and passed to onFailed; completion
 * does nothing.
 */
package com.ellaria.cjds.request;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

public abstract class RequestObserver<T> extends DisposableObserver<T> {
    @Override
    protected void onStart() {
        super.onStart();

        onStarted();
    }

    @Override
    public void onError(Throwable throwable) {
        RequestException requestException;

        // A RequestException passes through unchanged. Connect and socket-timeout failures both
        // get code -1000, an HTTP error keeps its status code (a 404 reply gives 404), and
        // anything else gets -1002.
        if (throwable instanceof RequestException) {
            requestException = (RequestException) throwable;

        } else if (throwable instanceof ConnectException) {
            requestException = new RequestException(-1000, throwable);

        } else if (throwable instanceof SocketTimeoutException) {
            requestException = new RequestException(-1000, throwable);

        } else if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            requestException = new RequestException(error.code(), error);

        } else {
            requestException = new RequestException(-1002, throwable);
        }
        requestException.printStackTrace();
        onFailed(requestException);
    }

    @Override
    public void onNext(T value) {
        onSucceed(value);

    }

    @Override
    public void onComplete() {

    }

    public void onStarted() {

    }

    /**
     * 在此处处理错误
     */
    public abstract void onFailed(RequestException throwable) ;

    public abstract void onSucceed(T data);
}
