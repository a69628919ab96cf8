/* Stand-in for AnyThink (TopOn) SDK: the information of the ad that is shown. */
package com.anythink.core.api;

public class ATAdInfo {
    double ecpm;
    String placementId;

    public ATAdInfo(String placementId, double ecpm) {
        this.placementId = placementId;
        this.ecpm = ecpm;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getAdsourceIndex() {
        return 0;
    }

    public String getAdsourceId() {
        return "standin-" + placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    /**
     * Fixed at 0 here; the SDK reports the filling network.
     */
    public int getNetworkFirmId() {
        return 0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placementId=" + placementId + ", ecpm=" + ecpm + "}";
    }
}
