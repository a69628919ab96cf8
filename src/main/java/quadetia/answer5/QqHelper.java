package quadetia.answer5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.audio.ToastHelper;

public class QqHelper {
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty package name counts as not installed, so the package manager is never
        // asked about it.
        if (packageName == null || "".equals(packageName)) {
            return false;
        }

        try {
            // The flag makes the check also match packages that are uninstalled but still have
            // data kept, so true does not always mean the app can be launched.
            context.getPackageManager().getApplicationInfo(
                    packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the QQ group QR code using the TX_KEY value from storage. If QQ is not installed or an incompatible version is installed,
     * it shows a toast message.
     *
     * @param context The context used to perform the operation.
     */
    public static void openQqGroupQr(Context context) {
        if (isAppInstalled(context, "com.tencent.mobileqq")) {
            // An empty stored value stops the launch with a toast, which keeps a QR link without
            // its k parameter from being built.
            String key = MmkvStore.getString("TX_KEY");
            if (key.isEmpty()) {
                ToastHelper.getInstance().show("未获取到相关数据，请重新进入");

                return;
            }
            launchQqQrIntent(key);
        } else {
            ToastHelper.getInstance().show("未安装手机QQ或安装的版本不支持");
        }
    }

    /**
     * Launches the QQ QR code intent.
     *
     * @param key The key used to launch the QR intent.
     * @return true if the intent was launched successfully, false otherwise.
     */
    public static boolean launchQqQrIntent(String key) {
        // The key is added after a value that is already URL-encoded, with no encoding of its own,
        // so it is expected to be safe to place in a URL as it is.
        String urlSchemeStr = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key;
        Intent intent2 = new Intent();
        intent2.setData(Uri.parse(urlSchemeStr));
        try {
            // Any exception, for example when no activity handles the scheme, is turned into a
            // false return, and nothing is shown to the user.
            AppContext.startActivity(intent2);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
