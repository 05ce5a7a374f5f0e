/*
 * Copies this process's logcat output into a text file in a LOGS folder, using one background
 * thread per logging session. When the object is first used, its init block creates the folder and
 * deletes old log files. When isAndroidBiggerOrEqualsThanTen() is true, it also deletes old
 * MediaStore entries. start() creates a LogDumper if needed and starts it; the dumper opens its
 * output stream in its constructor. stop() signals the dumper to leave its read loop and drops the
 * reference. The thread then destroys the logcat process and closes its streams; both calls are
 * synchronized on the object.
 */
package com.ellelix.welcome.presentation.utils.logs

import android.content.ContentValues
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.ellelix.welcome.data.utils.getDateDiff
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanTen
import com.ellelix.welcome.presentation.MyNiceApplication
import java.io.BufferedReader
import java.io.File
import java.io.FileFilter
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

object LogcatHelper {

    /**
     * Age limit in days: a log file is removed only when getDateDiff reports more than this many
     * days, so a value of exactly 3 is kept.
     */
    private const val daysDiffChecker = 3
    private const val logExtension = "log"
    private val LOGS_FOLDER = File.separatorChar + "MyNice" + File.separatorChar + "LOGS"
    /**
     * Uses the public Documents folder only when isAndroidBiggerOrEqualsThanTen() is false and
     * storage is mounted; otherwise it uses the app's private files directory. The path is
     * computed once, when the object is initialized.
     */
    private val PATH_LOGCAT = if (!isAndroidBiggerOrEqualsThanTen() && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        Environment.getExternalStorageDirectory().absolutePath + File.separatorChar + Environment.DIRECTORY_DOCUMENTS + LOGS_FOLDER
    } else {
        MyNiceApplication.instance.filesDir.absolutePath + File.separatorChar + "LOGS"
    }

    /**
     * The current dumper thread, null before start() and after stop(); because stop() discards it,
     * the next start() builds a fresh thread.
     */
    private var mLogDumper: LogDumper? = null
    private val mPId: Int = android.os.Process.myPid()
    private val contentResolver = MyNiceApplication.instance.contentResolver

    /**
     * Starts logging process.
     */
    @Synchronized
    fun start() {
        try {
            // Skips when a dumper is already running, so repeated start() calls never launch a
            // second logcat reader.
            if (mLogDumper?.isAlive != true) {
                if (mLogDumper == null) {
                    mLogDumper = LogDumper(mPId.toString(), PATH_LOGCAT)
                }
                mLogDumper?.start()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Stops logging process.
     */
    @Synchronized
    fun stop() {
        if (mLogDumper != null) {
            mLogDumper?.stopLogs()
            mLogDumper = null
        }
    }

    /**
     * Runs logcat for one session and appends matching lines to one file whose name comes from the
     * thread's creation time.
     */
    private class LogDumper(
        private val mPID: String,
        dir: String
    ) : Thread() {

        private val initDate: Date = Date()
        private val fileName: String = NiceDateUtils.formatDateToServerFormat(initDate)
        private var out: OutputStream? = null
        private var logcatProcess: Process? = null
        private var mReader: BufferedReader? = null
        private var mRunning = true
        /**
         * Passed to Runtime.exec as a single command line; run() also filters each line for the
         * PID text itself.
         */
        private val commands = "logcat *:e *:i | grep \"($mPID)\""

        init {
            try {
                // On Q and later the file is created through MediaStore under Documents plus the
                // LOGS folder; if insert returns null, out stays null and run() writes nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Create a ContentValues object to add to the file system
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "logcat$fileName.$logExtension")
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain")
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOCUMENTS + LOGS_FOLDER + File.separatorChar
                    )

                    contentResolver.insert(MediaStore.Files.getContentUri("external"), values)?.also {
                        out = contentResolver.openOutputStream(it)
                    }
                } else {
                    val file = File(dir, "logcat$fileName.$logExtension")
                    out = FileOutputStream(file)
                }
            } catch (e: FileNotFoundException) {
                // Only FileNotFoundException is caught here; in that case out stays null, so lines
                // are still read but discarded.
                e.printStackTrace()
            }
        }

        fun stopLogs() {
            // The flag is tested before and after each read, so the loop stops after the line in
            // progress; a blocked readLine returns only when a line arrives or the stream closes.
            mRunning = false
        }

        override fun run() {
            try {
                logcatProcess = Runtime.getRuntime().exec(commands)
                mReader = BufferedReader(InputStreamReader(logcatProcess?.inputStream), 8064)
                var line: String? = null

                // Assigns each read line to line as a side effect; a null read means the logcat
                // stream has ended.
                while (mRunning && mReader?.readLine().also { line = it } != null) {
                    if (!mRunning) {
                        break
                    }
                    if (line.isNullOrEmpty()) {
                        continue
                    }
                    out?.apply {
                        val lineToWrite = line ?: return@apply
                        // A plain substring test on the PID string; lines without it are skipped.
                        if (!lineToWrite.contains(mPID)) {
                            return@apply
                        }
                        val date = NiceDateUtils.formatDateToServerFormat(Date())
                        // Each stored line is the current formatted time, two spaces, the logcat
                        // line and a newline.
                        write((date + "  " + lineToWrite + "\n").toByteArray())
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs whether the loop ended through stopLogs(), the end of the stream, or an
                // IOException.
                cleanup()
            }
        }

        /**
         * Destroys the process before closing its reader. out is set to null even if close fails,
         * while mReader is cleared only when close succeeds.
         */
        private fun cleanup() {
            logcatProcess?.let {
                it.destroy()
                logcatProcess = null
            }

            mReader?.let {
                try {
                    it.close()
                    mReader = null
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            out?.let {
                try {
                    it.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                } finally {
                    out = null
                }
            }
        }
    }

    /**
     * Runs once, on first access to the object, so cleanup of old logs happens before any dumper
     * is created.
     */
    init {
        // Create folder
        File(PATH_LOGCAT).apply {
            if (!exists()) {
                mkdirs()
            }
        }.also { logFolders ->
            logFolders.listFiles(
                FileFilter { it.extension == logExtension }
            )?.forEach {
                // Delete files older than 3 days
                val dateDiff = getDateDiff(Date(it.lastModified()), Date(), TimeUnit.DAYS)
                if (dateDiff > daysDiffChecker) {
                    it.delete()
                    Timber.w("Removed '${it.name}' from '${logFolders.path}'")
                }
            }
        }

        // Delete old files from the media store
        try {
            if (isAndroidBiggerOrEqualsThanTen()) {
                // Three days is 3 × 86,400,000 = 259,200,000 ms before now. DATE_ADDED is stored
                // in seconds, hence the division by 1000 in the selection.
                val threeDaysAgoTime = Date().time - (daysDiffChecker * (1000 * 60 * 60 * 24))
                val dateToDelete = Date(threeDaysAgoTime).time
                val selection = "${MediaStore.MediaColumns.RELATIVE_PATH} LIKE ? AND ${MediaStore.MediaColumns.DATE_ADDED} <= ${dateToDelete / 1000}"
                // The trailing % makes LIKE match every relative path under
                // Documents/MyNice/LOGS/.
                val selectionArgs = arrayOf(Environment.DIRECTORY_DOCUMENTS + LOGS_FOLDER + File.separatorChar + "%")
                contentResolver.delete(MediaStore.Files.getContentUri("external"), selection, selectionArgs)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
