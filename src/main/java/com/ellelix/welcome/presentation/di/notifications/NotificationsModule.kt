/*
 * Declares how Koin builds NotificationsViewModel, injecting five home, permission and log use
 * cases resolved by type from other modules.
 */
package com.ellelix.welcome.presentation.di.notifications

import com.ellelix.welcome.domain.usecases.accessory.GetAllLogsUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetSelectedHomeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.view.notification.NotificationsViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val notificationsModule = module {
    // With viewModel, the instance follows the Android ViewModel lifecycle and is reused across
    // configuration changes of its owner.
    viewModel {
        // Any use case not registered elsewhere causes a failure when the view model is requested.
        NotificationsViewModel(
            get<GetAllUserHomeUseCase>(),
            get<GetSelectedHomeUseCase>(),
            get<SetHomeSelectedUseCase>(),
            get<GetCurrentHomeUserPermissionUseCase>(),
            get<GetAllLogsUseCase>()
        )
    }
}
