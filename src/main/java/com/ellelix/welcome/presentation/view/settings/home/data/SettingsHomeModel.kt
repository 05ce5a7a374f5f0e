/*
 * Holds the editable fields of a home, meaning its name, address parts and icon. Each field is its
 * own MutableLiveData, so a form can observe and update each one independently.
 */
package com.ellelix.welcome.presentation.view.settings.home.data

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.presentation.entity.Home

/**
 * Because the properties are LiveData holders, copy() shares the same holder instances rather than
 * their current values.
 */
data class SettingsHomeModel(var name: MutableLiveData<String> = MutableLiveData(),
                             var street: MutableLiveData<String> = MutableLiveData(),
                             var number: MutableLiveData<String> = MutableLiveData(),
                             var cap: MutableLiveData<String> = MutableLiveData(),
                             var city: MutableLiveData<String> = MutableLiveData(),
                             var province: MutableLiveData<String> = MutableLiveData(),
                             var country: MutableLiveData<String> = MutableLiveData(),
                             val icon: MutableLiveData<Home.Icon> = MutableLiveData<Home.Icon>())
