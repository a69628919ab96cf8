/* Stand-in for AnyThink (TopOn) SDK: the content of a self-render native ad (plain texts, no images). */
package com.anythink.nativead.unitgroup.api;

import android.content.Context;
import android.view.View;

import java.util.List;

public class CustomNativeAd {
    String placementId;
    ExtraInfo extraInfo;

    public CustomNativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public int getNativeAdInteractionType() {
        return 0;
    }

    /** "1": video, "2": image; the stand-in ad is an image ad. */
    public String getAdType() {
        return "2";
    }

    public boolean isNativeExpress() {
        return false;
    }

    public View getAdIconView() {
        return null;
    }

    public String getIconImageUrl() {
        return null;
    }

    public String getAdChoiceIconUrl() {
        return null;
    }

    public String getMainImageUrl() {
        return null;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Stand-in ad";
    }

    public String getCallToActionText() {
        return "Open";
    }

    public String getAdFrom() {
        return "TopOn";
    }

    /**
     * Only stored in this stub: no close or click handling is bound to these views, which the SDK
     * uses when rendering.
     */
    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public static class ExtraInfo {
        View closeView;
        List<View> customViewList;

        public static class Builder {
            ExtraInfo info = new ExtraInfo();

            public Builder setCloseView(View view) {
                info.closeView = view;
                return this;
            }

            public Builder setCustomViewList(List<View> views) {
                info.customViewList = views;
                return this;
            }

            public ExtraInfo build() {
                return info;
            }
        }
    }
}
