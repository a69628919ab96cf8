/*
 * Of all the NativeExpressAD callbacks only onNoAD acts, logging the name given at construction
 * together with the error's message. The load, render, exposure, click, close and leave-app
 * callbacks are empty, so a subclass overrides the ones it needs. name is public and can be
 * reassigned, which changes the label of later logs.
 */
package quadetia.listener;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

import quadetia.audio.Logger;

/**
 * GDT template feed ad callbacks that only log under the ad's name.
 */
public class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    public String name;

    public ExpressAdListener(String name) {
        this.name = name;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> views) {
    }

    @Override
    public void onNoAD(AdError error) {
        // A null error logs the word null rather than throwing.
        Logger.log(name + " onNoAD " + (error == null ? null : error.getErrorMsg()));
    }

    @Override
    public void onRenderFail(NativeExpressADView view) {
    }

    @Override
    public void onRenderSuccess(NativeExpressADView view) {
    }

    @Override
    public void onADExposure(NativeExpressADView view) {
    }

    @Override
    public void onADClicked(NativeExpressADView view) {
    }

    @Override
    public void onADClosed(NativeExpressADView view) {
    }

    @Override
    public void onADLeftApplication(NativeExpressADView view) {
    }
}
