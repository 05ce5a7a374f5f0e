package com.ellelix.welcome.presentation.di.repository

import org.koin.dsl.module

/**
 * Each definition is built once, on first request, and then shared. Singles are created lazily, so
 * this list need not follow dependency order.
 */
val repositoryModule = module {
    single { NhkConnectionDefinition(this, it) }
    single { NiceServiceDiscoveryManagerDefinition(this, it) }
    single { NhkBonjourRepositoryDefinition(this, it) }
    single { NhkCredentialsRepositoryDefinition(this, it) }
    single { InputRepositoryDefinition(this, it) }
    single { RuleRepositoryDefinition(this, it) }
    single { SensorRepositoryDefinition(this, it) }
    single { OutputRepositoryDefinition(this, it) }
    single { SceneRepositoryDefinition(this, it) }
    single { LocationManagerRepositoryDefinition(this, it) }
    single { WeatherRepositoryDefinition(this, it) }
    single { FavouriteRepositoryDefinition(this, it) }
    single { RemoteControlRepositoryDefinition(this, it) }
    single { ScheduleRepositoryDefinition(this, it) }
}
