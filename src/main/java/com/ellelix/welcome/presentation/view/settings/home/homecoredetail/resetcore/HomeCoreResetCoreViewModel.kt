/*
 * Empty view model that the reset core fragment obtains through Koin.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.resetcore

import androidx.lifecycle.ViewModel

class HomeCoreResetCoreViewModel : ViewModel()
