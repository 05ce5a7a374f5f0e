/*
 * Runs action on the main thread after delay milliseconds.
 */
package com.ellelix.welcome.data.utils

import android.os.Handler
import android.os.Looper

internal fun doAfterDelay(delay: Long, action: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
}
