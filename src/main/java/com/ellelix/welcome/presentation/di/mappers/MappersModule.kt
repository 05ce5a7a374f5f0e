/*
 * Registers RuleMappers with Koin as one shared instance, built from nine repositories and a
 * resource provider that the container resolves by type from other loaded modules.
 */
package com.ellelix.welcome.presentation.di.mappers

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.ScheduleRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import org.koin.dsl.module

var mappersModule = module {
    // Koin creates this single on first request by default, then hands every later caller the same
    // object.
    single {
        // Arguments are positional, so their order must match the RuleMappers constructor; any
        // type left unregistered makes creation fail when the instance is first requested.
        RuleMappers(
            get<InputRepository>(),
            get<AutomationRepository>(),
            get<SensorRepository>(),
            get<ScheduleRepository>(),
            get<OutputRepository>(),
            get<SceneRepository>(),
            get<RemoteControlRepository>(),
            get<AccessoryRepository>(),
            get<ResourceProvider>()
        )
    }
}
