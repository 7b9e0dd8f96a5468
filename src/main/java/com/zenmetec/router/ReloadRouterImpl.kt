/*
 * Starts the order service for the given activity through ZenmeTecOrderServiceFactory and passes
 * both logging callbacks straight through. The router has no injected dependencies and keeps no
 * state.
 */
package com.zenmetec.router

import android.app.Activity
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.order.presentation.page.adapter.viewholders.router.ReloadRouter
import com.zenmetec.tabsquareprinterconsole.ZenmeTecOrderServiceFactory
import javax.inject.Inject

class ReloadRouterImpl @Inject constructor(

) : ReloadRouter {

    override fun reloadRouter(
        activity: Activity,
        doErrorLog: (LoggerErrorData) -> Unit,
        doLog: (LoggerData) -> Unit
    ) {
        ZenmeTecOrderServiceFactory.starts(activity, true,doErrorLog,doLog)
    }

}
