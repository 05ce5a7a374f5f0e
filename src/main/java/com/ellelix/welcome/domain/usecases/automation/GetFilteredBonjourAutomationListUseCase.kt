/*
 * Finds Bonjour-discovered services of one product type that can still be set up for a user. It
 * drops any service whose macAddress matches the deviceID of a credential stored for that user,
 * then keeps only services whose type equals the hap_type string resource and whose statusFlag is
 * 1. invoke returns the list directly to its caller. execute runs the same filtering and reports
 * through the inherited result: Loading first, then Success or Error. Only IT4WIFI, BIDIWIFI and
 * CU_WIFI are handled; any other type gives an empty list from invoke and Error from execute.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.AccessoryService
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.Accessory.ProductType
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.BIDIWIFI
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.CU_WIFI
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.IT4WIFI
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * The Pair parameter carries the username first and the product type second, matching the two
 * arguments of invoke.
 */
class GetFilteredBonjourAutomationListUseCase(
    private val resourceProvider: ResourceProvider,
    private val bonjourRepository: NhkBonjourRepository,
    private val nhkCredentialsRepository: NhkCredentialsRepository
) : MediatorUseCase<Pair<String, ProductType>, List<AccessoryService>>() {

    /**
     * Runs on the caller's thread and reads both repositories synchronously; nothing is posted to
     * result here.
     */
    fun invoke(username: String, productType: ProductType): List<AccessoryService> {
        // Stays empty when productType matches none of the branches, so callers get an empty list
        // rather than an error.
        var arrayResult: List<AccessoryService> = mutableListOf()
        val filteredSR0List = ArrayList<AccessoryService>()
        val bidiWifiList = ArrayList<BiDiWiFiService>()
        val centralUnitWifiList = ArrayList<CentralUnitService>()
        // Compared with each service's type by exact string equality, so a service whose type
        // differs only in case or spacing is dropped.
        val hapType = resourceProvider.getString(R.string.hap_type)
        // Devices that already have stored credentials for this user are skipped
        val existingPinCodeList = nhkCredentialsRepository.getAllCredentialsFromDB().filter { it.userID == username }
        when (productType) {
            IT4WIFI -> {
                val serviceList = bonjourRepository.getIT4WiFiServiceList()
                // Each service is checked against every stored credential. For example, discovered
                // MACs A, B and C with a stored credential whose deviceID is B leave A and C.
                val filteredMacAddresses = serviceList.filter { service ->
                    existingPinCodeList.find { it.deviceID == service.macAddress } == null
                }
                // statusFlag must be exactly 1; any other value excludes the device even when its
                // type matches.
                val devicesList =
                    filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                filteredSR0List.addAll(devicesList)
                arrayResult = filteredSR0List
            }
            // Same pipeline as IT4WIFI, but on the BiDi Wi-Fi list, collected as BiDiWiFiService.
            BIDIWIFI -> {
                val serviceList = bonjourRepository.getBiDiWiFiServiceList()
                val filteredMacAddresses = serviceList.filter { service ->
                    existingPinCodeList.find { it.deviceID == service.macAddress } == null
                }
                val devicesList =
                    filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                bidiWifiList.addAll(devicesList)
                arrayResult = bidiWifiList
            }
            // Same pipeline again, on the central unit list, collected as CentralUnitService.
            CU_WIFI -> {
                val serviceList = bonjourRepository.getCentralUnitServiceList()
                val filteredMacAddresses = serviceList.filter { service ->
                    existingPinCodeList.find { it.deviceID == service.macAddress } == null
                }
                val devicesList =
                    filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                centralUnitWifiList.addAll(devicesList)
                arrayResult = centralUnitWifiList
            }
            else -> {

            }
        }
        return arrayResult
    }

    /**
     * Repeats the filtering in invoke, taking the username from parameters.first and the product
     * type from parameters.second.
     */
    override suspend fun execute(parameters: Pair<String, ProductType>) {
        // Loading is posted before any repository access, so observers see it even when a later
        // read throws.
        result.postValue(Result.Loading)
        try {
            val hapType = resourceProvider.getString(R.string.hap_type)
            val existingPinCodeList = nhkCredentialsRepository.getAllCredentialsFromDB().filter { it.userID == parameters.first }
            when (parameters.second) {
                IT4WIFI -> {
                    val list = bonjourRepository.getIT4WiFiServiceList()
                    val filteredMacAddresses =
                        list.filter { service -> existingPinCodeList.find { it.deviceID == service.macAddress } == null }
                    val filteredList =
                        filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                    // Single.just emits the already filtered list during subscribe, so Success is
                    // posted before execute returns.
                    Single.just(filteredList).subscribe({ it4WIFIList ->
                        result.postValue(Result.Success(it4WIFIList))
                    }, {
                        result.postValue(Result.Error(Exception()))
                    })
                }
                BIDIWIFI -> {
                    val list = bonjourRepository.getBiDiWiFiServiceList()
                    val filteredMacAddresses =
                        list.filter { service -> existingPinCodeList.find { it.deviceID == service.macAddress } == null }
                    val filteredList =
                        filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                    Single.just(filteredList).subscribe({ bidiwifiList ->
                        result.postValue(Result.Success(bidiwifiList))
                    }, {
                        result.postValue(Result.Error(Exception()))
                    })
                }
                CU_WIFI -> {
                    val list = bonjourRepository.getCentralUnitServiceList()
                    val filteredMacAddresses =
                        list.filter { service -> existingPinCodeList.find { it.deviceID == service.macAddress } == null }
                    val filteredList =
                        filteredMacAddresses.filter { service -> service.type == hapType && service.statusFlag == 1 }
                    Single.just(filteredList).subscribe({ centralUnitWifiList ->
                        result.postValue(Result.Success(centralUnitWifiList))
                    }, {
                        result.postValue(Result.Error(Exception()))
                    })
                }
                else -> {
                    // Unsupported product types post an Error wrapping a bare Exception with no
                    // message.
                    result.postValue(Result.Error(Exception()))
                }
            }
        } catch (e: Exception) {
            // Exceptions from the credential, Bonjour or resource reads are logged and posted as
            // Error carrying the original exception.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
