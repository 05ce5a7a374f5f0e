/*
 * Returns the core services list held by the Bonjour repository, unfiltered.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.CoreService

class GetBonjourCoreListUseCase(private val bonjourRepository: NhkBonjourRepository) {

    operator fun invoke(): List<CoreService> {
        return bonjourRepository.getCoreServiceList()
    }
}
