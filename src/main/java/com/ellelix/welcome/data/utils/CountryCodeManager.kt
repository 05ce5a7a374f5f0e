/*
 * Finds the device's country code and passes it to a CountryCodeListener. The SIM lookup is tried
 * first and reported at once. If it gives nothing, the location permission is checked, and the
 * fused provider's last known location is reverse-geocoded on a background thread, with the result
 * posted back to the main looper. If that yields no code, one fresh high-accuracy fix is requested
 * and geocoded the same way, and this time a missing code becomes an error. A denied permission or
 * a failed last-location task reports CouldNotGetLastLocation.
 */
package com.ellelix.welcome.data.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.domain.exceptions.CouldNotGetLastLocation
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import com.ellelix.welcome.presentation.utils.toUppercase
import java.util.ArrayList
import java.util.Locale
import timber.log.Timber

class CountryCodeManager(
    private val context: Context,
    private val countryCodeListener: CountryCodeListener
) {
    private val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Geocoding runs on plain threads, and this handler brings each result back to the main looper
     * so that listener calls and the removal of updates happen there.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Get country code from all possible locations ie:
     * From sim
     * From gps
     */
    fun getCountryCode() {
        // A SIM result is reported synchronously on the caller's thread, and in that case the
        // location path is never started.
        val countryCodeFromSim = getCountryCodeFromSim(context)?.takeIfNotNullOrEmpty()?.toUppercase()
        if (countryCodeFromSim != null) {
            countryCodeListener.onCountryCodeReady(countryCodeFromSim)
        } else {
            startGetLocationFromGPS()
        }
    }

    /**
     * Reverse-geocodes to the country code of the first address. A null location, an empty result
     * or any thrown exception (which is logged) gives null, and callers treat null as no code
     * found. The call blocks, so callers run it off the main thread.
     */
    private fun getCountryCodeFromGeocoderAddress(location: Location?): String? {
        var countryCodeFound: String? = null
        if (location != null) {
            try {
                val addresses: List<Address>? =
                    Geocoder(context, Locale.getDefault()).getFromLocation(
                        location.latitude,
                        location.longitude,
                        1
                    )
                countryCodeFound = addresses?.firstOrNull()?.countryCode
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
        return countryCodeFound
    }

    /**
     * Gps Location section
     */
    private fun startGetLocationFromGPS() {
        Permissions.check(
            context,
            RuntimePermissions.LOCALIZATION.second,
            null,
            null,
            object : PermissionHandler() {
                override fun onGranted() {
                    getLocationFromGPS()
                }

                override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    countryCodeListener.onCountryCodeError(CouldNotGetLastLocation())
                }
            }
        )
    }

    private fun getLocationFromGPS() {
        try {
            // The task can succeed with a null location. That null reaches the geocoding step and
            // falls through to requesting a fresh fix instead of reporting an error.
            val locationResult = fusedLocationClient.lastLocation
            locationResult.addOnSuccessListener { location ->
                Thread {
                    val countryCode = getCountryCodeFromGeocoderAddress(location)
                    mainHandler.post {
                        if (countryCode != null) {
                            countryCodeListener.onCountryCodeReady(countryCode)
                        } else {
                            startGetNewLocationFromGPS()
                        }
                    }
                }.start()
            }
            locationResult.addOnFailureListener { e ->
                Timber.w(e)
                countryCodeListener.onCountryCodeError(CouldNotGetLastLocation())
            }
        } catch (e: Exception) {
            // This catch sees only exceptions thrown synchronously by the lastLocation call.
            // Failures of the task are reported by the failure listener.
            Timber.w(e)
            countryCodeListener.onCountryCodeError(CouldNotGetLastLocation())
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            val location = locationResult.lastLocation
            Thread {
                val countryCode = getCountryCodeFromGeocoderAddress(location)
                // Inside this lambda, this still refers to the LocationCallback object, so the
                // removal below unregisters this same callback.
                mainHandler.post {
                    // Updates are removed once a result is delivered.
                    fusedLocationClient.removeLocationUpdates(this)
                    if (countryCode != null) {
                        countryCodeListener.onCountryCodeReady(countryCode)
                    } else {
                        countryCodeListener.onCountryCodeError(CouldNotGetLastLocation())
                    }
                }
            }.start()
        }
    }

    private fun startGetNewLocationFromGPS() {
        // Asks for a single high-accuracy update (numUpdates = 1) with a 100 ms interval and max
        // wait and a 50 ms fastest interval. Every request reuses the one locationCallback field.
        val locationRequest = LocationRequest.create().apply {
            interval = 100
            fastestInterval = 50
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            maxWaitTime = 100
            numUpdates = 1
        }

        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }
}
