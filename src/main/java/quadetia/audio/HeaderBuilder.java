/*
 * Builds the header maps sent with API calls. getCommonHeaders gathers the version, channel,
 * manufacturer, OAID, Android ID, model, ish status and stored session ID, and reads all of them
 * fresh on every call. getAuthHeaders adds the two bearer tokens and the SDK device ID, and adds
 * each one only when it is non-empty, so the map can come back empty.
 */
package quadetia.audio;

import android.text.TextUtils;

import quadetia.app.AppContext;
import quadetia.store.IshStatusStore;

import java.util.HashMap;

public class HeaderBuilder {

    public static HashMap<String, Object> getCommonHeaders() {
        HashMap<String, Object> commonHeaders = new HashMap<>();
        commonHeaders.put("version", DeviceInfo.getVersionName());
        commonHeaders.put("channel", DeviceInfo.getInstance().getChannelName());
        commonHeaders.put("firm", DeviceInfo.getManufacturer());
        commonHeaders.put("oaid", DeviceInfo.getInstance().getOaid());
        commonHeaders.put("androdid", AndroidIdHelper.getAndroidId(AppContext.getContext()));
        commonHeaders.put("model", DeviceInfo.getModel());
        commonHeaders.put("ish", IshStatusStore.getInstance().getStatus());
        // A missing session key reads back as the empty string from MmkvStore, so sid is sent
        // empty rather than omitted.
        String sid = MmkvStore.getString("SP_SID_KEY");
        commonHeaders.put("sid", sid);
        return commonHeaders;
    }

    public static HashMap<String, String> getAuthHeaders() {
        HashMap<String, String> authHeaders = new HashMap<>();
        // Both tokens can be present at once, and each is sent under its own header name.
        String wxToken = MmkvStore.getString("WX_TOKEN_KEY");
        if (!TextUtils.isEmpty(wxToken)) {
            authHeaders.put("Authorization", "Bearer " + wxToken);
        }
        String touristToken = MmkvStore.getString("TOURIST_TOKEN_KEY");
        if (!TextUtils.isEmpty(touristToken)) {
            authHeaders.put("Authorization2", "Bearer " + touristToken);
        }
        // Starts the anti-fraud SDK again on every call, through DeviceIdHelper.
        String deviceId = DeviceIdHelper.getDeviceId(AppContext.getContext());
        if (!TextUtils.isEmpty(deviceId)) {
            authHeaders.put("smdevice", deviceId);
        }
        return authHeaders;
    }


}
