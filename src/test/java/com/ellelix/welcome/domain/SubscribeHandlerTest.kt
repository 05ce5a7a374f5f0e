/*
 * Checks two Single helpers: executeInSequence, which runs a list of steps one at a time, and
 * handleSubscribe, which turns an outcome into a Result set on a MediatorLiveData. The tests drain
 * the Robolectric main looper before each read of the LiveData, so the value is visible by then.
 */
package com.ellelix.welcome.domain

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MediatorLiveData
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chains the use cases build: steps run one after another and the first failure reaches the
 * observers as Result.Error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubscribeHandlerTest {

    @Test
    fun sequenceStopsAtTheFirstFailingStep() {
        // Records the order in which the step bodies actually run, since fromCallable runs a body
        // only when the chain subscribes to it.
        val ran = mutableListOf<Int>()
        val steps = listOf(
            Single.fromCallable { ran += 1; 1 },
            Single.fromCallable<Int> { ran += 2; throw AccessoryOfflineException() },
            Single.fromCallable { ran += 3; 3 }
        )
        steps.executeInSequence().test().assertError(AccessoryOfflineException::class.java)
        // Step 3 never ran: once step 2 failed, the chain stopped, so ran holds only 1 and 2.
        assertEquals(listOf(1, 2), ran)
    }

    @Test(expected = UnableToProcessRequestException::class)
    fun emptySequenceIsRefused() {
        // The empty list is refused at the call itself, before any subscription, because the test
        // never subscribes.
        emptyList<Single<Int>>().executeInSequence()
    }

    @Test
    fun failureIsPostedAsErrorAndSuccessAsUnit() {
        val result = MediatorLiveData<Result<Unit>>()
        val failure = AccessoryOfflineException()
        Single.error<Int>(failure).handleSubscribe(result)
        // Runs the pending main-looper tasks so that the result set by handleSubscribe shows up in
        // value.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Result.Error(failure), result.value)

        Single.just(5).handleSubscribe(result)
        shadowOf(Looper.getMainLooper()).idle()
        // The emitted 5 is dropped and success is reported as Unit. The same LiveData is reused,
        // so this overwrites the earlier error.
        assertEquals(Result.Success(Unit), result.value)
    }
}
