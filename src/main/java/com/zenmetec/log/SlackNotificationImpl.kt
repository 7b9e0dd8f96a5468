/*
 * Sends log entries to a Slack incoming webhook in the background. initSlack builds the Retrofit
 * hook and stores the URL. Each log call then checks that both are set, builds a JSON body through
 * SlackRequest and posts it in a coroutine on the io dispatcher, so the caller never waits on the
 * network. Every coroutine is a child of one job, which destroy cancels.
 */
package com.zenmetec.log

import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.log.slack.hook.SlackIncomingHook
import com.zenmetec.log.slack.params.SlackRequest
import com.zenmetec.log.util.LogPrefs
import com.zenmetec.log.util.LogType
import com.zenmetec.log.util.exception.SlackNotificationUninitializedException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class SlackNotificationImpl(
    private val prefs: LogPrefs,
    private val retrofit: Retrofit,
    private val dispatcher: DispatcherProviderContract
) : SlackNotification, CoroutineScope {

    private lateinit var slackHook: SlackIncomingHook
    private lateinit var slackHookUrl: String
    private val job: CompletableJob = Job()
    /**
     * Main is only the default here, because each launch below replaces it with dispatcher.io().
     * The job stays the parent, so destroy reaches every pending post.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun initSlack(slackHookUrl: String) {
        this.slackHook = retrofit.create(SlackIncomingHook::class.java)
        this.slackHookUrl = slackHookUrl
    }

    override fun slackLogDebug(group: String, message: String, data: Map<String, String>?) {
        // Throws on the caller's thread, before any coroutine starts, if initSlack has not been
        // called.
        if (!::slackHook.isInitialized || !::slackHookUrl.isInitialized) {
            throw SlackNotificationUninitializedException()
        }

        launch(dispatcher.io()) {
            try {
                val requestBody = SlackRequest.getRequestBody(
                    prefs = prefs, group = group, message = message,
                    logType = LogType.DEBUG, data = data
                )
                slackHook.postData(slackHookUrl, requestBody)
            } catch (e: Exception) {
                Timber.e(e, "Error Slack Log Debug")
            }
        }
    }

    override fun slackLogError(
        group: String,
        message: String,
        e: Exception,
        data: Map<String, String>?
    ) {
        if (!::slackHook.isInitialized || !::slackHookUrl.isInitialized) {
            throw SlackNotificationUninitializedException()
        }

        launch(dispatcher.io()) {
            try {
                val requestBody = SlackRequest.getRequestBody(
                    prefs = prefs, group = group, message = message,
                    logType = LogType.ERROR, data = data, e = e
                )
                slackHook.postData(slackHookUrl, requestBody)
            } catch (e: Exception) {
                Timber.e(e, "Error slack log error")
            }
        }
    }

    override fun destroy() {
        // Once the job is cancelled, coroutines launched by later log calls are cancelled at once.
        job.cancel()
    }
}
