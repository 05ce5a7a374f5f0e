/*
 * Creates an AddRemoteControlViewModel for Koin, pulling all twelve of its collaborators from the
 * supplied scope at construction time. These are repositories, a resource provider, and use cases
 * for homes, remotes, rules and accessory push notifications. Each of them must be resolvable from
 * that scope or a scope linked to it. Otherwise Koin throws while building the view model, and no
 * partial instance is returned.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.DeleteRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlAnywhereUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToRemotesUseCase
import com.ellelix.welcome.domain.usecases.rule.SaveRuleUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddRemoteControlViewModelDefinition : Function2<Scope, DefinitionParameters, AddRemoteControlViewModel> {
    override fun invoke(scope: Scope, holder: DefinitionParameters): AddRemoteControlViewModel =
        AddRemoteControlViewModel(
            scope.get<ResourceProvider>(),
            scope.get<RemoteControlRepository>(),
            scope.get<RuleRepository>(),
            scope.get<GetHomeUseCase>(),
            scope.get<GetCoreForHomeUseCase>(),
            scope.get<GetRemoteControllerInputsUseCase>(),
            scope.get<UpdateRemoteControlAnywhereUseCase>(),
            scope.get<DeleteRemoteControlUseCase>(),
            scope.get<SaveRuleUseCase>(),
            scope.get<GetAllRulesRelatedToRemotesUseCase>(),
            scope.get<CheckPushNotificationsForAccessoryEnabledUseCase>(),
            scope.get<EnableAccessoryPushNotificationsUseCase>()
        )
}
