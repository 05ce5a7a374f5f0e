/*
 * Holds each field of a profile-completion form in its own observable holder, so a screen can
 * watch and update every value separately.
 */
package com.ellelix.welcome.presentation.view.access.signin.completeprofile

import androidx.lifecycle.MutableLiveData
import java.io.File
import java.util.Calendar

/**
 * The holders start with no value, and equality compares the holder objects rather than their
 * values.
 */
data class SignInCompleteProfileModel(
    var imageUrl: MutableLiveData<String> = MutableLiveData(),
    var imageFile: MutableLiveData<File> = MutableLiveData(),
    var name: MutableLiveData<String> = MutableLiveData(),
    var surname: MutableLiveData<String> = MutableLiveData(),
    var phone: MutableLiveData<String> = MutableLiveData(),
    var gender: MutableLiveData<Pair<String, String>> = MutableLiveData(),
    var birthDate: MutableLiveData<Calendar> = MutableLiveData(),
)
