/*
 * Restarts a discovery scan from a WorkManager job and stops it again when WorkManager stops the
 * worker. doWork reports success as soon as startScan returns, without waiting for any scan
 * results.
 */
package com.ellelix.welcome.presentation.work_managers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

class DiscoveryWorker(appContext: Context,
                               workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

   // Resolved through a fresh Koin component on every access
   private val niceServiceDiscoveryManager: NiceServiceDiscoveryManager
       get() = object : KoinComponent {
           val discoveryManager: NiceServiceDiscoveryManager by inject()
       }.discoveryManager

    override fun doWork(): Result {
        // The getter resolves the manager anew on each access, so apply makes sure stopScan and
        // startScan both run on the same instance.
        niceServiceDiscoveryManager.apply {
            stopScan()
            startScan()
        }
        Timber.d("Discovery from worker started!")
        return Result.success()
    }

    /**
     * The getter is read again here, so stopScan goes to whatever instance Koin supplies at this
     * moment.
     */
    override fun onStopped() {
        super.onStopped()
        niceServiceDiscoveryManager.stopScan()
        Timber.d("Discovery from worker stopped!")
    }

}
