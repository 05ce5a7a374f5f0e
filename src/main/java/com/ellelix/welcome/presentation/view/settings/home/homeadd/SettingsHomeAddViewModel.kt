package com.ellelix.welcome.presentation.view.settings.home.homeadd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.data.utils.orFalse

// region Класс ViewModel для фрагмента [SettingsHomeAddFragment]
class SettingsHomeAddViewModel : ViewModel() {

    // region Переменные класса

    val addHome = MutableLiveData<Boolean>()
    val invitationCode = MutableLiveData<Boolean>()
    val aheadButtonEnable = MutableLiveData<Boolean>()

    // endregion

    // region Конструктор

    init {
        initButtons()
    }

    // endregion

    // region Настройка отображения кнопок

    private fun initButtons() {
        // Both options start unselected, so Ahead starts disabled.
        addHome.value = false
        invitationCode.value = false
        enableAheadButton()
    }

    // endregion

    // region Обработка действий пользователя

    fun selectAddHome() {
        // Tapping the selected option clears it, and choosing one always clears the other, so at
        // most one is true.
        addHome.value = !addHome.value.orFalse()
        invitationCode.value = false
        enableAheadButton()
    }

    fun selectInvitationCode() {
        invitationCode.value = !invitationCode.value.orFalse()
        addHome.value = false
        enableAheadButton()
    }

    // endregion

    // region Обработчики событий

    private fun enableAheadButton() {
        // A null value counts as unselected.
        aheadButtonEnable.value = addHome.value == true || invitationCode.value == true
    }

    // endregion
}
// endregion
