/*
 * Probes the device for three risk signals (an su binary, SIM absence and USB debugging), packs
 * them as "1"/"0" strings into a map, and tests such a map for any raised flag.
 */
package quadetia.answer5;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.HashMap;

import quadetia.audio.Logger;

public class DeviceSecurityChecker {
    public static boolean isAdbEnabled(Context context) {
        // Reads the ADB_ENABLED setting with a default of 0, so a missing setting counts as
        // disabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) != 0;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = tm.getSimState();
        boolean result = true;
        // Only the absent and unknown SIM states count as no card; every other state, such as PIN
        // required or ready, counts as having one.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false;
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        if (result) {
            Logger.log("有SIM卡");
        } else {
            Logger.log("无SIM卡");
        }
        return result;
    }

    public static boolean isRooted() {
        boolean bool = false;
        try {
            // Root is inferred solely from an su file at either of these two paths; any exception
            // leaves the result false.
            if ((!new File("/system/bin/su").exists()) && (!new File("/system/xbin/su").exists())) {

            } else {
                bool = true;
            }
            Logger.log("bool = " + bool);
        } catch (Exception e) {

        }
        return bool;
    }
    public static HashMap<String, String> collectRiskFlags(Context context) {
        HashMap<String ,String> params = new HashMap<>();
        //root is_root字段：1为是，0为否
        Logger.log("用户拥有root");
        params.put("is_root", isRooted() ? "1":"0");
        //缺少SIM卡 0为没有，1为有，为1
        Logger.log("用户无Sim卡");
        // The value is inverted relative to hasSimCard: "1" here means no SIM was found, which
        // hasRiskFlag treats as a risk.
        params.put("is_sim", !hasSimCard(context) ?  "1":"0");
        //usb调试模式 ?0没有  1有
        Logger.log("usb调试开启");
        params.put("is_usb", isAdbEnabled(context) ? "1":"0");
        return params;
    }

    /**
     * 是否有风险
     */
    public static Boolean hasRiskFlag(HashMap<String, String> params) {
        // Returns true as soon as any of the three keys equals "1"; a null map or absent keys
        // count as no risk.
        if(params == null){
            return false;
        }
        if(params.get("is_root") != null && !params.get("is_root").isEmpty() && params.get("is_root").equals("1")){
            return true;
        }
        if(params.get("is_sim") != null && !params.get("is_sim").isEmpty() && params.get("is_sim").equals("1")){
            return true;
        }
        if(params.get("is_usb") != null && !params.get("is_usb").isEmpty() && params.get("is_usb").equals("1")){
            return true;
        }
        return false;
    }
}
