package com.module.common.base;

/**
 * The server's envelope: status 200 is success, other codes are routed by BaseResultObserver.
 */
public class HttpResult<T> {
    public int status;
    public String message;
    public T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
