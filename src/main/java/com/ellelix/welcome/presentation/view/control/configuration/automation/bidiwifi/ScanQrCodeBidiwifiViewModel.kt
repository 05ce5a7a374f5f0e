/*
 * Turns a pipe-separated QR payload into scanned accessory details and publishes a verdict through
 * lastScanResult. getArgs is expected first: it stores the configuration params and seeds the MAC
 * address. decode then splits the payload into the shared qrScanned holder and posts OK, WRONG or
 * KO. setAccessoryData copies the held values into the params object in place.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams

import kotlinx.parcelize.Parcelize

import timber.log.Timber

class ScanQrCodeBidiwifiViewModel : ViewModel() {

    enum class State {
        NEED_WIFI,
        NO_NEED_WIFI
    }
    /**
     * NULL is the starting state before any decode; KO means the payload could not be split, and
     * WRONG means it split but failed the manufacturer or product check.
     */
    enum class ScanResult {
        OK,
        KO,
        NULL,
        WRONG
    }
    enum class QrCodeDetails(val value:String){
        MANUFACTURER("Nice"),
        PRODUCT_TYPE_BIDIWIFI("BIDIWIFI"),
        PRODUCT_TYPE_CUWIFI("CU_WIFI")
    }

    @Parcelize
    data class QRCodeInformation(
        var macAddress: String? = null,
        var setupCode: String? = null,
        var manufacturer: String? = null,
        var serialNumber: String? = null,
        var productType: String? = null,
        var fromCamera: Boolean = false
    ) : Parcelable

    /**
     * One holder is reused across scans, so fields from an earlier decode remain until a later one
     * overwrites them.
     */
    private val qrScanned: QRCodeInformation = QRCodeInformation()


    var accessoryConfigurationParams: NiceAccessoryConfigurationParams? = null

    val lastScanResult = MutableLiveData<ScanResult>()


    init {
        lastScanResult.value = ScanResult.NULL
    }

    /**
     * Seeding the MAC keeps it in qrScanned even if no decode follows.
     */
    fun getArgs(arguments: ScanQrCodeBidiwifiFragmentArgs) {
        accessoryConfigurationParams = arguments.accessoryConfigurationParams
        qrScanned.macAddress = arguments.accessoryConfigurationParams.macAddress
    }

    /**
     * Does nothing until getArgs has set the params, and copies whatever decode last stored,
     * including a scan rated WRONG.
     */
    fun setAccessoryData() {
        accessoryConfigurationParams?.apply {
            this.macAddress = qrScanned.macAddress
            this.setupCode = qrScanned.setupCode
            this.manufacturer = qrScanned.manufacturer
            this.serialNumber = qrScanned.serialNumber
            this.productTypeScanned = qrScanned.productType
        }
    }

    // Expected format: manufacturer|productType|serialNumber|macAddress|setupCode
    fun decode(codes: String) {
        // Each missing separator makes indexOf return -1, and the following substring call then
        // throws, which ends in KO; an empty payload fails at the first field. The setup code
        // takes everything after the fourth pipe, further pipes included.
        try {
            Timber.w("Scanned QR Code")
            val manufacturerIndex = codes.indexOf("|", 0, true)
            val manufacturer = codes.substring(0, manufacturerIndex)
            Timber.d("QR CODE Manufacturer = $manufacturer")
            val productTypeIndex =
                codes.indexOf("|", manufacturerIndex + 1, true)
            val productType = codes.substring(manufacturerIndex + 1, productTypeIndex)
            Timber.d("QR CODE ProductType = $productType")
            val serialNumberIndex =
                codes.indexOf("|", productTypeIndex + 1, true)
            val serialNumber = codes.substring(productTypeIndex + 1, serialNumberIndex)
            Timber.d("QR CODE SerialNumber = $serialNumber")
            val macAddressIndex =
                codes.indexOf("|", serialNumberIndex + 1, true)
            val macAddress = codes.substring(serialNumberIndex + 1, macAddressIndex)
            Timber.d("QR CODE MacAddress = $macAddress")
            val setupCode = codes.substring(macAddressIndex + 1, codes.length)
            Timber.d("QR CODE SetupCode read")
            qrScanned.macAddress = macAddress
            qrScanned.manufacturer = manufacturer
            qrScanned.productType = productType
            qrScanned.serialNumber = serialNumber
            qrScanned.setupCode = setupCode
            qrScanned.fromCamera = true

            // For example, Nice|CU_WIFI|S1|AA:BB|42 gives OK, while the same payload with another
            // manufacturer gives WRONG. postValue lets decode be called off the main thread.
            lastScanResult.postValue(
                if(productType=="BIDIWIFI") {
                    if (qrScanned.manufacturer == QrCodeDetails.MANUFACTURER.value &&
                        qrScanned.productType == QrCodeDetails.PRODUCT_TYPE_BIDIWIFI.value
                    ) ScanResult.OK
                    else ScanResult.WRONG
                } else if(productType=="CU_WIFI") {
                    if (qrScanned.manufacturer == QrCodeDetails.MANUFACTURER.value &&
                        qrScanned.productType == QrCodeDetails.PRODUCT_TYPE_CUWIFI.value
                    ) ScanResult.OK
                    else ScanResult.WRONG
                }
                else ScanResult.WRONG)
        } catch (e: Exception) {
            lastScanResult.postValue(ScanResult.KO)
        }
    }
}
