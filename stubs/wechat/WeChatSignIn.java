/*
 * Posts a fresh random UUID code per call; the callback never runs inside authorize.
 */
package wechat;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * Stand-in for the WeChat sign-in SDK (an outside sign-in service, not rebuilt here): it plays
 * WeChat's part of a sign-in, the user agreeing in WeChat and WeChat handing the app a one-off auth
 * code. The app sends the code to its own server (user/wxlogin), which answers the token and the
 * user. The user always agrees; nothing goes over the network.
 */
public final class WeChatSignIn {

    public interface Callback {
        void onCode(String code);
    }

    private WeChatSignIn() {
    }

    /** Hands the callback a new auth code on the main thread, once the sign-in has been asked for. */
    public static void authorize(Callback callback) {
        String code = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCode(code));
    }
}
