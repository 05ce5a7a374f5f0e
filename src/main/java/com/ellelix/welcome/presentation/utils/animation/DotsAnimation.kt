/*
 * Animates a label by appending one, two or three dots to fixed text, changing every 550 ms, until
 * totalTime ends. A Timer thread runs the ticks and posts each text change to the UI thread. A
 * Handler on the calling thread stops the timer and runs the optional callback.
 */
package com.ellelix.welcome.presentation.utils.animation

import android.content.Context
import android.os.Handler
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask
import org.jetbrains.anko.runOnUiThread

class DotsAnimation {

    companion object {

        fun start(
            context: Context?,
            textView: TextView,
            text: String,
            totalTime: Long,
            action: (() -> Unit)? = null
        ) {

            // This Handler is bound to the caller's Looper, and action runs on that thread.
            val handler = Handler()
            val timer = Timer()
            var dots = 0

            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    val ending = when (dots) {
                        0 -> "."
                        1 -> ".."
                        else -> "..."
                    }
                    context?.runOnUiThread {
                        textView.text = text + ending
                    }
                    dots = (dots + 1) % 3
                }
            }, 0, 550)

            handler.postDelayed({
                handler.removeCallbacksAndMessages(null)
                timer.cancel()
                action?.invoke()
            }, totalTime)
        }
    }
}
