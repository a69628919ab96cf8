package com.module.common.data.entity;

import java.util.List;

/**
 * The server's config bundle that DataSyncManager.apply writes into the local stores.
 */
public class Data extends BaseData {
    public List<Token> bdtoken;
    public List<ADConfig> ad;
    public int myupact;
    public List<Tracking> reyun;
    public List<DwData> dw;
    public int isb;
    public int eggswitch;
    public String lngswitch;
    public int tob;
    public int ish;
    public int userstatus;

    public List<Token> getBdtoken() {
        return bdtoken;
    }

    public List<ADConfig> getAd() {
        return ad;
    }

    public int getMyupact() {
        return myupact;
    }

    public List<Tracking> getReyun() {
        return reyun;
    }

    public List<DwData> getDw() {
        return dw;
    }

    public int getIsb() {
        return isb;
    }

    public int getEggswitch() {
        return eggswitch;
    }

    public String getLngswitch() {
        return lngswitch;
    }

    public int getTob() {
        return tob;
    }

    public int getIsh() {
        return ish;
    }

    public int getUserstatus() {
        return userstatus;
    }
}
