/*
 * As a callback, hides the root notification view with GONE, so it takes no layout space either.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import android.view.View
import com.zenmetec.tabsquareprinterconsole.databinding.ActivityMainBinding

class ClearRootNotificationRetryAction(
  private val binding: ActivityMainBinding
) : () -> Unit {
  override fun invoke() {
    binding.rootNotification.visibility = View.GONE
  }
}
