/*
 * Holds device and app facts used in request headers. Static getters read Build fields and the
 * package version name. A lazily created singleton keeps the OAID and the channel. The OAID is
 * written through to MmkvStore so it survives restarts, and it is reloaded from there whenever the
 * in-memory copy is empty. The channel falls back to a fixed default when it has not been set.
 */
package quadetia.audio;

import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import quadetia.app.AppContext;

public class DeviceInfo {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built object.
     */
    public volatile static DeviceInfo instance;
    public String oaid;
    public String channel;


    public static DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfo.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static synchronized String getVersionName() {
        String packageName = AppContext.getContext().getPackageName();
        String versionName = "";
        try {
            versionName = AppContext.getContext().getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
        MmkvStore.put("oaid", oaid);
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getOaid() {
        if (TextUtils.isEmpty(this.oaid)) {
            this.oaid = MmkvStore.getString("oaid");
        }
        return this.oaid;
    }

    public String getChannelName() {
        // Only null triggers the default, so an empty channel passed to setChannel is returned
        // unchanged.
        if (this.channel == null) {
            this.channel = "bugly";
        }
        return this.channel;
    }
}
