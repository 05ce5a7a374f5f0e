/*
 * A Service that runs a NiceServiceDiscoveryManager scan for as long as it lives. onCreate builds
 * the manager and registers a connectivity receiver, so both exist before any start or bind call.
 * Starting the service or binding to it begins a scan. When connectivity changes and the scan has
 * stopped, the receiver resets and restarts it. onDestroy unregisters the receiver and stops
 * scanning.
 */
package com.ellelix.welcome.presentation.utils.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanEight
import timber.log.Timber

class NhkBonjourDiscovery : Service() {

    private lateinit var connBroadcastReceiver: BroadcastReceiver

    /**
     * This is set in onCreate, which the system calls before onBind, onStart or onDestroy, so
     * those methods can use it directly.
     */
    private lateinit var discovery: NiceServiceDiscoveryManager

    /**
     * Binding also starts a scan, and null is returned, so bound clients get no interface to call.
     */
    override fun onBind(intent: Intent?): IBinder? {
        discovery.startScan()
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // START_NOT_STICKY means the system does not re-create the service after killing it unless
        // new start intents are pending.
        return START_NOT_STICKY
    }

    override fun onCreate() {
        Timber.d("[NHK BONJOUR DISCOVERY SERVICE CREATED]")
        discovery = NiceServiceDiscoveryManager(application)
        registerBroadcastReceiver()
    }

    private fun registerBroadcastReceiver() {
        connBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Restart scanning on connectivity changes if discovery is no longer running
                if (!discovery.isDiscoveryRunning()) {
                    discovery.stopScan()
                    discovery.startScan()
                }
            }
        }
        // The connectivity broadcast is registered at runtime, because manifest receivers on
        // Android 7 and above no longer get it.
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(connBroadcastReceiver, filter)
    }

    /**
     * The default onStartCommand, called through super above, forwards to this older callback, so
     * each start request reaches startScan here.
     */
    override fun onStart(intent: Intent?, startid: Int) {
        Timber.i("[NHK BONJOUR DISCOVERY SERVICE STARTED]")
        discovery.startScan()
    }

    override fun onDestroy() {
        Timber.e("[NHK BONJOUR DISCOVERY SERVICE DESTROYED]")

        // The isInitialized check keeps unregisterReceiver from throwing if the receiver was never
        // assigned.
        if (::connBroadcastReceiver.isInitialized) {
            unregisterReceiver(connBroadcastReceiver)
        }

        discovery.stopScan()
    }

    private fun startForeground() {
        val channelId =
            if (isAndroidBiggerOrEqualsThanEight()) createNotificationChannel("my_service","Nice Device Discovery" ) else ""
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
        val notification: Notification =
            notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_residence_home)
                .setColor(resources.getColor(R.color.niceBlue))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setCategory(Notification.CATEGORY_SERVICE)
                .setContentTitle("My Nice is Working in backgroud")
                .setContentText("Nice Device Discovery")
                .build()
        startForeground(101, notification)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName, NotificationManager.IMPORTANCE_LOW
        )
        chan.lightColor = Color.BLUE
        chan.description = getString(R.string.nhk_notification_discovery_service_description)
        chan.lockscreenVisibility = Notification.VISIBILITY_SECRET
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }
}
