package com.ellelix.welcome.presentation.view.control

import android.os.CountDownTimer

import timber.log.Timber

/**
 * SubscriptionCountDownTimer
 *
 * Work like a countDownTimer which calls the refreshSubscriptions method once the countdown is finished
 *
 * @property fragment (ControlFragment) - parent fragment
 * @constructor
 *
 * @param millisInFuture The number of millis in the future from the call
   *   to {@link #start()} until the countdown is done and {@link #onFinish()}
   *   is called.
  * @param countDownInterval The interval along the way to receive
  *   {@link #onTick(long)} callbacks.
 */
class SubscriptionCountDownTimer(
    private val fragment: ControlFragment,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Intermediate ticks are ignored, and only the end of the countdown has an effect.
     */
    override fun onTick(millisUntilFinished: Long) {}
    /**
     * fragment.viewModel is read when the countdown ends, not when the timer is built, so the
     * fragment's current view model gets the refresh.
     */
    override fun onFinish() {
        Timber.w("Countdown is finished, so restart subscriptions")
        fragment.viewModel.refreshSubscriptions()
    }
}
