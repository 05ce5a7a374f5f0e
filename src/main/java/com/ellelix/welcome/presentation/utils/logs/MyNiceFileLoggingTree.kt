/*
 * A Timber tree that appends each log call as an HTML paragraph to a file named after the current
 * day, so one file holds all of that day's entries. log() formats a timestamp and picks a label
 * colour from the priority. It then HTML-escapes the tag and message and writes them through a
 * FileWriter in append mode. generateFile makes sure the LOGS folder exists; any failure goes to
 * Logcat instead of being thrown.
 */
package com.ellelix.welcome.presentation.utils.logs

import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

class MyNiceFileLoggingTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        try {
            // Day part of the file name in dd-MM-yyyy form; a new file starts whenever the date
            // changes.
            val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            val currentTimeStamp = SimpleDateFormat("EEEE dd MMMM yyyy 'at' hh:mm:ss:SSS aaa", Locale.getDefault()).format(
                Calendar.getInstance().time
            )
            val fileName = "$currentDate.html"
            val file: File? = generateFile(PATH_LOGCAT, fileName)
            // A null file means the folder could not be created, and the entry is dropped.
            if (file != null) {
                // Colour of the timestamp label; priorities outside Android's six levels get
                // lightblue.
                val color = when (priority) {
                    Log.VERBOSE -> "lightgray"   //Verbose logs
                    Log.DEBUG -> "green" // Debug logs
                    Log.INFO -> "blue"// Info logs
                    Log.WARN -> "yellow" // Warning logs
                    Log.ERROR -> "red" // Error logs
                    Log.ASSERT -> "purple" // Assert logs
                    else -> "lightblue" // Unknown priority
                }

                // Append mode keeps earlier entries, and use closes the writer even if a write
                // throws. A null tag is written as the text null.
                FileWriter(file, true).use { fileWriter ->
                fileWriter.append("<p style=\"background:lightgray;font-family:Arial, Helvetica, sans-serif;\"><strong style=\"background:")
                    .append(color)
                    .append(";font-family:Arial, Helvetica, sans-serif;\">&nbsp&nbsp")
                    .append(currentTimeStamp)
                    .append(" :&nbsp&nbsp</strong><strong>")
                    .append("&nbsp&nbsp")
                    .append(tag?.let { TextUtils.htmlEncode(it) })
                    .append("</strong> - ")
                    .append("<textarea rows=\"10\" cols=\"60\" style=\"border:none;display: flex;justify-content:space-around\">")
                    .append(TextUtils.htmlEncode(message))
                    .append("</textarea>")
                    .append("</p>")
                fileWriter.flush()
                }
            }
        } catch (e: Exception) {
            Log.e(
                LOG_TAG,
                "Error while logging into file : $e"
            )
        }
    }

    override fun createStackElementTag(element: StackTraceElement): String? {
        return super.createStackElementTag(element) + " - " + element.lineNumber
    }

    companion object {
        private const val LOG_TAG = "MyNiceFileLoggingTree"
        private val LOGS_FOLDER = File.separatorChar + "MyNice" + File.separatorChar + "LOGS"
        /**
         * Resolved once, when the companion object is initialized.
         */
        private val PATH_LOGCAT = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + LOGS_FOLDER
        } else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + LOGS_FOLDER

        /**
         * Creates the folder if it is missing and returns a File inside it, or null when mkdirs
         * fails; the file itself is created later by the FileWriter.
         */
        private fun generateFile(path: String, filename: String): File? {
            var file: File? = null
            val folder = File(PATH_LOGCAT)
            var success = folder.exists()
            if (!success) {
                success = folder.mkdirs()
            }
            if (success)
                file = File(folder, filename)
            return file
        }
    }
}
