/*
 * Pangle full-screen video interaction listener that stores a name and gives every callback an
 * empty body, ready for a subclass to override only the events it needs.
 */
package quadetia.adapter;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Full-screen video play callbacks, all no-ops.
 */
public class GdtInteractionAdapter implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    public String name;

    public GdtInteractionAdapter(String name) {
        this.name = name;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
