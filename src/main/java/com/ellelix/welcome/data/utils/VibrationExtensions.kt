/*
 * Vibrates the device for a given number of milliseconds, using VibrationEffect on Android 8 and
 * above and the older duration call below that; haptic feedback is a 50 ms pulse.
 */
package com.ellelix.welcome.data.utils

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator

fun Context?.vibrate(executionTime: Long = 500) {
    val vibrator = this?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    if (isAndroidBiggerOrEqualsThanEight()) {
        val vibe = VibrationEffect.createOneShot(executionTime, VibrationEffect.DEFAULT_AMPLITUDE)
        vibrator?.vibrate(vibe)
    } else {
        vibrator?.vibrate(executionTime)
    }
}

fun Context?.emitHapticFeedback() {
    this?.vibrate(50)
}
