/*
 * Gathers device, connectivity, permission and build-flavour checks for the welcome flow, plus
 * actions that open system settings, toggle screenshot protection and store crash details. Most
 * functions are stateless reads of Build fields or of system services taken from the passed
 * Context, and several return false or empty output when a service or context is missing. Wi-Fi
 * data comes through NHKConnectionUtils, and the scan-based helpers check ACCESS_FINE_LOCATION
 * first. Crash state lives in the private "mySharedPreferences" file: buildCrashSharedPreferences
 * writes it, isAppCrashed and getExceptionString read it, and cleanMySharedPreferences wipes it.
 */
package com.ellelix.welcome.data.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.RequiresPermission
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment

import com.ellelix.nhk.extra.connection.NHKConnectionUtils
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.removeExtraNewlineChar
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.logs.LogcatHelper

import kotlin.math.pow
import kotlin.math.sqrt

import timber.log.Timber

const val WIFI_PERMISSIONS_REQUEST_CODE = 101

fun getUserSmartphone() = "${Build.BRAND} ${Build.MODEL} ${Build.PRODUCT}"

@SuppressLint("HardwareIds")
fun getUserSmartphoneBluetoothName(context: Context): String =
    Settings.Secure.getString(context.contentResolver, "bluetooth_name").orEmpty()

/**
 * Compares the lowercased brand against every enum name lowercased, so a brand of "Samsung" or
 * "SAMSUNG" matches SAMSUNG; the device string is logged at warning level on each call.
 */
fun isWifiPlusAvailableOnCurrentSmartphone(): Boolean {
    Timber.w("Smartphone data: ${getUserSmartphone()}")
    return WifiPlusSmartphoneModels.values().map { it.name.toLowercase() }.contains(Build.BRAND.toLowercase())
}

/**
 * The model test is a case-insensitive prefix match, so any model beginning with "mi" or "MI"
 * counts, whatever the brand.
 */
fun isXiaomiSmartphone(): Boolean {
    return Build.BRAND.equalsIgnoreCase("Xiaomi") || Build.BRAND.equalsIgnoreCase("Redmi") || Build.MODEL.startsWith("Mi", true)
}

fun isPocoSmartphone(): Boolean {
    return Build.BRAND.equalsIgnoreCase("POCO")
}

fun isAndroidSix() = Build.VERSION.SDK_INT == Build.VERSION_CODES.M

fun isAndroidBiggerOrEqualsThanEight(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

fun isAndroidBiggerOrEqualsThanTen(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

fun isAndroidBiggerOrEqualsThanEleven(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

fun isAndroidBiggerOrEqualsThanThirteen(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

/**
 * Computes the screen diagonal in inches from pixels and physical dpi: 1200x1920 at 240 dpi gives
 * 5 and 8 inches, and sqrt(89) is about 9.4, which passes the 7-inch threshold, but only on API
 * 23; a non-Activity context fails the cast and yields false.
 */
fun isTabletWithAndroidSix(context: Context): Boolean {
    return try {
        val metrics = DisplayMetrics()
        val display = (context as Activity).windowManager.defaultDisplay
        display.getMetrics(metrics)
        val x = (metrics.widthPixels / metrics.xdpi).toDouble().pow(2)
        val y = (metrics.heightPixels / metrics.ydpi).toDouble().pow(2)
        sqrt(x + y) >= 7 && isAndroidSix()
    } catch (e: Exception) {
        false
    }
}

fun isSimReady(context: Context): Boolean {
    // A device without telephony yields a null manager, so the check returns false.
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return manager?.simState == TelephonyManager.SIM_STATE_READY
}

fun isGPSEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return LocationManagerCompat.isLocationEnabled(manager)
}

/**
 * The GPS check runs only when the SIM is not ready, and a null context never reaches either
 * system service.
 */
fun isSystemReady(context: Context?) = context?.let {
    isSimReady(it) || isGPSEnabled(it)
}.orFalse()

fun getCountryCodeFromSim(context: Context): String? {
    val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    return manager?.networkCountryIso
}

@RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
fun isWiFiEnabled(application: Application): Boolean = NHKConnectionUtils.isWiFiEnabled(application)

/**
 * Removes every double quote from the SSID, so a value of "\"Home\"" becomes Home.
 */
@SuppressLint("MissingPermission")
fun getCurrentWiFiSSID(application: Application): String =
    NHKConnectionUtils.getCurrentSSID(application).replace("\"", "")

/**
 * True when the text contains "unknown ssid" in any case, which also covers the angle-bracketed
 * form; a null SSID fails the contains test.
 */
fun isUnknownSSID(ssid: String?): Boolean {
    return ssid?.contains("unknown ssid", ignoreCase = true) == true || ssid.equalsIgnoreCase(
        "<unknown ssid>"
    )
}

fun isWiFiSSIDValid(ssid: String?): Boolean {
    return !ssid.isNullOrEmpty() && !isUnknownSSID(ssid)
}

fun isUserInternetConnectionAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    return manager?.activeNetworkInfo?.state == NetworkInfo.State.CONNECTED
}

/**
 * Requires the active network to be Wi-Fi and in the CONNECTED state; a missing connectivity
 * service or no active network gives false.
 */
fun isUserWiFiConnectionAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    val isWiFiAvailable = manager?.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
    return isWiFiAvailable && isUserInternetConnectionAvailable(context)
}

fun isWiFiScanCompletedSuccessfully(intent: Intent):  Boolean {
    return intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
}

fun getAvailableNetworkList(context: Context, viewModelApplication: Application): List<ScanResult> {
    // -1 is PackageManager.PERMISSION_DENIED, so without fine location the result is an empty list
    // rather than a read of the scan results.
    return if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
        emptyList()
    } else {
        NHKConnectionUtils.getWifiManager(viewModelApplication).scanResults
    }
}

/**
 * Falls back to the OPEN value when fine location is denied, the scan list is null or no result
 * has exactly this SSID; the first matching access point decides the type.
 */
fun getNetworkSecurityType(application: Application, currentNetworkSSID: String): String {
    return if (ActivityCompat.checkSelfPermission(application.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        NetworkSecurityType.OPEN.value
    } else {
        return NHKConnectionUtils.getWifiManager(application).scanResults?.firstOrNull {
            it.SSID == currentNetworkSSID
        }?.let { NHKConnectionUtils.decodeSecurityType(it.capabilities) } ?: NetworkSecurityType.OPEN.value
    }
}

/**
 * Frequency is in MHz and the bounds are inclusive: 2437 gives true, 5180 gives false, and missing
 * connection info gives false.
 */
@RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
fun has2400HertzFrequency(context: Context?): Boolean = context?.applicationContext?.run {
    (this.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.frequency in (2400..2500)
}.orFalse()

fun isReadExternalStoragePermissionGranted(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

/**
 * Needs all three Wi-Fi permissions plus either fine or coarse location.
 */
@SuppressLint("MissingPermission")
fun areGPSPermissionsGranted(application: Application): Boolean {
    return ContextCompat.checkSelfPermission( application, Manifest.permission.ACCESS_WIFI_STATE ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission( application, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE ) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission( application, Manifest.permission.CHANGE_WIFI_STATE ) == PackageManager.PERMISSION_GRANTED
            && (ContextCompat.checkSelfPermission( application, Manifest.permission.ACCESS_FINE_LOCATION ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission( application, Manifest.permission.ACCESS_COARSE_LOCATION ) == PackageManager.PERMISSION_GRANTED)
}

fun isProductionVariant() = getBuildVariant() == EnvironmentBuildVariant.PRODUCTION.value

fun isReleaseBuildType(): Boolean = getBuildType() == EnvironmentBuildType.RELEASE.value

fun isProductionReleaseVersion(): Boolean = isProductionVariant() && isReleaseBuildType()

/**
 * LogcatHelper starts only in debug builds and only when external storage can be read.
 */
fun startLogcatHelper(context: Context) {
    if (isDebugVersion() && isReadExternalStoragePermissionGranted(context)) {
        LogcatHelper.start()
    }
}

fun buildAppVersion(isFromLogin: Boolean = true, context: Context?) = context?.run {
    // The version name ends with "-<variant>-<buildType>", which is dropped here
    val appVersion = getVersionName().trim().split("-").dropLast(2).joinToString("-")
    // With version name "1.1.10-production-release", splitting on "-" and dropping two parts
    // leaves "1.1.10"; production release shows only that number, other flavours append variant
    // and build type, isFromLogin picks the app_version label over the app name, and a null
    // context gives buildEmptyString().
    return@run if (isProductionReleaseVersion()) {
        if (isFromLogin) "${getString(R.string.app_version).trim().removeExtraNewlineChar()} $appVersion"
        else "${getString(R.string.app_name)} (v$appVersion)"
    } else {
        if (isFromLogin) "${getString(R.string.app_version)} $appVersion (${getBuildVariant()}-${getBuildType()})"
        else "${getString(R.string.app_name)} (v$appVersion-${getBuildVariant()}-${getBuildType()})"
    }
} ?: buildEmptyString()

/**
 * FLAG_SECURE blocks screenshots and screen recording of this window; a null activity makes both
 * calls no-ops.
 */
fun Activity?.disableDataScreenCapture() = this?.window?.setFlags(
    WindowManager.LayoutParams.FLAG_SECURE,
    WindowManager.LayoutParams.FLAG_SECURE
)

fun Activity?.removeDataScreenCaptureFlag() = this?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)

fun Fragment.navigateToSmartphoneWifiSettings() {
    // Xiaomi and POCO devices get the general settings screen instead of the Wi-Fi page.
    if (isXiaomiSmartphone() || isPocoSmartphone()) {
        val settingIntent = Intent(Settings.ACTION_SETTINGS)
        startActivity(settingIntent)
    } else {
        val wifiIntent = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivity(wifiIntent)
    }
}

fun Fragment.navigateToSmartphoneLocationSettings() {
    val wifiIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivity(wifiIntent)
}

@SuppressLint("BatteryLife")
fun Fragment.navigateToApplicationDetailsSettings() {
    val packageName = requireContext().packageName
    // The package URI targets this app's own details page.
    val batteryIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(batteryIntent)
}

/**
 * commit = true writes synchronously, so the flag and stack trace are stored before the call
 * returns.
 */
fun buildCrashSharedPreferences(context: Context?, exception: Throwable) {
    val sharedPreferences = getMySharedPreferences(context)
    sharedPreferences?.edit(commit = true) {
        putBoolean("isAppCrashed", true)
        putString("exception", exception.stackTraceToString())
    }
}

fun getMySharedPreferences(context: Context?) = context?.getSharedPreferences("mySharedPreferences", Context.MODE_PRIVATE)

fun SharedPreferences?.isAppCrashed(): Boolean {
    return this?.getBoolean("isAppCrashed", false) ?: false
}

fun SharedPreferences?.getExceptionString(): String? {
    return this?.getString("exception", null)
}

/**
 * clear() removes every key in the file, not only the crash entries.
 */
fun SharedPreferences?.cleanMySharedPreferences() {
    this?.edit(commit = true) {
        clear()
    }
}

/**
 * Build type, variant and version name are fixed values here; buildAppVersion expects the version
 * name to end with the variant and type segments.
 */
fun getBuildType() = "release"

fun getBuildVariant() = "production"

fun getVersionName() = "1.1.10-production-release"

fun isDebugVersion() = false
