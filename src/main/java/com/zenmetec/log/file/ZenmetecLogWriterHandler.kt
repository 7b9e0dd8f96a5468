/*
 * Runs on the formatter's background thread and appends each posted string to a per-day log file.
 * It rolls over to a new numbered file once the newest file reaches the size limit. When a
 * retention period in days is set, it also deletes files dated exactly that many days back.
 */
package com.zenmetec.log.file

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.zenmetec.log.util.LogCycle
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class ZenmetecLogWriterHandler(
    looper: Looper,
    private val folder: String,
    private val fileName: String,
    private val logCycle: LogCycle? = LogCycle.ALWAYS_KEEP
) : Handler(looper) {

    /**
     * Size limit of 1 MiB (1,048,576 bytes), checked before a write, so a file can end up slightly
     * larger.
     */
    private val maxBytes: Int = 1024 * 1024
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault())

    override fun handleMessage(msg: Message) {
        // DiskLogStrategy puts the formatted line in obj.
        val content = msg.obj as String
        val logFile = getLogFile(folder, fileName)

        var writer: FileWriter? = null
        try {
            // Opened in append mode so earlier lines in the file are kept.
            writer = FileWriter(logFile, true)

            writeLog(writer, content)

            writer.flush()
            writer.close()
        } catch (e: IOException) {
            if (writer != null) {
                try {
                    writer.flush()
                    writer.close()
                } catch (e1: IOException) {
                    Timber.e("Error when writing log to file")
                }
            }
        }
    }

    private fun writeLog(fileWriter: FileWriter, content: String) {
        fileWriter.append(content)
    }

    private fun getLogFile(folderName: String, fileName: String): File {
        val dateString = dateFormatter.format(Date())

        val folder = File(folderName)
        if (!folder.exists()) {
            folder.mkdirs()
        }

        // A null logCycle or a day value of 0 turns deletion off.
        val threshold = logCycle?.day ?: 0

        /* Remove old files if logCycle days option is not zero/null. */
        if (threshold > 0) {
            folder.listFiles()?.let { files ->
                files.forEach { file ->
                    val deleteTimer: Long = Date().time - (threshold * 24L * 60 * 60 * 1000)
                    val deleteDate = Date(deleteTimer)
                    val criteria = fileName + "-" + dateFormatter.format(deleteDate)
                    if (file.name.startsWith(criteria, true)) {
                        file.delete()
                    }
                }
            }
        }

        // Names follow "<fileName>-<ddMMyyyy>_<index>.log", starting at index 0.
        var newFile = File(folder, String.format("%s-%s_%s.log", fileName, dateString, 0))
        var existingFile: File? = null
        var fileIndex = 0
        // Leaves existingFile as the highest existing index and newFile as the next unused one.
        while (newFile.exists()) {
            existingFile = newFile
            fileIndex++
            newFile = File(folder, String.format("%s-%s_%s.log", fileName, dateString, fileIndex))
        }

        // With _0 and _1 present, _1 is reused if under 1 MiB, else _2 is created; with none, _0
        // is returned.
        return existingFile?.let { if (it.length() < maxBytes) it else newFile } ?: newFile
    }
}
