/*
 * Fills the shared profile model from the stored user that the fragment arguments select, and
 * records newly picked image files into that same model.
 */
package com.ellelix.welcome.presentation.view.settings.profile

import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.view.BaseViewModel
import java.io.File

class SettingsProfileViewModel(private val getUserUseCase: GetUserUseCase) : BaseViewModel() {

    var user = SettingsProfileModel()

    fun getArguments(arguments: SettingsProfileFragmentArgs) {
        // A missing name or surname becomes an empty string, as on the settings overview.
        val storedUser = getUserUseCase.invoke(arguments.userId)
        user.name.postValue(storedUser.name ?: "")
        user.surname.postValue(storedUser.surname ?: "")
        // Unlike name and surname, email is posted exactly as returned, with no fallback.
        user.email.postValue(storedUser.email)
    }

    fun newImageLoaded(file: File) {
        // Observers see the file only after the posted write runs on the main thread.
        user.imgFile.postValue(file)
    }
}
