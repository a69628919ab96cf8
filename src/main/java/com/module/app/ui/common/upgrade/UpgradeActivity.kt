/*
 * Shows an upgrade dialog with the new version's feature text and version name, and runs the
 * download and install through Bugly's Beta. Clicking update starts the download and passes the
 * task to updateBtn. For any upgrade type but 2 the dialog then closes. For type 2 it stays open,
 * hides cancel and shows progress. A download listener registered in initListener updates
 * progress, installs and keeps the saved file on completion, and restores the update row on
 * failure. onDestroy unregisters that listener, and installFile is shared between the listener and
 * the install button.
 */
package com.module.app.ui.common.upgrade

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.module.app.core.app.R
import com.module.app.core.app.databinding.UpgradeActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import quadetia.analytics.event.AnalyticsEvent
import quadetia.analytics.event.EventTracker
import quadetia.audio.Logger
import java.io.File

class UpgradeActivity : BaseActivity() {

    // Inflates the layout reflectively and sets it as the content view on first access.
    private val binding by lazy {
        (UpgradeActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as UpgradeActivityBinding).also { setContentView(it.root) }
    }

    /**
     * Set only in onCompleted, so the install button does nothing until a download has finished.
     */
    private var installFile: File? = null

    override fun initListener() {
        binding.update.run {
            setOnClickListener {
                // Any type but 2 hands the download off and closes the dialog, while type 2 stays
                // so the listener below can show progress.
                if (Beta.getUpgradeInfo().upgradeType != 2) {
                    Beta.startDownload()?.let {
                        updateBtn(it)
                    }
                    finish()
                } else {
                    Beta.startDownload()?.let {
                        updateBtn(it)
                    }
                }
            }
        }
        binding.cancel.setOnClickListener { finish() }
        binding.installEnd.setOnClickListener {
            installFile?.let { Beta.installApk(it) }
        }
        Beta.registerDownloadListener(object : DownloadListener {
            override fun onReceive(task: DownloadTask?) {
                // Percentage of saved over total bytes: 512 of 2048 gives 25.0, shown as 25. A
                // null task gives null and skips the update.
                val progress = task?.let { it.savedLength.toDouble() / it.totalLength * 100 }
                if (progress != null && Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.progressTv.text =
                        getString(R.string.upgrade_percent, progress.toInt())
                    binding.progress.progress = progress.toInt()
                }
            }

            override fun onCompleted(task: DownloadTask?) {
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.progressTv.isVisible = false
                    binding.progress.isVisible = false
                    binding.installEnd.isVisible = true
                }
                // The file is kept so the install button can call installApk again after this
                // first automatic attempt, which runs for every type.
                installFile = task?.saveFile
                Beta.installApk(task?.saveFile)
            }

            override fun onFailed(task: DownloadTask?, code: Int, extMsg: String?) {
                // For type 2 the update row comes back so the download can be started again.
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.progressMain.isVisible = false
                    binding.progress.isVisible = false
                    binding.clickMain.isVisible = true
                    binding.clickMainLine.isVisible = true
                    binding.updateClickLine.isVisible = true
                }
            }

        })
    }

    override fun initData() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        Logger.log("升级弹窗")
        // When Beta already has a task, updateBtn runs here too, so a task that is already
        // downloading opens straight into the progress view.
        Beta.getStrategyTask()?.let {
            updateBtn(it)
        }
        binding.desc.text = Beta.getUpgradeInfo().newFeature
        binding.updateValue.text = "V${Beta.getUpgradeInfo().versionName}"
        Logger.log("upgradeType：${Beta.getUpgradeInfo().upgradeType}")
        // With cancel hidden, back presses ignored and outside touches not finishing, a type 2
        // dialog offers no way to close.
        if (Beta.getUpgradeInfo().upgradeType == 2) {
            binding.cancel.isVisible = false
        }
        EventTracker.reportEventWithParam(
            this,
            AnalyticsEvent.ANSWER_EDITION,
            getString(com.module.crazy.R.string.event_sign_show_number)
        )
        setFinishOnTouchOutside(false)
    }

    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerDownloadListener in initListener, so callbacks stop touching this
        // binding once the activity is gone.
        Beta.unregisterDownloadListener()
    }

    /**
     * Reports the click event on every call, including the call from initView. Only DOWNLOADING
     * changes views, and only for type 2. The other statuses just log.
     */
    fun updateBtn(task: DownloadTask) {
        EventTracker.reportEventWithParam(
            this,
            AnalyticsEvent.ANSWER_EDITION,
            getString(com.module.crazy.R.string.event_click_update_number)
        )
        when (task.status) {
            DownloadTask.DOWNLOADING -> {
                Logger.log("DOWNLOADING")
                if (Beta.getUpgradeInfo().upgradeType == 2) {
                    binding.clickMain.isVisible = false
                    binding.clickMainLine.isVisible = false
                    binding.updateClickLine.isVisible = false
                    binding.progressMain.isVisible = true
                    binding.progress.isVisible = true
                }
            }
            DownloadTask.COMPLETE -> {
                Logger.log("COMPLETE...")
            }
            DownloadTask.INIT, DownloadTask.FAILED, DownloadTask.DELETED -> {
                Logger.log("FAILLED")
            }
            DownloadTask.PAUSED -> {
                Logger.log("PAUSED")
            }
        }
    }
}
