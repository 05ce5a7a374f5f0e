package com.ellelix.welcome.presentation.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.domain.SingleLiveEvent

/**
 * Base for view models that share three observable streams, each held as a public mutable backing
 * field beside a read-only LiveData view. Loading is a MediatorLiveData, so subclasses can feed it
 * from other LiveData sources.
 */
open class BaseViewModel : ViewModel() {
    val _loadingLiveData = MediatorLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = _loadingLiveData

    val _errorLiveData = SingleLiveEvent<Exception>()
    val errorLiveData: LiveData<Exception> get() = _errorLiveData

    val _showToastMessage = MutableLiveData<Int>()
    val showToastMessage: LiveData<Int> get() = _showToastMessage
}
