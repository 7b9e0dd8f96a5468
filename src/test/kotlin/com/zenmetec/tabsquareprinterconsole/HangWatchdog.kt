package com.zenmetec.tabsquareprinterconsole

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The test run's watchdog (surefire's listener, named in the pom): a test still running after
 * [LIMIT_MINUTES] prints every thread's stack and ends its JVM, so that surefire fails the run on
 * that class instead of waiting for CI's limit (surefire's own fork timeout does not stop the JVM).
 */
class HangWatchdog : RunListener() {
    private val timer = Executors.newSingleThreadScheduledExecutor { Thread(it, "hang-watchdog").apply { isDaemon = true } }
    @Volatile private var running: ScheduledFuture<*>? = null

    override fun testStarted(description: Description) {
        running = timer.schedule({
            System.err.println("$description still running after $LIMIT_MINUTES minutes; its JVM stops")
            Thread.getAllStackTraces().forEach { (thread, stack) ->
                System.err.println("\"${thread.name}\"\n" + stack.joinToString("") { "\tat $it\n" })
            }
            Thread.sleep(2000)
            Runtime.getRuntime().halt(1)
        }, LIMIT_MINUTES, TimeUnit.MINUTES)
    }

    override fun testFinished(description: Description) {
        running?.cancel(false)
    }

    companion object {
        const val LIMIT_MINUTES = 5L
    }
}
