/*
 * Carries a connectivity flag that NetworkChangeReceiver posts on the default EventBus.
 */
package com.zenmetec.tabsquareprinterconsole.util.receivers

data class IsOnline(val online: Boolean)
