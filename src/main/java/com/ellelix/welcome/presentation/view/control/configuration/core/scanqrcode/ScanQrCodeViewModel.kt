/*
 * Parses the text of a scanned QR code into a QRCodeInformation and posts whether it describes a
 * Nice CORE module. The fields are separated by "|" in a fixed order: manufacturer, product type,
 * serial number, MAC address, and then the setup code, which takes the rest of the text. getArgs
 * seeds the MAC address from navigation arguments, and a successful decode overwrites it with the
 * scanned one. lastScanResult starts at NULL and each decode sets it to OK, WRONG or KO.
 * QRCodeInformation is Parcelable so it can be handed on.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import timber.log.Timber

class ScanQrCodeViewModel : ViewModel() {

    //live data
    val lastScanResult = MutableLiveData<ScanResult>()

    //variables
    val qrScanned = QRCodeInformation()

    // Constructor
    init {
        //set the last scan result to null
        lastScanResult.value = ScanResult.NULL
    }

    /**
     * Sets the MAC address before any scan; a later successful decode replaces it.
     */
    fun getArgs(arguments: ScanQrCodeFragmentArgs) {
        qrScanned.macAddress = arguments.coreMACAddress
    }

    fun decode(codes: String) {
        try {
            Timber.w("Scanned QR Code: $codes")

            //get the manufacturer of the module
            var currentScanResultIndex = 0
            // Example "Nice|CORE|123|AA:BB|XYZ": the first "|" is at 4, giving "Nice". Then 5..9
            // gives "CORE", 10..13 gives "123", 14..19 gives "AA:BB" and the rest gives "XYZ". A
            // missing "|" makes indexOf return -1, substring throws, and the result is KO.
            val manufacturerEndIndex = codes.indexOf(string = "|", startIndex = currentScanResultIndex, ignoreCase = true)
            val manufacturer = codes.substring(startIndex = currentScanResultIndex, endIndex = manufacturerEndIndex)
            Timber.d("QR CODE Manufacturer = $manufacturer")

            //get the product type of the module
            currentScanResultIndex = manufacturerEndIndex + 1
            val productTypeEndIndex = codes.indexOf(string = "|", startIndex = currentScanResultIndex, ignoreCase = true)
            val productType = codes.substring(startIndex = currentScanResultIndex, endIndex = productTypeEndIndex)
            Timber.d("QR CODE ProductType = $productType")

            //get the serial Number of the module
            currentScanResultIndex = productTypeEndIndex + 1
            val serialNumEndIndex = codes.indexOf(string = "|", startIndex = currentScanResultIndex, ignoreCase = true)
            val serialNumber = codes.substring(startIndex = currentScanResultIndex, endIndex = serialNumEndIndex)
            Timber.d("QR CODE SerialNumber = $serialNumber")

            //get the MAC Address of the module
            currentScanResultIndex = serialNumEndIndex + 1
            val macAddrEndIndex = codes.indexOf(string = "|", startIndex = currentScanResultIndex, ignoreCase = true)
            val macAddress = codes.substring(startIndex = currentScanResultIndex, endIndex = macAddrEndIndex)
            Timber.d("QR CODE MacAddress = $macAddress")

            //get the Setup Code of the module
            currentScanResultIndex = macAddrEndIndex + 1
            // The setup code runs to the end of the text, so any extra "|" stays inside it.
            val setupCodeEndIndex = codes.length
            val setupCode = codes.substring(startIndex = currentScanResultIndex, endIndex = setupCodeEndIndex)
            Timber.d("QR CODE SetupCode = $setupCode")

            //store the scanned QRCode
            qrScanned.macAddress = macAddress
            qrScanned.manufacturer = manufacturer
            qrScanned.productType = productType
            qrScanned.serialNumber = serialNumber
            qrScanned.setupCode = setupCode
            // The check below is a case-sensitive match on manufacturer and product type. A
            // well-formed code for another product yields WRONG.
            qrScanned.fromCamera = true

            //if it's a CORE continue, else raise an error
            lastScanResult.postValue(if(qrScanned.manufacturer == QrCodeDetails.MANUFACTURER.value
                && qrScanned.productType == QrCodeDetails.PRODUCT_TYPE.value) ScanResult.OK else ScanResult.WRONG)

        } catch (e: Exception) {
            //if an error occurred, post the error
            lastScanResult.postValue(ScanResult.KO)
        }
    }

    /**
     * writeToParcel writes the fields in constructor order, and createFromParcel reads them back
     * by position, so the two orders must stay identical.
     */
    data class QRCodeInformation(var macAddress: String? = null,
                                 var setupCode: String? = null,
                                 var manufacturer: String? = null,
                                 var serialNumber: String? = null,
                                 var productType: String? = null,
                                 var fromCamera: Boolean = false) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(macAddress)
            parcel.writeString(setupCode)
            parcel.writeString(manufacturer)
            parcel.writeString(serialNumber)
            parcel.writeString(productType)
            // The Boolean is stored as 1 or 0 and read back with != 0.
            parcel.writeInt(if (fromCamera) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<QRCodeInformation> {
            override fun createFromParcel(parcel: Parcel): QRCodeInformation {
                return QRCodeInformation(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<QRCodeInformation?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class State {
        //states
        NEED_WIFI,
        NO_NEED_WIFI
    }

    enum class QrCodeDetails(val value: String) {
        //QR Code details
        MANUFACTURER("Nice"),
        PRODUCT_TYPE("CORE")
    }

    /**
     * NULL means no scan yet, KO means the text could not be split into five fields, and WRONG
     * means it parsed but is not a Nice CORE.
     */
    enum class ScanResult {
        //Possible result of a scan
        OK, KO, NULL, WRONG
    }
}
