package com.module.app.ui.common.main

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.module.app.core.app.databinding.MainActivityBinding

/**
 * Inflates MainActivityBinding through its generated static inflate method and
 * sets the result as the activity's content view.
 */
internal class MainActivityBindingInflater(
    private val activity: Activity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = activity.layoutInflater
        // inflate is static, so invoke takes null as its receiver. The cast throws if the result
        // is not a MainActivityBinding.
        val binding = MainActivityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MainActivityBinding
        activity.setContentView(binding.root)
        return binding
    }
}
