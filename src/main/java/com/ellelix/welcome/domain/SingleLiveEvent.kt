package com.ellelix.welcome.domain

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events (navigation, dialogs, errors): each value set is delivered to
 * observers once, and not again when an observer comes back (e.g. after a rotation).
 */
open class SingleLiveEvent<T> : MediatorLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

/**
 * A SingleLiveEvent that carries no data: call() fires it, from any thread.
 */
class SingleLiveEventUnit : SingleLiveEvent<Unit>() {
    fun call() = postValue(Unit)
}
