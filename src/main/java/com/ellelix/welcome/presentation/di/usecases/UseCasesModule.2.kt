package com.ellelix.welcome.presentation.di.usecases

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Factories: Koin builds a new use case on every request, so no instance is shared.
 */
var useCasesModule: Module = module {
    // Entry order is free, since dependencies are looked up only when a use case is requested.
    factory(definition = CheckAccessoryFirmwareUpdateUseCaseFactory)
    factory(definition = GetBonjourCoreListUseCaseFactory)
    factory(definition = GetFilteredBonjourCoreListUseCaseFactory)
    factory(definition = SaveRemoteControlOnCloudUseCaseFactory)
    factory(definition = UpdateRemoteControlAnywhereUseCaseFactory)
    factory(definition = GetRemoteControlsByAccessoryMacAddressOnCloudUseCaseFactory)
    factory(definition = GetAllRemoteControllersWithPushEnabledUseCaseFactory)
    factory(definition = GetAllSensorsUseCaseFactory)
    factory(definition = GetAllAccessorySensorsUseCaseFactory)
    factory(definition = CreateSensorUseCaseFactory)
    factory(definition = UpdateSensorUseCaseFactory)
    factory(definition = DeleteSensorUseCaseFactory)
    factory(definition = GetAllSensorsWithPushEnabledUseCaseFactory)
}
