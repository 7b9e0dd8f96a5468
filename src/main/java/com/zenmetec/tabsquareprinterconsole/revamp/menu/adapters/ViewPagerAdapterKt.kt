/*
 * Zero-based page positions of ViewPagerAdapter's two tabs.
 */
@file:JvmName("ViewPagerAdapterKt")

package com.zenmetec.tabsquareprinterconsole.revamp.menu.adapters

const val AVAILABLE_PAGE_INDEX = 0

const val UNAVAILABLE_PAGE_INDEX = 1
