/*
 * Picks the list of services discovered over Bonjour for the requested product type, using one
 * repository list per supported type.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.AccessoryService
import com.ellelix.welcome.presentation.entity.Accessory

class GetBonjourAccessoryListUseCase(private val bonjourRepository: NhkBonjourRepository) {
    /**
     * Product types other than the four listed get an empty list, not an error.
     */
    operator fun invoke(productType: Accessory.ProductType): List<AccessoryService> = when (productType) {
        Accessory.ProductType.CORE -> bonjourRepository.getCoreServiceList()
        Accessory.ProductType.IT4WIFI -> bonjourRepository.getIT4WiFiServiceList()
        Accessory.ProductType.BIDIWIFI -> bonjourRepository.getBiDiWiFiServiceList()
        Accessory.ProductType.CU_WIFI -> bonjourRepository.getCentralUnitServiceList()
        else -> listOf()
    }
}
