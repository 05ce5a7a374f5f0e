/*
 * Builds a ViewModelOwner from the given fragment on every call, so view models resolved with it
 * are stored in that fragment's ViewModelStore.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import androidx.fragment.app.Fragment
import org.koin.android.viewmodel.ViewModelOwner

class HomeCoreWifinetworkChangeProgressViewModelOwnerProvider(fragment : Fragment) : Function0<ViewModelOwner> {
    private val fragment : Fragment = fragment

    override operator fun invoke() : ViewModelOwner =
            ViewModelOwner.from(fragment)
}
