/*
 * Empty view model that only gives the merchant console fragment its type.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel
import javax.inject.Inject

class MerchantConsoleViewModel @Inject constructor() : BaseViewModel()
