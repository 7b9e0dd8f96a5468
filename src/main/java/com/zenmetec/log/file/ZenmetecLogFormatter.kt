/*
 * Writes the log lines of one group and log type to disk. The constructor starts a dedicated
 * HandlerThread and wires its looper into a writer handler that appends to files under the app's
 * external "logs" folder. Each log call filters the entry, stamps it with the time and hands it to
 * DiskLogStrategy, which posts it to that handler.
 */
package com.zenmetec.log.file

import android.content.Context
import android.os.HandlerThread
import com.orhanobut.logger.DiskLogStrategy
import com.orhanobut.logger.FormatStrategy
import com.zenmetec.log.util.LogCycle
import com.zenmetec.log.util.LogType
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class ZenmetecLogFormatter(
    context: Context,
    private val logType: LogType,
    private val groupName: String,
    logCycle: LogCycle? = LogCycle.ALWAYS_KEEP
) : FormatStrategy {

    // Format: dd-MM-yyyy HH:mm:ss.SSS >>> message, followed by the line separator
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS")
    private val newLine: String = System.getProperty("line.separator")
    private val separator: String = " >>> "
    private val logStrategy: DiskLogStrategy

    init {
        // Files land in <external files>/logs/<groupName>/<logType.value>, so each group and type
        // pair gets its own folder.
        val logFolderPath = context.getExternalFilesDir("logs")?.path.toString() + File.separatorChar + groupName + File.separatorChar + logType.value
        val threadName = "AndroidFileLogger.${logFolderPath}"
        val ht = HandlerThread(threadName)
        // The thread must be started before its looper is read for the handler.
        ht.start()
        val handler = ZenmetecLogWriterHandler(
            looper = ht.looper,
            folder = logFolderPath,
            fileName = groupName,
            logCycle = logCycle
        )
        logStrategy = DiskLogStrategy(handler)
    }

    override fun log(priority: Int, tag: String?, message: String) {
        // skip messages of another priority or group
        if (priority != logType.code || tag != groupName) return

        val dateTimeNow = Date(System.currentTimeMillis())
        val currentTime = dateFormat.format(dateTimeNow)

        // The stored line is the timestamp, " >>> ", the message and the platform line separator.
        logStrategy.log(priority, tag, currentTime + separator + message + newLine)
    }
}
