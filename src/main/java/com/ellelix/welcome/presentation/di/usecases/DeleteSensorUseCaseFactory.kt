/*
 * Assembles a DeleteSensorUseCase from three repositories and three use cases, all pulled from the
 * Koin scope passed to invoke. Named arguments bind each resolved object to its constructor
 * parameter, so the lookup order has no effect on the wiring.
 */
package com.ellelix.welcome.presentation.di.usecases

import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.DeleteSensorUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSensorUseCaseFactory : (Scope, DefinitionParameters) -> DeleteSensorUseCase {
    /**
     * Parameters passed to the definition are ignored. Every dependency must already be
     * registered, or resolution fails before the use case exists.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteSensorUseCase =
        DeleteSensorUseCase(
            sensorRepository = scope.get<SensorRepository>(),
            inputRepository = scope.get<InputRepository>(),
            getHomeUseCase = scope.get<GetHomeUseCase>(),
            ruleRepository = scope.get<RuleRepository>(),
            getAllRulesRelatedToSensorUseCase = scope.get<GetAllRulesRelatedToSensorUseCase>(),
            updateCloudCoreTablesVersionFromAccessoryUseCase = scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>(),
        )
}
