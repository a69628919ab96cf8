/*
 * Checks that closing the tab interstitial replaces the is_tab_fisv ad that AdManager holds. The
 * config is cached and loaded first, and the loaded ad is kept. Then TabFisvAdLoader.onAdClosed
 * runs, and the ad AdManager returns for the same config must be present and must be a different
 * object.
 */
package com.module.app.ui.common.main;

import android.app.Application;

import com.module.common.data.entity.ADConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import quadetia.adreport.AdManager;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.store.AdConfigCache;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

/**
 * The tab interstitial: its close loads the next is_tab_fisv ad into AdManager.
 */
@RunWith(RobolectricTestRunner.class)
public class TabFisvAdLoaderTest {
    @Test
    public void closeReloadsTheTabInterstitial() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        ADConfig config = new ADConfig();
        config.name = config.keyad = "is_tab_fisv";
        config.ab_type = config.bak_ab_type = "topon_fisv";
        config.zoneid = "tab_zone";
        AdConfigCache.getInstance().saveAdConfigs(Collections.singletonList(config));
        AdManager.getInstance().loadAd(config);
        // The ad loaded here is kept so that the assertions after the close can tell a reload
        // apart from the same object coming back.
        Object shown = AdManager.getInstance().getAd(config);

        new TabFisvAdLoader().onAdClosed();
        assertNotNull(AdManager.getInstance().getAd(config));
        assertNotSame(shown, AdManager.getInstance().getAd(config));
    }
}
