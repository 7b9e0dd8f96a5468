/*
 * Supplies the three order tabs to a ViewPager2: live, future and past orders at positions 0, 1
 * and 2.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zenmetec.console.order.presentation.page.FutureOrdersFragment
import com.zenmetec.console.order.presentation.page.PastOrdersFragment
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.LiveOrdersFragment

class OrdersViewpagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 3

    /**
     * Any position outside 0 to 2 yields an empty Fragment. With an item count of 3, the pager
     * asks only for positions 0 to 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> LiveOrdersFragment()
        1 -> FutureOrdersFragment()
        2 -> PastOrdersFragment()
        else -> Fragment()
    }

}
