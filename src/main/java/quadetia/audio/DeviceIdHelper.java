/*
 * Gets a device ID from the SmAntiFraud SDK. It builds an option from the organization, app ID and
 * public key in AgreementUrls, starts the SDK with that option, and reads the ID only if the SDK
 * started.
 */
package quadetia.audio;

import android.content.Context;

import com.ishumei.smantifraud.SmAntiFraud;

import quadetia.config.AgreementUrls;

public class DeviceIdHelper {
    public static  String getDeviceId(Context context){
        SmAntiFraud.SmOption option = createSmOption();
        boolean isWork = SmAntiFraud.create(context, option);
        // Stays the empty string when the SDK fails to start, so callers must check for empty.
        String deviceId = "";
        if (isWork) {
            deviceId = SmAntiFraud.getDeviceId();
        }
        return deviceId;
    }

    public static SmAntiFraud.SmOption createSmOption() {
        SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
        option.setOrganization(AgreementUrls.organization);
        option.setAppId(AgreementUrls.appId);
        option.setPublicKey(AgreementUrls.publicKey);
        return option;
    }
}
