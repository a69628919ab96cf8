/*
 * Forwards TabLayout changes to MainActivity.setIsHome, passing true on select and false on
 * unselect, each time with a new TabInfo built from the tab position. That same TabInfo is also
 * written into the shared tabRef, so any holder of that reference sees the tab from the latest
 * callback.
 */
package com.module.app.ui.common.main

import com.google.android.material.tabs.TabLayout
import quadetia.tab.TabInfo
import kotlin.jvm.internal.Ref

internal class TabSelectionListener(
    private val tabRef: Ref.ObjectRef<TabInfo>,
    private val activity: MainActivity,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabInfo = TabInfo(tab.position).also {
            tabRef.element = it
        }
        activity.setIsHome(true, tabInfo)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val tabInfo = TabInfo(tab.position).also {
            tabRef.element = it
        }
        activity.setIsHome(false, tabInfo)
    }

    /**
     * Reselecting a tab changes nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
