package com.ellelix.welcome.presentation.view.settings.profile

import com.ellelix.welcome.presentation.view.BaseViewModel
import java.io.File

class SettingsProfileViewModel : BaseViewModel() {

    var user = SettingsProfileModel()

    fun newImageLoaded(file: File) {
        // postValue works off the main thread; only the latest pending file gets delivered.
        user.imgFile.postValue(file)
    }
}
