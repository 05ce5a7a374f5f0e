/*
 * Backs the settings screen that edits the signed-in user's profile: name, surname, email, phone,
 * gender and birth date. getArguments must run first, because it sets the username and loads the
 * user into the current-value holders. The fragment's change callbacks then replace those holders
 * and recompute whether saving is allowed. A save click validates the fields and starts the update
 * use case, whose shared result stream is fanned out in init into error, loading and one-shot
 * success events.
 */
package com.ellelix.welcome.presentation.view.settings.profile.userdata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.DatePattern
import com.ellelix.welcome.data.utils.buildDefaultGenderList
import com.ellelix.welcome.data.utils.toUTCDateString
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.domain.usecases.user.UpdateUserDataParameters
import com.ellelix.welcome.domain.usecases.user.UpdateUserDataUseCase
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.utils.checkValidPhoneNumber
import com.ellelix.welcome.presentation.view.BaseViewModel

import java.util.Calendar

import kotlinx.coroutines.launch

class SettingsUserDataViewModel(
    private val resourceProvider: ResourceProvider,
    private val getUserUseCase: GetUserUseCase,
    private val updateUserDataUseCase: UpdateUserDataUseCase
) : BaseViewModel() {

    /**
     * Gender choices as pairs; matching by typed text uses the second element.
     */
    var genderList = MutableLiveData<List<Pair<String, String>>>()

    var saveButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var userNameError: MutableLiveData<String> = MutableLiveData()
    var userSurnameError: MutableLiveData<String> = MutableLiveData()
    var emailError: MutableLiveData<String> = MutableLiveData()
    var phoneNumberError: MutableLiveData<String> = MutableLiveData()

    var currentUserName: MutableLiveData<String> = MutableLiveData()
    var currentUserSurname: MutableLiveData<String> = MutableLiveData()
    var currentUserPhone: MutableLiveData<String> = MutableLiveData()
    var currentUserEmail: MutableLiveData<String> = MutableLiveData()
    var currentUserGender: MutableLiveData<Pair<String, String>?> = MutableLiveData()
    var currentUserBirthDate: MutableLiveData<Calendar> = MutableLiveData()

    /**
     * Set only by getArguments; any load or save before that throws because it is uninitialized.
     */
    private lateinit var username: String

    private val _updateUserDataLiveData = SingleLiveEventUnit()
    val updateUserDataLiveData: SingleLiveEventUnit
        get() = _updateUserDataLiveData

    init {
        genderList.postValue(buildDefaultGenderList(resourceProvider))

        saveButtonEnabled.postValue(false)

        // The same result stream feeds three mediators, so one update emits an error, loading
        // flags and a success event together.
        updateUserDataUseCase.observe().apply {
            // Removing first keeps a repeated registration of this source from failing in
            // addSource.
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                // Loading is true only while the result equals Result.Loading, and false for every
                // other result.
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _updateUserDataLiveData.addSource(this) {
                if (it is Result.Success) {
                    _updateUserDataLiveData.call()
                }
            }
        }
    }

    fun getArguments(arguments: SettingsUserDataFragmentArgs) {
        username = arguments.userId
        loadUser()
    }

    private fun loadUser() {
        getUserUseCase(username).also {
            // The copy is built but not used; the layout is filled from the loaded user.
            with(it) {
                User(
                    username = this.username,
                    name = name,
                    surname = surname,
                    cloudID = cloudID,
                    sessionID = sessionID,
                    email = email,
                    imgUrl = imgUrl,
                    phone = phone,
                    birthDate = birthDate?.let {
                        Calendar.getInstance().apply {
                            timeInMillis = it.timeInMillis
                        }
                    },
                    gender = gender,
                    pendingInvite = pendingInvite,
                    timestamp = System.currentTimeMillis(),
                    userRoleHome = userRoleHome
                )
            }
        }.also {
            populateLayout(it)

        }
    }

    /**
     * Name, surname and email are set synchronously because isSaveButtonEnabled reads them at
     * once. Phone, gender and birth date are posted and are not part of that check.
     */
    private fun populateLayout(user: User) =
        with(user) {
            currentUserName.value = name
            currentUserSurname.value = surname
            currentUserEmail.value = email
            currentUserPhone.postValue(phone)
            // A user without a gender gets a pair of empty strings instead of null.
            currentUserGender.postValue(gender ?: Pair(buildEmptyString(), buildEmptyString()))
            currentUserBirthDate.postValue(birthDate)
            isSaveButtonEnabled()
        }

    /**
     * Checks stop at the first failure, so only one error is shown. For example, a blank name and
     * a bad email show only the name error until the name is filled in.
     */
    fun updateUserDataClick() {
        when {
            currentUserName.value.isNullOrBlank() ->
                userNameError.value =
                    resourceProvider.getString(R.string.user_data_name_error)

            currentUserSurname.value.isNullOrBlank() ->
                userSurnameError.value =
                    resourceProvider.getString(R.string.user_data_surname_error)

            !currentUserEmail.value.checkValidEmail() ->
                emailError.value =
                    resourceProvider.getString(R.string.email_error_format)

            !currentUserPhone.value.checkValidPhoneNumber() ->
                phoneNumberError.value =
                    resourceProvider.getString(R.string.user_data_phone_error)
            else -> updateUserData()
        }
    }

    private fun updateUserData() {
        viewModelScope.launch {
            // The username is sent as the mail field. A null name or surname becomes an empty
            // string. The launch runs in viewModelScope, so it ends when the ViewModel is cleared.
            updateUserDataUseCase.execute(
                UpdateUserDataParameters(
                    userMail = username,
                    userBirthDate = currentUserBirthDate.value.toUTCDateString(DatePattern.CLOUD_DATE_WITH_TIMESTAMP_WITH_TIME),
                    userName = currentUserName.value ?: "",
                    userGender = currentUserGender.value,
                    userSurname = currentUserSurname.value ?: "",
                    userPhone = currentUserPhone.value,
                )
            )
        }
    }

    fun nameTextChanged(text: String?) {
        // Swaps in a new holder so later reads of currentUserName.value see the typed text.
        // Clearing the error lets the button re-enable once the text is valid.
        currentUserName = MutableLiveData(text)
        userNameError.value = null
        isSaveButtonEnabled()
    }

    fun surnameTextChanged(text: String?) {
        currentUserSurname = MutableLiveData(text)
        userSurnameError.value = null
        isSaveButtonEnabled()
    }

    fun emailTextChanged(text: String?) {
        currentUserEmail = MutableLiveData(text)
        emailError.value = null
        isSaveButtonEnabled()
    }

    fun phoneTextChanged(text: String?) {
        currentUserPhone = MutableLiveData(text)
        phoneNumberError.value = null
        isSaveButtonEnabled()
    }

    fun genderSelectionChanged(selection: Pair<String, String>?) {
        // A null selection is stored as is, whereas genderTextChange falls back to a list entry.
        currentUserGender = MutableLiveData(selection)
        isSaveButtonEnabled()
    }

    fun genderTextChange(text: String) {
        currentUserGender = MutableLiveData(
            retrieveGender(text)
        )
        isSaveButtonEnabled()
    }

    private fun retrieveGender(genderName: String): Pair<String, String>? {
        // Text that matches no gender yields the last entry in the list. The result is null only
        // if genderList has no value.
        return genderList.value?.firstOrNull { gender -> gender.second == genderName }
            ?: genderList.value?.lastOrNull()
    }

    fun birthDateChanged(calendar: Calendar) {
        currentUserBirthDate = MutableLiveData(calendar)
        isSaveButtonEnabled()
    }

    /**
     * Phone and its error are not checked here, so a bad phone is caught only on click. Email is
     * tested only for emptiness: "   " enables the button but fails checkValidEmail on click.
     */
    private fun isSaveButtonEnabled() {
        saveButtonEnabled.value = !currentUserName.value.isNullOrBlank() &&
                !currentUserSurname.value.isNullOrBlank() &&
                !currentUserEmail.value.isNullOrEmpty() &&
                userNameError.value.isNullOrEmpty() &&
                userSurnameError.value.isNullOrEmpty() &&
                emailError.value.isNullOrEmpty()
    }
}
