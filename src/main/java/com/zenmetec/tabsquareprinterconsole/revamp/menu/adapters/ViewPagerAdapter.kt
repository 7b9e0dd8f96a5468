/*
 * Gives a ViewPager2 two pages, each a MenuTabFragment built for one MenuStatus, keyed by the
 * shared page index constants.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenmetec.tabsquareprinterconsole.revamp.menu.enums.MenuStatus
import com.zenmetec.tabsquareprinterconsole.revamp.menu.fragments.MenuTabFragment

class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Each lambda builds a new fragment on every call, so the pager never gets back an instance it
     * already holds.
     */
    private val tabFragmentCreators: Map<Int, () -> Fragment> = mapOf(
        AVAILABLE_PAGE_INDEX to { MenuTabFragment.newInstance(MenuStatus.AVAILABLE.value) },
        UNAVAILABLE_PAGE_INDEX to { MenuTabFragment.newInstance(MenuStatus.UNAVAILABLE.value) },
    )

    override fun getItemCount() = tabFragmentCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no entry in the map throws rather than giving back a fragment.
        return tabFragmentCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
