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

    public List<ADConfig> getAd() {
        return ad;
    }
}
