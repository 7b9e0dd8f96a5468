/*
 * Contract for sending debug and error log messages to a Slack webhook; initSlack must be called
 * before logging.
 */
package com.zenmetec.log

interface SlackNotification {

    fun initSlack(slackHookUrl: String)

    fun slackLogDebug(group: String, message: String, data: Map<String, String>? = null)

    fun slackLogError(
        group: String,
        message: String,
        e: Exception,
        data: Map<String, String>? = null
    )

    fun destroy()
}
