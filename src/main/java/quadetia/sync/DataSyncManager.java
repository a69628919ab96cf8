/*
 * Fans a downloaded Data object out to the local stores. apply reads each field and hands it to a
 * setter that forwards to one store singleton, so this class keeps no data of its own. Ad
 * configuration is reset before the new list is saved, and apply keeps that order. The manager
 * itself is a lazily created singleton.
 */
package quadetia.sync;

import com.module.common.data.entity.ADConfig;
import com.module.common.data.entity.Data;
import com.module.common.data.entity.DwData;
import com.module.common.data.entity.Token;
import com.module.common.data.entity.Tracking;

import quadetia.store.ShumeiStatus;
import quadetia.store.TrackingCache;
import quadetia.store.TobStore;
import quadetia.store.DwDataCache;
import quadetia.store.EggSwitchStore;
import quadetia.store.MyUpActStore;
import quadetia.store.UserStatusStore;
import quadetia.store.IshStatusStore;
import quadetia.store.PrefsStore;

import java.util.List;

/**
 * 将下发的数据写入各本地存储。
 */
public class DataSyncManager {

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    public static volatile DataSyncManager instance;

    /**
     * Double-checked locking: the unlocked check skips synchronising once the instance exists, and
     * the second check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
    public static DataSyncManager getInstance() {
        if (instance == null) {
            synchronized (DataSyncManager.class) {
                if (instance == null) {
                    instance = new DataSyncManager();
                }
            }
        }
        return instance;
    }

    /**
     * 同步token数据
     */
    public void setToken(List<Token> token) {
        quadetia.store.TokenStore.getInstance().saveToken(token);
    }

    /**
     * 同步ISB值
     * <p>
     * 写入 {@link ShumeiStatus}。
     */
    public void setIsb(int isb) {
        quadetia.store.ShumeiStatus.getInstance().setStatus(isb);
    }

    /**
     * 同步egg switch
     * <p>
     * 写入 {@link EggSwitchStore}。
     */
    public void setEggSwitch(int eggSwitch) {
        quadetia.store.EggSwitchStore.getInstance().saveEggSwitch(eggSwitch);
    }

    /**
     * 同步 userstatus
     * <p>
     * 写入 {@link UserStatusStore}。
     */
    public void setUserStatus(int userStatus) {
        UserStatusStore.getInstance().saveUserStatus(userStatus);
    }

    /**
     * 同步TOB
     * <p>
     * 写入 {@link TobStore}。
     */
    public void setTob(int tob) {
        TobStore.getInstance().saveTob(tob);
    }

    /**
     * 同步语言开关
     * <p>
     * 写入 {@link PrefsStore}。
     */
    public void setLngSwitch(String lngSwitch) {
        PrefsStore.getInstance().saveLngSwitch(lngSwitch);
    }

    /**
     * 重置广告配置
     */
    public void clearAds() {
        quadetia.store.AdConfigCache.getInstance().resetFieldNames();
    }

    /**
     * 同步广告配置
     */
    public void setAdConfig(List<ADConfig> adConfig) {
        quadetia.store.AdConfigCache.getInstance().saveAdConfigs(adConfig);
    }

    /**
     * 同步MyUpAct
     * <p>
     * 写入 {@link MyUpActStore}。
     */
    public void setMyUpAct(int myUpAct) {
        MyUpActStore.getInstance().saveMyUpAct(myUpAct);
    }

    /**
     * 同步Reyun数据
     * <p>
     * 写入 {@link TrackingCache}。
     */
    public void setReyunTracking(List<Tracking> reyunTracking) {
        TrackingCache.getInstance().saveTrackingList(reyunTracking);
    }

    /**
     * 同步ish开关
     * <p>
     * 写入 {@link IshStatusStore}。
     */
    public void setIsh(int ish) {
        // Always passes false as the second argument of updateStatus on this sync path.
        IshStatusStore.getInstance().updateStatus(ish, false);
    }

    /**
     * 同步dw数据
     * <p>
     * 写入 {@link DwDataCache}。
     */
    public void setDwData(List<DwData> dw) {
        DwDataCache.getInstance().saveDwData(dw);
    }

    /**
     * 应用整个数据
     */
    public void apply(Data data) {
        // Every field of data is read directly, so a null data throws NullPointerException before
        // any store is written; list fields are forwarded as they stand, whether null or empty.
        setToken(data.bdtoken);
        // The ad configuration is reset before the new list is saved; keep this order if the calls
        // are rearranged.
        clearAds();
        setAdConfig(data.ad);
        setMyUpAct(data.myupact);
        setReyunTracking(data.reyun);
        setDwData(data.dw);
        setIsb(data.isb);
        setEggSwitch(data.eggswitch);
        setLngSwitch(data.lngswitch);
        // The same tob value is saved twice through TobStore.
        TobStore.getInstance().saveTob(data.tob);
        setTob(data.tob);
        setIsh(data.ish);
        setUserStatus(data.userstatus);
        boolean enabled = quadetia.app.BuildFlags.DEBUG;
    }

}
