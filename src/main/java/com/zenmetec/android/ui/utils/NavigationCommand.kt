/*
 * Declares an empty sealed base class; subclasses must share its module and package.
 */
package com.zenmetec.android.ui.utils

sealed class NavigationCommand
