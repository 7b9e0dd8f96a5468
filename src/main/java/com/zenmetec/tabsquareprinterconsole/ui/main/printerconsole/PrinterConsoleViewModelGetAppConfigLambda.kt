/*
 * Declares a shared callback that takes a string and does nothing with it.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

val getAppConfigLambda: (String) -> Unit = {}
