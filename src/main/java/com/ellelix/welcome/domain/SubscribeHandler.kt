/*
 * Kotlin extension helpers for RxJava that wrap values in Single or Maybe, run Singles one after
 * another, pair two results, and add fixed delays or timeouts whose timers run on Schedulers.io().
 * Downstream work therefore continues on that scheduler unless the caller switches it. The
 * subscribe helpers are terminal steps: they subscribe at once and report the outcome through
 * postValue on a MediatorLiveData, so callers observe the LiveData rather than the stream.
 */
package com.ellelix.welcome.domain

import androidx.lifecycle.MediatorLiveData
import com.ellelix.welcome.data.utils.dropFirst
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

fun <T : Any> T.toSingle() = Single.just(this)
fun <T : Any> T.toMaybe() = Maybe.just(this)

/**
 * Each Single after the first is subscribed only once the one before it succeeds, and only the
 * last value is emitted. For example, [a, b, c] becomes a.concatMap { b.concatMap { c } } and
 * emits c's value. Any error stops the chain. An empty list throws when this is called, not as a
 * Single error.
 */
fun <T : Any> List<Single<T>>.executeInSequence(): Single<T> {
    var single: Single<T> = this.firstOrNull() ?: throw UnableToProcessRequestException()

    val otherSingles = this.dropFirst()
    if (otherSingles.isNotEmpty()) {
        // The recursive call sits inside the lambda, so the rest of the list is built only after
        // the first Single emits.
        single = single.concatMap { otherSingles.executeInSequence() }
    }

    return single
}

/**
 * Both Singles are subscribed, and the first error from either fails the pair.
 */
fun <T : Any, Z : Any> Single<T>.zipWithPair(other: Single<Z>): Single<Pair<T, Z>> = this.zipWith(other) { first, second -> first to second }

fun <T : Any> Single<T>.delayOneSecond() = this.delay(1, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.delayTwoSeconds() = this.delay(2, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.delayFourSeconds() = this.delay(4, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.delayFiveSeconds() = this.delay(5, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.delayTenSeconds() = this.delay(10, TimeUnit.SECONDS, Schedulers.io())

/**
 * If no value arrives within the window, a TimeoutException is raised on the io scheduler.
 */
fun <T : Any> Single<T>.timeoutFiveSeconds() = this.timeout(5, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.timeoutEightSeconds() = this.timeout(8, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.timeoutTenSeconds() = this.timeout(10, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.timeoutThirtySeconds() = this.timeout(30, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Single<T>.timeoutOneMinute() = this.timeout(60, TimeUnit.SECONDS, Schedulers.io())

// Maybe
fun <T : Any> Maybe<T>.timeoutTwoSeconds() = this.timeout(2, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Maybe<T>.timeoutFiveSeconds() = this.timeout(5, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Maybe<T>.timeoutEightSeconds() = this.timeout(8, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Maybe<T>.timeoutTenSeconds() = this.timeout(10, TimeUnit.SECONDS, Schedulers.io())

// Observable
fun <T : Any> Observable<T>.delayTwoSeconds() = this.delay(2, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.delayFourSeconds() = this.delay(4, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.delayFiveSeconds() = this.delay(5, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.delayTenSeconds() = this.delay(10, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.timeoutFiveSeconds() = this.timeout(5, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.timeoutEightSeconds() = this.timeout(8, TimeUnit.SECONDS, Schedulers.io())

fun <T : Any> Observable<T>.timeoutTenSeconds() = this.timeout(10, TimeUnit.SECONDS, Schedulers.io())

/**
 * The emitted value is ignored, so any success posts Success(Unit).
 */
fun <T : Any> Single<T>.handleSubscribe(result: MediatorLiveData<Result<Unit>>) {
    this.doFinally { Timber.w("Operation ended! Result could now be subscribed") }
        .subscribe({
            result.postValue(Result.Success(Unit))
        }, {
            (it as? Exception)?.let {
                result.postValue(Result.Error(it))
            }
        })
}

fun <T : Any> Observable<T>.handleObservableSubscribe(result: MediatorLiveData<Result<Unit>>) {
    // Items are ignored. Only completion posts Success, so a stream that never completes never
    // reports success.
    this.subscribe({
        // No content
    }, {
        (it as? Exception)?.let {
            result.postValue(Result.Error(it))
        }
    }) {
        Timber.w("Operation ended!")
        result.postValue(Result.Success(Unit))
    }
}
