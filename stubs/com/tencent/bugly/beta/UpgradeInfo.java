package com.tencent.bugly.beta;

import org.json.JSONObject;

/** Stand-in (see Beta): the newer version the upgrade server answered with. */
public class UpgradeInfo {
    public String newFeature;
    /** 2: the user must upgrade; otherwise the upgrade may be put off. */
    public int upgradeType;
    public String versionName;
    public String apkUrl;

    UpgradeInfo(JSONObject upgrade) {
        newFeature = upgrade.optString("newFeature");
        upgradeType = upgrade.optInt("upgradeType", 1);
        versionName = upgrade.optString("versionName");
        apkUrl = upgrade.optString("apkUrl");
    }
}
