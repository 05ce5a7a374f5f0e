/*
 * Backs the map step of a location condition, where a center and a radius in meters are chosen.
 * The center comes from the saved position, or else the last known location, or else DEFAULT_CITY,
 * and calculateCameraUpdate posts a camera aimed at it. Camera moves reverse-geocode the center
 * into addressText, zoom changes become a radius in distance, and searches forward-geocode into
 * addresses for goToAddress. setPixelRadius must run before any zoom or meter math, since both
 * scale by pixelRadius. goAhead and backButtonClick write address, radius and position back into
 * the condition.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditionaddress

import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.LocationManager
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.location.DEFAULT_CITY
import com.ellelix.welcome.presentation.utils.location.DEFAULT_RADIUS
import com.ellelix.welcome.presentation.utils.location.DEFAULT_UNKNOWN_RADIUS
import com.ellelix.welcome.presentation.utils.location.formatAddressText
import com.ellelix.welcome.presentation.utils.location.toLatLng
import com.ellelix.welcome.presentation.view.MainActivity
import java.io.IOException
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.log2
import kotlin.math.pow

class LocationConditionAddressViewModel(
    val geoCoder: Geocoder,
    val locationManager: LocationManager,
    val keyboardManager: KeyboardManager
) : ViewModel() {

    private var currentConditionLocation: ConditionLocation? = null

    val gotPermission = MutableLiveData<Boolean>()
    val cameraUpdate = MutableLiveData<CameraUpdate>()
    val distance = MutableLiveData<Int>()
    val addressText = MutableLiveData<String>()
    val addresses = MutableLiveData<List<Address>>()

    /**
     * On-screen radius of the circle in pixels. While it is still 0.0, getMeter returns 0, and
     * getZoomForPixelDimension takes log2 of 0, which is negative infinity.
     */
    private var pixelRadius = 0.0f
    private var centerPosition: LatLng? = null
    private var prevCenterPosition: LatLng? = null
    /**
     * goToAddress clears this so that the camera move it triggers keeps the picked address text
     * instead of reverse-geocoding over it. getAddressText sets it back to true after one move.
     */
    private var mustLoadAddress = true

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            currentConditionLocation =
                LocationConditionAddressFragmentArgs.fromBundle(it).conditionLocation
            // A saved position makes getCurrentPosition skip the device location.
            centerPosition = currentConditionLocation?.position
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.apply {
            updateCurrentConditionLocation()
            navigateBackWithResult(bundleOf("RESULT_CONDITION" to currentConditionLocation))
        }
    }

    fun goAhead(activity: MainActivity?) {
        activity?.let {
            val conditionLocation: ConditionLocation? =
                if (currentConditionLocation?.address == addressText.value
                    && currentConditionLocation?.radius == distance.value?.toFloat()
                    && currentConditionLocation?.position == centerPosition) {
                    //Siguen habiéndo los mismos datos
                    currentConditionLocation
                } else {
                    updateCurrentConditionLocation()
                    currentConditionLocation?.time = null
                    currentConditionLocation?.schedule = null
                    currentConditionLocation
                }
            it.navigate(
                LocationConditionAddressFragmentDirections.actionLocationConditionAddressFragmentToLocationConditionTimeFragment(
                    conditionLocation
                )
            )
        }
    }

    private fun updateCurrentConditionLocation() {
        currentConditionLocation?.apply {
            address = addressText.value
            radius = distance.value?.toFloat()
            position = centerPosition
        }
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }

    fun saveResultCondition(conditionLocation: ConditionLocation) {
        currentConditionLocation = conditionLocation
    }

    fun checkPermission(activity: MainActivity?) {
        activity?.apply {
            // On grant, gotPermission gets true. On denial, the flow is closed back to
            // locationConditionFragment instead.
            Permissions.check(
                this/*context*/,
                RuntimePermissions.LOCALIZATION.second,
                getString(R.string.localization_rationale),
                null/*options*/,
                object : PermissionHandler() {
                    override fun onGranted() {
                        gotPermission.postValue(true)
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                        closeCurrentNavigation(R.id.locationConditionFragment)
                    }

                })
        }
    }

    fun setPixelRadius(pixelDimensionStroke: Float) {
        pixelRadius = pixelDimensionStroke
    }

    fun getCurrentPosition() {
        if (centerPosition == null) {

            // Only runs when no position was saved. The last fix of the best enabled provider may
            // be null, which leaves centerPosition null and sends the camera to DEFAULT_CITY.
            val bestProvider = locationManager.getBestProvider(Criteria(), true)
            val location = bestProvider?.let { locationManager.getLastKnownLocation(it) }
            centerPosition = location?.toLatLng()
            centerPosition?.let {
                prevCenterPosition = it
            }
        }

        calculateCameraUpdate()
    }

    /**
     * The camera target becomes the new center, is reverse-geocoded, and is written straight into
     * the condition's position.
     */
    fun onCameraMove(googleMap: GoogleMap) {
        prevCenterPosition = googleMap.cameraPosition.target
        centerPosition = prevCenterPosition
        getAddressText(googleMap.cameraPosition.target)
        currentConditionLocation?.position = googleMap.cameraPosition.target
    }

    /**
     * Converts the current zoom back into the meters that the pixelRadius circle covers at that
     * latitude.
     */
    fun onCameraChange(googleMap: GoogleMap) {
        distance.postValue(
            getMeter(
                googleMap.cameraPosition.target.latitude,
                googleMap.cameraPosition.zoom
            )
        )
    }

    fun searchAddress(address: String) {
        // Asks for at most 5 matches.
        addresses.postValue(geoCoder.getFromLocationName(address, 5))
    }

    fun goToAddress(activity: MainActivity?, address: Address) {
        mustLoadAddress = false
        addressText.postValue(address.formatAddressText())
        centerPosition = LatLng(address.latitude, address.longitude)
        calculateCameraUpdate()
        hideKeyboard(activity)
    }

    fun hideKeyboard(activity: MainActivity?) {
        keyboardManager.hideKeyBoard(activity)
    }

    private fun getAddressText(location: LatLng) {
        if (mustLoadAddress) {
            try {
                // Only the first match is used. An empty or null result leaves addressText
                // unchanged.
                val address = geoCoder.getFromLocation(location.latitude, location.longitude, 1)
                if (address != null && address.isNotEmpty()) {
                    addressText.postValue(address[0].formatAddressText())
                }
            } catch (e: IOException) {
                // No address text is available for this position.
            }
        }
        mustLoadAddress = true
    }

    /**
     * A known center is framed so that DEFAULT_RADIUS meters span pixelRadius pixels. With no
     * center, DEFAULT_CITY is framed for DEFAULT_UNKNOWN_RADIUS instead.
     */
    private fun calculateCameraUpdate(){
        if (centerPosition != null) {
            cameraUpdate.postValue(
                CameraUpdateFactory.newLatLngZoom(
                    centerPosition!!,
                    getZoomForPixelDimension(centerPosition!!.latitude, DEFAULT_RADIUS)
                )
            )
        } else {
            cameraUpdate.postValue(
                CameraUpdateFactory.newLatLngZoom(
                    DEFAULT_CITY,
                    getZoomForPixelDimension(DEFAULT_CITY.latitude, DEFAULT_UNKNOWN_RADIUS)
                )
            )
        }
    }

    // 156543.03392: meters per pixel at zoom level 0 on the equator
    private fun getZoomForPixelDimension(latitude: Double, distance: Int): Float {
        // Inverse of getMeter: zoom = log2(cos(lat) * 156543.03392 * pixelRadius / distance). At
        // latitude 0, with pixelRadius 100 and distance 478, that is log2(32749.6), about 15.0.
        val cos = cos(latitude * Math.PI / 180)
        val metersAtZoomZero = (cos) * 156543.03392 * pixelRadius
        return log2(metersAtZoomZero / distance).toFloat()
    }

    private fun getMeter(latitude: Double, zoom: Float): Int {
        // Meters per pixel halve with each zoom level. At latitude 0 and zoom 15, 156543.03392 /
        // 32768 is about 4.777. With pixelRadius 100 that gives 477.7, rounded up to 478.
        val metersPerPixel =
            (cos(latitude * Math.PI / 180) * 156543.03392) / 2F.pow(zoom)
        val metersForPixelRadius = pixelRadius * metersPerPixel
        return ceil(metersForPixelRadius).toInt()
    }
}
