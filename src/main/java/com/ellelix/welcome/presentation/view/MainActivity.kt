/*
 * A single activity that hosts the fragment container, asks for Wi-Fi, location, storage and other
 * permissions at start, and keeps a DiscoveryWorker running as unique work. Discovery is enqueued
 * once in onCreate and again on every connectivity broadcast. The receiver for those broadcasts is
 * registered in onCreate and unregistered in onDestroy. Public helpers color the status and
 * navigation bars from theme attributes, choose the icon style by color brightness, and switch on
 * immersive or full-screen flags.
 */
package com.ellelix.welcome.presentation.view

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanEight
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanEleven
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanThirteen
import com.ellelix.welcome.presentation.utils.color.ColorUtils
import com.ellelix.welcome.presentation.utils.theme.ThemedActivity
import com.ellelix.welcome.presentation.work_managers.DiscoveryWorker

import timber.log.Timber

class MainActivity : ThemedActivity() {

    object IntentCodes {
        const val TAKE_PICTURE = 1
        const val SELECT_FILE = 2
    }

    /**
     * Any broadcast that matches the filter in registerConnectionBroadcastReceiver restarts
     * discovery. Because startDiscovery replaces unique work, each connectivity change cancels the
     * current run and starts a new one.
     */
    private val connBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            startDiscovery()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // The navigation bar color is set only when isAndroidBiggerOrEqualsThanEight() holds;
        // otherwise the window keeps its themed color.
        if (isAndroidBiggerOrEqualsThanEight()) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.antiFlashWhite)

        }
        // requestPermissions is asynchronous, so discovery is enqueued at once, without waiting
        // for the user's answer. The receiver is registered here so that the unregister in
        // onDestroy has a matching registration.
        requestWiFiPermission(this)
        registerConnectionBroadcastReceiver()
        startDiscovery()
    }

    /**
     * Only forwards to the base class, so a grant or denial for request code 101 does not restart
     * discovery or change anything here.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Resolves the theme attribute to a color, then sets both the status bar color and its icon
     * style; setNavigationBarColor does the same for the navigation bar.
     */
    fun setStatusBarColor(@AttrRes attrRes: Int) {
        setStatusBarIconColor(ColorUtils.getColorFromAttribute(this, attrRes))
    }

    fun setNavigationBarColor(@AttrRes attrRes: Int) {
        setNavigationBarIconColor(ColorUtils.getColorFromAttribute(this, attrRes))
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("[NHK BONJOUR DISCOVERY SERVICE DESTROYED]")
        unregisterConnectionBroadcastReceiver()
    }

    /**
     * Flags are ORed in and never cleared here, so they build up. With sticky immersive, a swipe
     * shows the bars only for a while. Calling setFullScreen afterwards leaves both immersive
     * flags set.
     */
    fun setImmersiveMode() {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    fun setFullScreen() {
        window.decorView.systemUiVisibility =
            (window.decorView.systemUiVisibility
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * A bright color gets the light-status-bar flag, which asks for dark icons so they stay
     * readable on it; a dark color has the flag removed.
     */
    private fun setStatusBarIconColor(@ColorInt color: Int) {
        if (ColorUtils.isBrightColor(this, color)) {
            setLightStatusBar(color)
        } else {
            clearLightStatusBar(color)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun setLightStatusBar(@ColorInt color: Int) {
        window.apply {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            statusBarColor = color
        }
    }

    /**
     * ANDing with the inverted flag clears only that bit and keeps every other system UI flag,
     * such as those set by setImmersiveMode.
     */
    private fun clearLightStatusBar(@ColorInt color: Int) {
        window.apply {
            decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            statusBarColor = color
        }
    }

    private fun setNavigationBarIconColor(@ColorInt color: Int) {
        if (ColorUtils.isBrightColor(this, color)) {
            setLightNavigationBar(color)
        } else {
            clearLightNavigationBar(color)
        }
    }

    /**
     * Both navigation bar setters do nothing unless isAndroidBiggerOrEqualsThanEight() holds, so
     * on other versions neither the color nor the icon flag changes.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setLightNavigationBar(@ColorInt color: Int) {
        if (isAndroidBiggerOrEqualsThanEight()) {
            window.apply {
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                navigationBarColor = color
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private fun clearLightNavigationBar(@ColorInt color: Int) {
        if (isAndroidBiggerOrEqualsThanEight()) {
            window.apply {
                navigationBarColor = color
                decorView.systemUiVisibility =
                    decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    /**
     * Builds the full request list; POST_NOTIFICATIONS is added only when
     * isAndroidBiggerOrEqualsThanThirteen() holds.
     */
    private fun getPermissionsList(): Array<String> {
        val permissionsList = mutableListOf(
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.INTERNET,
            Manifest.permission.CAMERA,
            Manifest.permission.VIBRATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        if (isAndroidBiggerOrEqualsThanThirteen()) {
            permissionsList += Manifest.permission.POST_NOTIFICATIONS
        }
        return permissionsList.toTypedArray()
    }

    private fun requestWiFiPermission(activity: MainActivity) {
        ActivityCompat.requestPermissions(
            activity, getPermissionsList(), 101
        )
        // This check runs right after the first request is sent and before the user answers it, so
        // it sees the grant state from before that request.
        if (ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.ACCESS_WIFI_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // When no rationale is to be shown, both branches ask again for the same five Wi-Fi
            // and storage permissions under request code 101.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.ACCESS_WIFI_STATE
                )
            ) {
                if (isAndroidBiggerOrEqualsThanEleven()) {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ), 101
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.CHANGE_WIFI_MULTICAST_STATE,
                            Manifest.permission.CHANGE_WIFI_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                        ), 101
                    )
                }
            }
        }
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so this call and the one in
     * onDestroy must stay paired, one each.
     */
    private fun registerConnectionBroadcastReceiver() {
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(connBroadcastReceiver, intentFilter)
    }

    private fun unregisterConnectionBroadcastReceiver() {
        unregisterReceiver(connBroadcastReceiver)
    }

    /**
     * Enqueued under the unique name discoveryWorkRequest with REPLACE. Any pending or running
     * work under that name is cancelled and replaced, so calls from onCreate and the receiver
     * leave at most one discovery request under that name.
     */
    fun startDiscovery() {
        val discoveryWorkRequest =
            OneTimeWorkRequest.Builder(DiscoveryWorker::class.java)
                .build()

        WorkManager.getInstance(this)
            .enqueueUniqueWork(
                "discoveryWorkRequest",
                ExistingWorkPolicy.REPLACE,
                discoveryWorkRequest
            )
    }

    override fun getFragmentHostId(): Int {
        return R.id.mainActivityContent
    }
}
