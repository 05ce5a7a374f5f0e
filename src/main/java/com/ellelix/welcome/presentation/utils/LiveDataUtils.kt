/*
 * Fragment helpers that observe LiveData with the view lifecycle owner, so they must run while the
 * fragment's view exists; the Once variants unsubscribe after the first delivery.
 */
package com.ellelix.welcome.presentation.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

inline fun <T> Fragment.observe(liveData: LiveData<T>, crossinline action: (t: T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { it?.let { t -> action(t) } })
}

inline fun <T> Fragment.observeOnce(liveData: LiveData<T>, crossinline action: (t: T) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer {
        it?.let { t ->
            action(t)
            // Removes every observer this owner has on the LiveData; null values skip the action
            // and keep observing.
            liveData.removeObservers(viewLifecycleOwner)
        }
    })
}

inline fun <T> Fragment.observeNullable(liveData: LiveData<T>, crossinline action: (t: T?) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer { action(it) })
}

inline fun <T> Fragment.observeNullableOnce(liveData: LiveData<T>, crossinline action: (t: T?) -> Unit) {
    liveData.observe(viewLifecycleOwner, Observer {
        action(it)
        liveData.removeObservers(viewLifecycleOwner)
    })
}
