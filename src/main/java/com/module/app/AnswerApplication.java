/*
 * Sets up process-wide services once at app start, in a fixed order, and registers an upgrade
 * callback with Bugly before starting it.
 */
package com.module.app;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.module.app.ui.common.upgrade.UpgradeActivity;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;

import quadetia.app.AppContext;
import quadetia.app.BuildFlags;
import quadetia.audio.MmkvStore;

/**
 * The application: it hands itself to AppContext, opens the key-value store before any screen
 * reads it, starts the utilities, and starts Bugly, whose upgrade check opens UpgradeActivity when
 * it finds a new version. SDKs that need the user's consent start later, from the splash
 * (quadetia.startup.InitTask).
 */
public class AnswerApplication extends Application {
    /** The app's id on the upgrade server. */
    static final String BUGLY_APP_ID = "answer";

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this);
        MmkvStore.getInstance(this);
        Utils.init(this);
        // Assigned before Bugly.init so it is in place for any check that init starts; a null
        // upgradeInfo opens nothing.
        Beta.upgradeListener = (ret, upgradeInfo, isManual, isSilence) -> {
            if (upgradeInfo != null) {
                AppContext.startActivity(new Intent(this, UpgradeActivity.class));
            }
        };
        // BuildFlags.DEBUG is passed as Bugly's debug mode.
        Bugly.init(this, BUGLY_APP_ID, BuildFlags.DEBUG);
    }
}
