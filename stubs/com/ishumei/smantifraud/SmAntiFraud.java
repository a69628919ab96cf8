package com.ishumei.smantifraud;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the Shumei SmAntiFraud SDK (served nowhere; its device-fingerprint server can't be
 * had). create accepts options that name an organization; the device id is made once per process.
 */
public class SmAntiFraud {
    public static SmOption option;
    private static String deviceId;

    public static synchronized boolean create(Context context, SmOption smOption) {
        if (context == null || smOption == null || smOption.organization == null || smOption.organization.isEmpty()) {
            return false;
        }
        option = smOption;
        if (deviceId == null) {
            // The id is a random UUID, lost when the process ends, unlike the SDK, whose id comes
            // from its fingerprint server and stays with the device.
            deviceId = UUID.randomUUID().toString();
        }
        return true;
    }

    public static synchronized String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public static class SmOption {
        String organization;
        String appId;
        String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        /** The organization the SDK was created for. */
        public String getConfiguredValue() {
            return organization;
        }
    }
}
