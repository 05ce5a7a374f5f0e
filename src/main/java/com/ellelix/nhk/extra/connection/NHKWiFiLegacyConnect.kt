/*
 * Joins one SSID through WifiManager's saved-network API and yields the Wi-Fi Network once it is
 * joined. invoke wraps connect, which registers a ConnectionReceiver and starts addNetwork, in a
 * delay, a timeout and retries, and calls initNetwork only after that succeeds. addNetwork reuses,
 * replaces or creates the saved entry for the SSID and passes it to connectToConfiguredNetwork,
 * which enables that entry and disables the other saved ones. None of these calls completes the
 * emitter; only ConnectionReceiver does, once isConnectedToCorrectSSID matches. The WifiManager
 * and ConnectivityManager come from the application context once and are shared by every method.
 */
package com.ellelix.nhk.extra.connection

import android.content.ContentResolver
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.provider.Settings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Connects to a specific WiFi SSID optionally providing a PSK WiFi password
 */
class NHKWiFiLegacyConnect(
    private val context: Context,
    internal val wifiSSID: String,
    private val wifiPassword: String? = null
) {

    /**
     * Ceiling for saved-network priorities; if the highest priority plus one would pass it,
     * shiftPriorityAndSave first renumbers all entries from zero.
     */
    private val MAX_PRIORITY = 99999
    private var wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val connectivityManager: ConnectivityManager =
        context
            .applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * The timeout wraps the delay, so the receiver must complete within about 15 seconds:
     * completion at 15 s plus the 5 s delay reaches the 20 s limit. Each retry subscribes to
     * connect again, which registers a new receiver and calls addNetwork again, while the disposed
     * attempt unregisters its own receiver. Retry counts start at 1, so counts 1 and 2 retry and
     * the third failure passes through, for at most three attempts.
     */
    operator fun invoke(): Single<Network> {
        return connect()
            // Wait a little moment for the WiFi to connect in the background
            .delay(5, TimeUnit.SECONDS)
            .timeout(20, TimeUnit.SECONDS)
            .retry { retryCount, _ ->
                if (retryCount < 3) {
                    // Blocks whichever thread delivers the error, usually the timeout's scheduler,
                    // for five seconds before the next attempt.
                    Thread.sleep(5_000)
                    true
                } else {
                    false
                }
            }
            .andThen(Single.defer { initNetwork() })
    }

    /**
     * Connect to a Wifi access point via ssid and password, or passwordless if null
     */
    private fun connect(): Completable {
        // Completion and disposal both run the cancellable, so the receiver is unregistered
        // however the attempt ends.
        return Completable.create { emitter: CompletableEmitter ->
            val filters = IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            val connection = ConnectionReceiver(this, emitter)
            Timber.v("Registering connection receiver...")
            context.registerReceiver(connection, filters)
            emitter.setCancellable {
                Timber.v("Unregistering connection receiver...")
                context.unregisterReceiver(connection)
            }

            // Start request to add the network
            addNetwork(emitter)
        }
    }

    /**
     * Takes the first network that reports Wi-Fi transport; networks with null capabilities count
     * as non-Wi-Fi.
     */
    private fun initNetwork(): Single<Network> {
        Timber.v("Initializing network...")
        return connectivityManager.allNetworks
            .find { network ->
                connectivityManager.getNetworkCapabilities(network)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            }
            ?.let { network ->
                Timber.v("Network found! $network")
                return@let Single.just(network)
            }
            ?: run {
                Timber.v("Network not found!")
                // invoke calls this inside Single.defer, so the thrown Exception reaches
                // subscribers as an error of the Single instead of escaping from invoke.
                throw Exception()
            }
    }

    /**
     * Errors go through tryOnError, so a report made after the Completable has ended is dropped
     * without throwing. The Boolean from connectToConfiguredNetwork is not checked here.
     */
    private fun addNetwork(emitter: CompletableEmitter) {
        Timber.v("Connecting to $wifiSSID...")
        if(wifiManager == null) {
            emitter.tryOnError(
                IllegalArgumentException("WiFi Manager is null")
            )
        }
        // A non-null result means an entry for this SSID is already saved, which selects the
        // branch below.
        var config = NHKWiFiSecurity.getWifiConfiguration(wifiManager!!, wifiSSID)
        // With no password, the saved entry is joined as-is. With a password, the old entry is
        // removed and added again with the password; the old one is joined only when removal fails.
        if (config != null) {
            if(wifiPassword == null || wifiPassword.isEmpty()) {
                Timber.i("PASSWORD WAS EMPTY. TRYING TO CONNECT TO EXISTING NETWORK CONFIGURATION")
                connectToConfiguredNetwork(wifiManager, config, true)
            } else {
                val cleanConfig = cleanPreviousConfiguration(wifiManager, config)
                if (!cleanConfig) {
                    Timber.i("COULDN'T REMOVE PREVIOUS CONFIG, CONNECTING TO EXISTING ONE")
                    connectToConfiguredNetwork(wifiManager, config, true)
                } else {
                    val newConfig = WifiConfiguration()
                    newConfig.SSID = NHKWiFiSecurity.convertToQuotedString(wifiSSID)
                    NHKWiFiSecurity.setupSecurity(newConfig, "PSK", "$wifiPassword")
                    if (wifiManager.addNetwork(newConfig) == -1 || !wifiManager.saveConfiguration()) {
                        emitter.tryOnError(IllegalArgumentException("Couldn't add network"))
                    }
                    // Looks up the stored copy of newConfig before connecting.
                    connectToConfiguredNetwork(wifiManager, NHKWiFiSecurity.getWifiConfiguration(wifiManager, newConfig), true)
                }
            }

            // Checks the security of the entry found at the start, and only in this branch; an
            // open one triggers pruning of the surplus open networks.
            val security = NHKWiFiSecurity.getSecurity(config)
            if (security.toString() == "OPEN") {
                val cr = context.contentResolver
                checkForExcessOpenNetworkAndSave(cr, wifiManager!!)
            }

        } else {

            config = WifiConfiguration()
            config.SSID = NHKWiFiSecurity.convertToQuotedString(wifiSSID)
            // An empty or null password creates an open entry, and any other password creates a
            // PSK entry.
            val keyMgmt = if(wifiPassword == null || wifiPassword.isEmpty()) "OPEN" else "PSK"
            NHKWiFiSecurity.setupSecurity(config, keyMgmt, "$wifiPassword")
            val networkId = wifiManager!!.addNetwork(config)

            Timber.i("Network ID: $networkId")
            if (networkId == -1) {
                emitter.tryOnError(
                    IllegalArgumentException("WiFi Manager is null")
                )
            }
            if (!wifiManager!!.saveConfiguration()) {
                Timber.i("Couldn't save wifi config")
                emitter.tryOnError(
                    IllegalArgumentException("WiFi Manager is null")
                )
            }

            // The lookup result, not the local config object, is what gets connected; a null
            // result makes connectToConfiguredNetwork return false.
            val savedConfig = NHKWiFiSecurity.getWifiConfiguration(wifiManager!!, config)
            if (savedConfig == null) {
                Timber.i("Error getting wifi config after save. (config == null)")
                emitter.tryOnError(
                    IllegalArgumentException("Config is null")
                )
            }
            connectToConfiguredNetwork(wifiManager, savedConfig, true)
        }
    }

    /**
     * Returns whether the final reassociate or reconnect call was accepted, and false as soon as
     * any step fails. It does not show that the link came up.
     */
    private fun connectToConfiguredNetwork(
        wifiManager: WifiManager?,
        config: WifiConfiguration?,
        reassociate: Boolean
    ): Boolean {
        if (config == null || wifiManager == null) {
            return false
        }

        // isMarshmallowOrLater returns true, so this branch enables the target with disableOthers,
        // then reassociates or reconnects.
        if (isMarshmallowOrLater()) {

            val disableOthers = disableAllButOne(wifiManager, config)

            return if (disableOthers)
                if (reassociate) wifiManager.reassociate() else wifiManager.reconnect()
            else
                false
        }

        // Make its priority higher than all other configured networks
        var newPriority = getMaxPriority(wifiManager) + 1
        var newConfig = config
        // For example, a top priority of 99999 gives 100000, which passes the limit; with three
        // saved networks they become 0, 1 and 2, and the target gets 3. The entry is looked up
        // again because the stored entries were just updated.
        if (newPriority > MAX_PRIORITY) {
            newPriority = shiftPriorityAndSave(wifiManager)
            newConfig = NHKWiFiSecurity.getWifiConfiguration(wifiManager, newConfig) ?: return false
        }

        newConfig!!.priority = newPriority

        val newNetId = wifiManager.updateNetwork(newConfig)
        if (newNetId == -1) {
            return false
        }

        // Passing false leaves the other networks enabled; disableAllButOne below disables them
        // afterwards.
        val enabled = wifiManager.enableNetwork(newNetId, false)
        if (!enabled) {
            return false
        }

        val saved = wifiManager.saveConfiguration()
        if (!saved) {
            return false
        }

        // Looks up the stored entry again after saving, and connects with that copy.
        val configuration = NHKWiFiSecurity.getWifiConfiguration(wifiManager, newConfig) ?: return false

        // Disable others, but do not save.
        // Just to force the WifiManager to connect to it.
        val disableOthers = disableAllButOne(wifiManager, configuration)

        return if (disableOthers)
            if (reassociate) wifiManager.reassociate() else wifiManager.reconnect()
        else
            false

    }

    /**
     * Starts at 0, so negative priorities never raise the result, and an empty list returns 0.
     */
    private fun getMaxPriority(wifiManager: WifiManager?): Int {
        if (wifiManager == null) {
            return 0
        }
        val configurations = wifiManager!!.configuredNetworks

        var maxPriority = 0
        for (config in configurations) {
            if (config.priority > maxPriority) {
                maxPriority = config.priority
            }
        }

        return maxPriority
    }

    /**
     * Sorting ascending before numbering keeps the relative order of the entries. The returned
     * size is one above the highest new priority, so the caller's network outranks all of them.
     */
    private fun shiftPriorityAndSave(wifiMgr: WifiManager?): Int {
        if (wifiMgr == null) {
            return 0
        }
        val configurations = wifiMgr!!.configuredNetworks
        sortByPriority(configurations)

        val size = configurations.size
        for (i in 0 until size) {
            val config = configurations[i]
            config.priority = i
            wifiMgr!!.updateNetwork(config)
        }

        wifiMgr!!.saveConfiguration()
        return size
    }

    /**
     * Only the enableNetwork result for the matching networkId is returned, so the result is false
     * when the target is not among the saved entries. Results from disableNetwork are ignored.
     */
    private fun disableAllButOne(wifiManager: WifiManager?, config: WifiConfiguration?): Boolean {
        var result = false

        if (wifiManager == null) {
            return false
        }

        val configurations = wifiManager!!.configuredNetworks
        if (configurations == null || config == null || configurations.isEmpty()) {
            return false
        }

        for (conf in configurations) {
            if (conf == null) {
                continue
            }
            if (conf.networkId == config.networkId) {
                result = wifiManager!!.enableNetwork(conf.networkId, true)
            } else {
                wifiManager!!.disableNetwork(conf.networkId)
            }
        }
        Timber.i("disableAllButOne $result")
        return result
    }

    /**
     * Ascending order, so the last element has the highest priority;
     * checkForExcessOpenNetworkAndSave relies on this when it walks from the end.
     */
    private fun sortByPriority(configurations: MutableList<WifiConfiguration>) {
        configurations.sortWith { object1, object2 -> object1.priority - object2.priority }
    }

    /**
     * Indicates if the device is connected to a(n) NHK device
     */
    internal fun isConnectedToCorrectSSID(): Boolean {
        val info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        if (info != null && info.isConnected) {
            val ssid = wifiManager.connectionInfo.ssid ?: ""
            Timber.v("Connected to $ssid")
            // WifiManager reports an SSID that decodes as UTF-8 inside double quotes, so My
            // Network is compared as "My Network" with the quotes.
            return ssid == "\"$wifiSSID\""
        }
        return false
    }

    /**
     * Clean Previous Configuration
     *
     * @param wifiManager
     * @param config
     * @return Returns true if config is null or removeNetwork succeeds. Returns false if wifiManager is null or removeNetwork fails.
     */

    fun cleanPreviousConfiguration(wifiManager: WifiManager?, config: WifiConfiguration?): Boolean {
        if (wifiManager == null) {
            return false
        }
        Timber.i("Attempting to remove previous network config...")
        if(config == null) return true
        // The removal is saved before returning true, and the result of that save is not checked.
        val removed = wifiManager.removeNetwork(config.networkId)
        if (removed) {
            wifiManager.saveConfiguration()
            return true
        }
        return false
    }

    private fun checkForExcessOpenNetworkAndSave(cr: ContentResolver, wifiMgr: WifiManager): Boolean {
        val configs = wifiMgr.configuredNetworks
        sortByPriority(configs)

        // isJellyBeanOrLater returns true, so the setting is read by its literal name; 10 is used
        // when it is not set.
        var numOpenNetworksKept = if (isJellyBeanOrLater())
            Settings.Secure.getInt(cr, "wifi_num_open_networks_kept", 10)
        else
            Settings.Secure.getInt(cr, Settings.Secure.WIFI_NUM_OPEN_NETWORKS_KEPT, 10)

        var modified = false
        // Walks from highest priority down and removes an open entry once the count exceeds the
        // limit. With 10, the 11th open entry and lower ones are removed and 10 are kept.
        var i = configs.size - 1
        var openNetworks = 0
        while (i >= 0) {
            val config = configs[i]
            val security = NHKWiFiSecurity.getSecurity(config)
            if ("OPEN" == security) {
                openNetworks++
                if (openNetworks > numOpenNetworksKept) {
                    wifiMgr.removeNetwork(config.networkId)
                    modified = true
                }
            }

            --i
        }

        // Saves only when an entry was removed, and returns false only when that save fails.
        if (modified) {
            val saved = wifiMgr.saveConfiguration()
            if (!saved) {
                return false
            }
        }
        return true
    }

    private fun isMarshmallowOrLater(): Boolean {
        return true
    }

    fun isJellyBeanOrLater() : Boolean {
        return true
    }

}
