/*
 * Base dialog fragment that keeps a typed reference to its hosting navigation activity and lets
 * subclasses observe LiveData through the shared observe helpers. Each LiveData passed to
 * addObserver or addNullableObserver is remembered. onDestroyView then removes the observers owned
 * by this fragment from all of them and empties the list.
 */
package com.ellelix.welcome.presentation.utils.navigation

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.ellelix.welcome.presentation.utils.observe
import com.ellelix.welcome.presentation.utils.observeNullable
import com.ellelix.welcome.presentation.utils.observeNullableOnce
import com.ellelix.welcome.presentation.utils.observeOnce

abstract class NavigationDialogFragment<ACTIVITY : NavigationActivity> : DialogFragment() {
    var navigationActivity: ACTIVITY? = null

    private val observedLiveData: MutableList<LiveData<*>> = mutableListOf()

    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        // Reassigned on every resume, so the reference stays null until the first onResume.
        navigationActivity = activity as ACTIVITY?
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the view is already torn down. Only observers whose owner is this
        // fragment are removed.
        observedLiveData.forEach {
            it.removeObservers(this)
        }
        observedLiveData.clear()
    }

    fun <T> addObserver(liveData: LiveData<T>, type: NavigationFragment.ObserverType = NavigationFragment.ObserverType.STANDARD, action: (T) -> Unit) {
        when (type) {
            NavigationFragment.ObserverType.STANDARD -> observe(liveData, action)
            NavigationFragment.ObserverType.ONCE -> observeOnce(liveData, action)
        }

        // Duplicates are allowed. Calling removeObservers again on the same LiveData finds nothing
        // left to remove.
        observedLiveData.add(liveData)
    }

    fun <T> addNullableObserver(
        liveData: LiveData<T>,
        type: NavigationFragment.ObserverType = NavigationFragment.ObserverType.STANDARD,
        action: (T?) -> Unit
    ) {
        when (type) {
            NavigationFragment.ObserverType.STANDARD -> observeNullable(liveData, action)
            NavigationFragment.ObserverType.ONCE -> observeNullableOnce(liveData, action)
        }

        observedLiveData.add(liveData)
    }
}
