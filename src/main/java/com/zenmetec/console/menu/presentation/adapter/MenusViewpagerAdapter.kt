/*
 * Supplies two pager pages: position 0 is the available-menu page and position 1 is the
 * unavailable-menu page.
 */
package com.zenmetec.console.menu.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.zenmetec.console.menu.presentation.pages.AvailableMenuFragment
import com.zenmetec.console.menu.presentation.pages.UnavailableMenuFragment

class MenusViewpagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {



    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> AvailableMenuFragment()
            1 -> UnavailableMenuFragment()
            else -> Fragment()
        }
    }

    /**
     * The count is fixed at two, so the pager never asks createFragment for any other position,
     * and the blank Fragment fallback is not reached.
     */
    override fun getItemCount(): Int {
        return 2
    }
}
