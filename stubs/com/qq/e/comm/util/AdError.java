/* Stand-in for GDT (Tencent YLH) SDK: a load failure. */
package com.qq.e.comm.util;

public class AdError {
    int code;
    String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return message;
    }
}
