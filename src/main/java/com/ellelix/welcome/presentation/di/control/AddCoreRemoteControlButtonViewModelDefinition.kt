/*
 * Builds the view model for adding a button to a core remote control by pulling ten use cases out
 * of the Koin scope and passing them to its constructor. Koin calls invoke whenever it resolves
 * the definition this object is registered for, and the object keeps no state between calls.
 */
package com.ellelix.welcome.presentation.di.control

import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputOnCloudUseCase
import com.ellelix.welcome.domain.usecases.input.SaveRemoteControlInputUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetRemoteControlsByAccessoryMacAddressOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlOnCloudUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.SaveRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.UpdateRemoteControlUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.binding.AddCoreRemoteControlButtonViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCoreRemoteControlButtonViewModelDefinition :
    (Scope, DefinitionParameters) -> AddCoreRemoteControlButtonViewModel {
    /**
     * Each scope.get resolves its type when invoke runs, so a missing binding for any of the ten
     * use cases makes the whole call throw instead of yielding a partly wired view model.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCoreRemoteControlButtonViewModel {
        // Arguments are positional and must follow the constructor's order; because every reified
        // type here is different, a swapped pair fails to compile rather than passing the wrong
        // object.
        return AddCoreRemoteControlButtonViewModel(
            scope.get<LoadCoreConnectionFromMacAddressUseCase>(),
            scope.get<GetHomeUseCase>(),
            scope.get<GetAllAccessoryRemoteControllersUseCase>(),
            scope.get<SaveRemoteControlInputUseCase>(),
            scope.get<SaveRemoteControlUseCase>(),
            scope.get<UpdateRemoteControlUseCase>(),
            scope.get<SaveRemoteControlOnCloudUseCase>(),
            scope.get<SaveRemoteControlInputOnCloudUseCase>(),
            scope.get<GetRemoteControlsByAccessoryMacAddressOnCloudUseCase>(),
            scope.get<UpdateCloudCoreTablesVersionFromAccessoryUseCase>()
        )
    }
}
