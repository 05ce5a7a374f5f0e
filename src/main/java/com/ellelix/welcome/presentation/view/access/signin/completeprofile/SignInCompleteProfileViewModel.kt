/*
 * Holds the state of a profile-completion form and turns it into a user registration. Edit
 * callbacks store each entered value in a private field and recompute whether the continue button
 * is enabled. registerUser checks the phone, loads the stored registration information for the
 * email address, overwrites its fields and launches the registration use case. That use case's
 * result stream is wired once in init and drives the error, loading and one-shot success or
 * failure events the screen observes. getArguments should run before registerUser so that the
 * lookup uses the address passed in the arguments.
 */
package com.ellelix.welcome.presentation.view.access.signin.completeprofile

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getGenderNameFromLanguageValue
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.CreateUserAlreadyPresentException
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.registration_information.GetRegistrationInformationFromDaoUseCase
import com.ellelix.welcome.domain.usecases.registration_information.RegisterUserParameters
import com.ellelix.welcome.domain.usecases.registration_information.RegisterUserUseCase
import com.ellelix.welcome.presentation.utils.checkValidPhoneNumber
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.launch

class SignInCompleteProfileViewModel(
    private val application: Application,
    private val resourceProvider: ResourceProvider,
    private val getRegistrationInformationFromDaoUseCase: GetRegistrationInformationFromDaoUseCase,
    private val registerUserUseCase: RegisterUserUseCase,
) : BaseViewModel() {
    lateinit var emailAddress: String
    lateinit var account: SignInCompleteProfileModel
    lateinit var genderList: MutableLiveData<List<Pair<String, String>>>
    private var accountName: String? = null
    private var accountSurname: String? = null
    private var accountPhone: String? = null
    private var accountGender: Pair<String, String>? = null
    lateinit var phoneNumberError: MutableLiveData<String?>
    lateinit var continueButtonEnabled: MutableLiveData<Boolean>
    lateinit var registrationInProgress: MutableLiveData<Boolean?>

    val registerUserLiveData = SingleLiveEventUnit()
    val registerUserAlreadyPresentException: SingleLiveEventUnit = SingleLiveEventUnit()
    val registerUserException: SingleLiveEventUnit = SingleLiveEventUnit()

    init {
        emailAddress = ""
        account = SignInCompleteProfileModel()
        genderList = MutableLiveData()
        phoneNumberError = MutableLiveData()
        continueButtonEnabled = MutableLiveData()
        registrationInProgress = MutableLiveData<Boolean?>().apply { postValue(false) }
        continueButtonEnabled.postValue(false)
        // Each pair is a fixed code plus a localized label. retrieveGender and the gender
        // conversion in registerUser both work from the label, which is the second element.
        this.genderList.postValue(
            listOf(
                Pair("MALE", resourceProvider.getString(R.string.gender_male)),
                Pair("FEMALE", resourceProvider.getString(R.string.gender_female)),
                Pair("OTHER", resourceProvider.getString(R.string.gender_other))
            )
        )
        // One result stream feeds three observers, so every registration emission updates errors,
        // loading and the outcome events together.
        val registerUserResponse: LiveData<Result<Unit>> = registerUserUseCase.observe()
        // Removing the source before adding it keeps MediatorLiveData from rejecting the same
        // source when it is registered with a new observer.
        _errorLiveData.removeSource(registerUserResponse)
        _errorLiveData.addSource(registerUserResponse) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(registerUserResponse)
        _loadingLiveData.addSource(registerUserResponse) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }
        // Loading emits no event here. Success fires registerUserLiveData. An Error caused by
        // CreateUserAlreadyPresentException fires its own event, and any other Error fires
        // registerUserException.
        registerUserLiveData.addSource(registerUserResponse) { result ->
            if (result is Result.Success) {
                registerUserLiveData.call()
            }
            else if (result is Result.Error) {
                if (result.exception is CreateUserAlreadyPresentException) {
                    registerUserAlreadyPresentException.call()
                }
                else {
                    registerUserException.call()
                }
            }
        }
    }

    fun getArguments(arguments: Bundle?) {
        arguments?.let {
            // With a null bundle, emailAddress keeps its current value.
            emailAddress = SignInCompleteProfileFragmentArgs.fromBundle(it).emailInput
        }
    }

    fun backClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun registerUser() {
        // The check runs on the nullable phone text. A failure only posts the localized error and
        // starts no registration.
        if (accountPhone.checkValidPhoneNumber()) {
            // The `!!` throws a NullPointerException when no registration information is stored
            // for this email.
            val registrationInformation = getRegistrationInformationFromDaoUseCase.invoke(emailAddress)!!
            registrationInformation.name = accountName
            registrationInformation.lastName = accountSurname
            registrationInformation.telephoneNumber = accountPhone
            // This converts the chosen localized label back to a gender name. When no gender was
            // chosen, null is passed.
            registrationInformation.gender = getGenderNameFromLanguageValue(accountGender?.second)
            registrationInformation.birthDate = account.birthDate.value
            // The use case runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared. Its result arrives through the observers set up in init.
            viewModelScope.launch {
                registerUserUseCase.execute(RegisterUserParameters(application, registrationInformation))
            }
        }
        else {
            phoneNumberError.postValue(resourceProvider.getString(R.string.user_data_phone_error))
        }
    }

    fun nameTextChanged(text: String?) {
        accountName = text
        isContinueButtonEnabled()
    }

    fun surnameTextChanged(text: String?) {
        accountSurname = text
        isContinueButtonEnabled()
    }

    fun phoneTextChanged(text: String?) {
        accountPhone = text
        // Editing the phone clears a previous error at once. Because setValue is used here, this
        // must be called on the main thread.
        phoneNumberError.value = null
        isContinueButtonEnabled()
    }

    fun genderSelectionChanged(value: Pair<String, String>) {
        accountGender = value
        isContinueButtonEnabled()
    }

    fun genderTextChange(genderName: String) {
        accountGender = retrieveGender(genderName)
        isContinueButtonEnabled()
    }

    // Falls back to the last gender entry when no label matches
    private fun retrieveGender(genderName: String?): Pair<String, String>? {
        // genderList is filled with postValue, so before that post is delivered its value is null
        // and this returns null.
        genderList.value?.find { it.second == genderName }?.let { return it }
        return genderList.value?.lastOrNull()
    }

    fun birthDateChanged(newDate: Calendar) {
        account.birthDate.value = newDate
        isContinueButtonEnabled()
    }

    /**
     * Only name and surname gate the button, and a blank string counts as missing. For example,
     * name "Ann" with surname " " gives false. Phone validity is checked later, in registerUser.
     */
    private fun isContinueButtonEnabled() {
        continueButtonEnabled.postValue(
            !accountName.isNullOrBlank() && !accountSurname.isNullOrBlank()
        )
    }

    fun newImageLoaded(newFile: File) {
        // postValue delivers the file to observers asynchronously on the main thread.
        account.imageFile.postValue(newFile)
    }
}
