/*
 * Each test wraps a source in Observable.defer and retries it with FirmwareChunkRetryPredicate.
 * defer builds the source again on each resubscription, so the counter equals the number of
 * attempts made.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress

import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/** A failing firmware upload is tried again three times before the error reaches the screen. */
class FirmwareChunkRetryPredicateTest {

    @Test
    fun uploadIsRetriedThreeTimesThenFails() {
        var subscriptions = 0
        Observable.defer { subscriptions++; Observable.error<String>(IOException("accessory unreachable")) }
            .retry(FirmwareChunkRetryPredicate)
            .test()
            .assertError(IOException::class.java)
        // Four attempts: the first subscription plus three retries, after which the IOException
        // reaches the test observer.
        assertEquals(4, subscriptions)
    }

    @Test
    fun uploadThatRecoversOnARetrySucceeds() {
        var subscriptions = 0
        Observable.defer {
            // Attempts 1 and 2 fail and attempt 3 emits, which is within the three retries.
            if (++subscriptions < 3) Observable.error(IOException("timeout")) else Observable.just("1024")
        }
            .retry(FirmwareChunkRetryPredicate)
            .test()
            .assertValue("1024")
            .assertComplete()
    }
}
