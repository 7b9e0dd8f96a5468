/*
 * Wraps menu navigation so that items whose id has no node in the navigation graph are logged and
 * reported as unhandled rather than navigated.
 */
package com.zenmetec.tabsquareprinterconsole.util

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import timber.log.Timber

object SafeNavigationUI {
    fun onNavDestinationSelectedSafely(item: MenuItem, navController: NavController): Boolean {
        val destinationId = item.itemId
        return if (navController.graph.findNode(destinationId) != null) {
            NavigationUI.onNavDestinationSelected(item, navController)
            // Returns true even if onNavDestinationSelected reports false.
            true
        } else {
            Timber.e("SafeNavigationUI: Destination with id $destinationId not found in the graph.")
            false
        }
    }
}
