/*
 * Keeps the editable fields of the settings profile screen as observable holders, one per field,
 * so a view model can post values and a view can observe them. Every holder starts without a value
 * except imgUrl, which is given a posted null.
 */
package com.ellelix.welcome.presentation.view.settings.profile

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Calendar

data class SettingsProfileModel(var name: MutableLiveData<String> = MutableLiveData(),
                                var surname: MutableLiveData<String> = MutableLiveData(),
                                var phone: MutableLiveData<String> = MutableLiveData(),
                                var gender: MutableLiveData<Pair<String, String>> = MutableLiveData(),
                                var birthDate: MutableLiveData<Calendar> = MutableLiveData(),
                                var email: MutableLiveData<String> = MutableLiveData(),
                                var password: MutableLiveData<String> = MutableLiveData(),
                                var imgUrl: MutableLiveData<String> = MutableLiveData<String>().apply {
                                    /**
                                     * postValue applies the null later on the main thread, after
                                     * which observers of imgUrl get one null update, while the
                                     * other holders stay silent until something is posted.
                                     */
                                    postValue(null)
                                },
                                var imgFile: MutableLiveData<File> = MutableLiveData())
