/*
 * When run, calls redPack(true) on the MainActivity it was built with.
 */
package com.module.app.ui.common.main

class RedPackRunnable(private val activity: MainActivity) :Runnable {
    override fun run() {
        activity.redPack(true)
    }
}
