/*
 * Forwards each Timber call to InstabugLog at the matching level, then lets DebugTree write it to
 * Logcat. ASSERT and unknown priorities skip Instabug, and only Logcat receives the tag and
 * throwable.
 */
package com.ellelix.welcome.presentation

import android.util.Log

import com.instabug.library.logging.InstabugLog

import timber.log.Timber

class InstabugTimberTree : Timber.DebugTree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.VERBOSE -> InstabugLog.v(message)
            Log.DEBUG -> InstabugLog.d(message)
            Log.INFO -> InstabugLog.i(message)
            Log.WARN -> InstabugLog.w(message)
            Log.ERROR -> InstabugLog.e(message)
        }
        super.log(priority, tag, message, t)
    }
}
