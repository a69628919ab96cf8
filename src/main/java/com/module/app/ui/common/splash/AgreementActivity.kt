package com.module.app.ui.common.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.module.app.core.app.R
import com.module.app.core.app.databinding.PrivateActivityBinding
import com.module.app.core.base.viewbinding.BaseActivity
import quadetia.config.AgreementUrls

/**
 * Shows the user agreement ("agreement") or the privacy policy ("privacy_agreement") that the
 * server serves, from the links of the consent dialogs.
 */
class AgreementActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context, type: String) {
            context.startActivity(Intent(context, AgreementActivity::class.java).putExtra("type", type))
        }
    }

    private val binding by lazy {
        PrivateActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.x5WebView.settings.javaScriptEnabled = false
        binding.agreementToolbar.toolbarTitle.setText(
            if (intent.getStringExtra("type") == "privacy_agreement") R.string.answer_string_privacy_agreement
            else R.string.answer_string_user_agreement
        )
    }

    override fun initListener() {
        binding.agreementToolbar.toolbarBack.setOnClickListener { finish() }
    }

    override fun initData() {
        val url = if (intent.getStringExtra("type") == "privacy_agreement") {
            AgreementUrls.PRIVACY_AGREEMENT_URL
        } else {
            AgreementUrls.USER_AGREEMENT_URL
        }
        binding.x5WebView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.x5WebView.destroy()
    }
}
