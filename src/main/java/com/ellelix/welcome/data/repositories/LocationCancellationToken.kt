/*
 * Supplies the cancellation token for the fused location request in LocationManagerRepositoryImpl;
 * it never reports cancellation, and registering a cancel listener returns a fresh unrelated
 * token.
 */
package com.ellelix.welcome.data.repositories

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnTokenCanceledListener

class LocationCancellationToken : CancellationToken() {

    override fun onCanceledRequested(onTokenCanceledListener: OnTokenCanceledListener): CancellationToken {
        val cts = CancellationTokenSource()
        return cts.token
    }

    override fun isCancellationRequested(): Boolean {
        return false
    }
}
