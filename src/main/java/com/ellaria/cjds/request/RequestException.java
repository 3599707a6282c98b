package com.ellaria.cjds.request;

/**
 * A failed request as handed to RequestObserver.onFailed: the code (an HTTP status, or -1000 for a
 * connection or time-out failure, -1002 for anything else) and the error it came from.
 */
public class RequestException extends Exception {
    private int code;

    public RequestException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "RequestException{code=" + code + ", cause=" + getCause() + "}";
    }
}
