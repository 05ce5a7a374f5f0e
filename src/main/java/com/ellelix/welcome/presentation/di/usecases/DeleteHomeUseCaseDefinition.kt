/*
 * Supplies Koin with a DeleteHomeUseCase by resolving eleven collaborators from the scope. They
 * are repositories for homes, accessories, automations, remote controls, scenes, rules, sensors,
 * favourites and credentials, plus a rule mapper and a use case that reads a home's accessories.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.GetAllAccessoriesHomeFromDBUseCase
import com.ellelix.welcome.domain.usecases.home.DeleteHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so this order must match the DeleteHomeUseCase constructor.
 * Each get fails if its type is not registered. GetAllAccessoriesHomeFromDBUseCase also needs its
 * own definition, which in turn resolves AccessoryRepository. Definition parameters are never
 * read.
 */
internal val DeleteHomeUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteHomeUseCase = {
    DeleteHomeUseCase(
        get<HomeRepository>(),
        get<AccessoryRepository>(),
        get<AutomationRepository>(),
        get<RemoteControlRepository>(),
        get<SceneRepository>(),
        get<RuleRepository>(),
        get<RuleMappers>(),
        get<SensorRepository>(),
        get<FavouriteRepository>(),
        get<NhkCredentialsRepository>(),
        get<GetAllAccessoriesHomeFromDBUseCase>(),
    )
}
