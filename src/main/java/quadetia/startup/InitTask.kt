/*
 * Everything except listener registration runs synchronously on the thread that calls run;
 * registration goes through the handler instead.
 */
package quadetia.startup

import android.content.pm.PackageManager
import com.mob.MobSDK
import com.mob.adpush.impl.AdMessageManager
import com.mob.adpush.impl.AdSdk
import quadetia.app.AppContext
import quadetia.audio.Logger
import quadetia.audio.WeakHandler

/**
 * The start-up work that waits for the user's consent, posted by the splash once it is given:
 * the ad push library (MobSDK with the manifest's "Mob-AppKey", the policy grant, the ad SDK's
 * lifecycle and click receiver), then its push listener on the next message.
 */
class InitTask(private val handler: WeakHandler) : Runnable {
    override fun run() {
        val app = AppContext.getApplication()
        val meta = app.packageManager
            .getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        // metaData is null when the manifest declares no meta-data; the ?. then passes a null key
        // to MobSDK.init.
        MobSDK.init(app, meta?.getString("Mob-AppKey"))
        MobSDK.submitPolicyGrantResult(true)
        AdSdk.getInstance().init()
        // Posting defers registration to a later turn of the handler's loop, after run has
        // returned and the ad SDK's init call has finished.
        handler.post { AdMessageManager.getInstance().registerMessageListener() }
        Logger.log("InitTask done")
    }
}
