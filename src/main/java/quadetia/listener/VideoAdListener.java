/*
 * Implements every NativeExpressMediaListener callback with an empty body, so a subclass overrides
 * only the video stages it needs: init, loading, caching, ready with its duration, start, pause,
 * complete, error, and the video page opening and closing. The name given at construction stays in
 * a public field that subclasses can read or reassign.
 */
package quadetia.listener;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

/**
 * GDT template feed ad video callbacks, all no-ops.
 */
public class VideoAdListener implements NativeExpressMediaListener {
    public String name;

    public VideoAdListener(String name) {
        this.name = name;
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long duration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }
}
