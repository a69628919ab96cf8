/*
 * Shows a full-screen ad from the ADConfig passed in the intent, with the window dim turned off.
 * It stores a true flag under the config's name, then closes itself when the ad closes or fails,
 * and releases the ad view in onDestroy.
 */
package com.ad.core

import android.os.Bundle
import android.view.View
import com.ad.core.databinding.AdInsertActivityBinding
import com.module.common.base.viewbinding.BaseBindingActivity
import com.module.common.data.entity.ADConfig
import quadetia.audio.MmkvStore

class InsertActivity : BaseBindingActivity<AdInsertActivityBinding>() {
    companion object {
    }

    var loadVideoAd : quadetia.ads.AdDialogView? = null
    override fun initData() {

        val adconfig =
            intent.getSerializableExtra(ADConfig::class.java.name) as ADConfig
        // The flag is stored before loadAd runs, so it is set even when the ad later fails to
        // load.
        MmkvStore.put(adconfig.name,true)
        loadVideoAd = quadetia.ads.AdDialogView(mContext)
        loadVideoAd?.setAdListener(object : quadetia.listener.AdListener2() {
            override fun onAdClosed() {
                finish()
            }

            override fun onAdFailed() {
                finish()
            }
        })
        loadVideoAd?.loadAd(adconfig,null)
    }

    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.insertLayout.visibility = View.VISIBLE
        window.setDimAmount(0f)

    }

    override fun onDestroy() {
        super.onDestroy()
        loadVideoAd?.destroy()
    }

}
