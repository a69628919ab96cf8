/*
 * After each ad close, reloads the ad whose config is cached under is_tab_fisv, and skips the load
 * when no config is cached.
 */
package com.module.app.ui.common.main

import quadetia.store.AdConfigCache
import quadetia.listener.AdListener2
import quadetia.adreport.AdManager

class TabFisvAdLoader : AdListener2() {
    override fun onAdClosed() {
        super.onAdClosed()
        val adConfig = AdConfigCache.getInstance().getAdConfig("is_tab_fisv")
        if (adConfig != null) {
            AdManager.getInstance().loadAd(adConfig)
        }
    }
}
