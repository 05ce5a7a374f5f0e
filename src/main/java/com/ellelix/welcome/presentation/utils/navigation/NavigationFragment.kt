/*
 * Base fragment that, when its view is created, looks up the hosting navigation activity and
 * clears that activity's back action. It lets subclasses observe LiveData through the shared
 * observe helpers chosen by ObserverType. Unlike the dialog variant, it keeps no list of observed
 * LiveData to unregister.
 */
package com.ellelix.welcome.presentation.utils.navigation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.ellelix.welcome.presentation.utils.observe
import com.ellelix.welcome.presentation.utils.observeNullable
import com.ellelix.welcome.presentation.utils.observeNullableOnce
import com.ellelix.welcome.presentation.utils.observeOnce

abstract class NavigationFragment<ACTIVITY : NavigationActivity> : Fragment() {
    var navigationActivity: ACTIVITY? = null

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When the cast yields null, the back-action reset below is skipped.
        navigationActivity = activity as? ACTIVITY
        // Reset the activity's back action when this fragment's view is created
        navigationActivity?.backAction = null
        // The reset runs before super, so subclass code run after this point sees a null back
        // action.
        super.onViewCreated(view, savedInstanceState)
    }

    fun <T> addObserver(liveData: LiveData<T>, type: ObserverType = ObserverType.STANDARD, action: (T) -> Unit) {
        when (type) {
            ObserverType.STANDARD -> observe(liveData, action)
            ObserverType.ONCE -> observeOnce(liveData, action)
        }
    }

    fun <T> addNullableObserver(liveData: LiveData<T>, type: ObserverType = ObserverType.STANDARD, action: (T?) -> Unit) {
        when (type) {
            ObserverType.STANDARD -> observeNullable(liveData, action)
            ObserverType.ONCE -> observeNullableOnce(liveData, action)
        }
    }

    /**
     * STANDARD selects observe or observeNullable, and ONCE selects observeOnce or
     * observeNullableOnce.
     */
    enum class ObserverType {
        STANDARD, ONCE
    }
}
