/*
 * Returns the fragment's argument Bundle on demand, turning a missing Bundle into an immediate
 * error instead of a null result.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork.wificonnectionchangeprogress

import android.os.Bundle
import androidx.fragment.app.Fragment

// Supplies the fragment's navigation arguments, failing if none were set.
class FragmentArgumentsProvider(fragment : Fragment) : Function0<Bundle> {
    private val fragment : Fragment = fragment

    override operator fun invoke() : Bundle {
        val unsafeArguments : Bundle? = fragment.getArguments()
        if (unsafeArguments == null) {
            // The message includes the fragment's toString so the failing screen can be
            // identified.
            throw IllegalStateException("Fragment ${fragment} has null arguments")
        }
        return unsafeArguments
    }
}
