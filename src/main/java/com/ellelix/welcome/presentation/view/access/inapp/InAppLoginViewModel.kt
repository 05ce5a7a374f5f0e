/*
 * Runs an email and password login screen and decides which screen follows a successful login.
 * Text callbacks store each input, clear both errors and recompute whether the button is enabled.
 * loginButtonClick checks the email format, then runs one Rx chain: cloud login, homes, user
 * record, debug attributes and push token, then a smart device and home check that posts a
 * username-carrying navigation event. Every failure reaches the screen through a show*Error
 * helper, which fills emailError and pswError and re-enables the view. The latest login
 * subscription is kept in disposeLogin and disposed in onCleared.
 */
package com.ellelix.welcome.presentation.view.access.inapp

import androidx.lifecycle.MutableLiveData
import com.instabug.library.Instabug
import com.ellelix.welcome.data.utils.isProductionReleaseVersion
import com.quaronia.sdk.web.api.credentials.Credentials
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.CloudErrorCodes
import com.ellelix.welcome.data.utils.NiceEmoji
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.getBuildVariant
import com.ellelix.welcome.data.utils.isAppConnectionError
import com.ellelix.welcome.data.utils.isServerConnectionError
import com.ellelix.welcome.data.utils.areAllSmartDevicesWithSameCredentials
import com.ellelix.welcome.data.utils.isSingleSmartDeviceNotYetUsed
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.toMaybe
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.messaging.upsertPushNotificationToken
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import timber.log.Timber

class InAppLoginViewModel(
    private val homeRepository: HomeRepository,
    private val userRepository: UserRepository,
    private val getAllUserSmartDevicesUseCase: GetAllUserSmartDevicesUseCase,
    private val credentialsRepository: CredentialsRepository,
    private val nhkCredentials: NhkCredentialsRepository,
    private val resourceProvider: ResourceProvider,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase
) : BaseViewModel() {

    companion object {
        const val SELECTED_SMART_DEVICE = "SELECTED_SMART_DEVICE"
    }

    /**
     * Passed as the third argument of credentialsRepository.login; false until rememberCredentials
     * is called, and read only when a login starts.
     */
    private var isRememberCredentialsChecked = false

    /**
     * Milliseconds checkAndLoadHomeList waits before it reads the stored homes.
     */
    private val postDelay = 250L

    /**
     * postValue hands the value to the main thread later, so observers of lastCredentials see it
     * asynchronously.
     */
    fun loadStoredCredentials() {
        lastCredentials.postValue(credentialsRepository.getLastCredentials())
    }

    val buttonEnabled = MutableLiveData<Boolean>()

    val emailError = MutableLiveData<String>()
    private var emailInput = MutableLiveData(buildEmptyString())

    val pswError = MutableLiveData<String>()
    private var passwordInput = MutableLiveData(buildEmptyString())

    var lastCredentials = MutableLiveData<Credentials>()

    fun emailTextChanged(text: String?) {
        // A fresh holder replaces the old one on every change; the code only ever reads its
        // current value, so nothing observes these holders.
        emailInput = MutableLiveData(text)

        // resetErrors sets the errors synchronously, so isButtonEnabled below already sees them
        // cleared and typing after a failure can re-enable the button.
        resetErrors()
        isButtonEnabled()
    }

    fun passwordTextChanged(text: String?) {
        passwordInput = MutableLiveData(text)

        resetErrors()
        isButtonEnabled()
    }

    private val _navigateToNextActivity = SingleLiveEvent<String>()
    val navigateToNextActivity: SingleLiveEvent<String> get() = _navigateToNextActivity

    private val _navigateToBackActivity = SingleLiveEventUnit()
    val navigateToBackActivity: SingleLiveEventUnit get() = _navigateToBackActivity

    fun backButtonClick() {
        _navigateToBackActivity.call()
    }

    private fun goToNextActivity(username: String) {
        _navigateToNextActivity.postValue(username)
    }

    private val _navigateToAddHomeNavigation = SingleLiveEvent<String>()
    val navigateToAddHomeNavigation: SingleLiveEvent<String> get() = _navigateToAddHomeNavigation

    private fun createNewHome(username: String) {
        _navigateToAddHomeNavigation.postValue(username)
    }

    private val _navigateSelectSmartDeviceActivity = SingleLiveEvent<String>()
    val navigateSelectSmartDeviceActivity: SingleLiveEvent<String> get() = _navigateSelectSmartDeviceActivity

    /**
     * Both inputs start empty, so the first posted buttonEnabled value is false.
     */
    init {
        isButtonEnabled()
        resetErrors()
    }

    private fun navigateToSelectSmartDeviceFragment(username: String) {
        _navigateSelectSmartDeviceActivity.postValue(username)
    }

    /**
     * Starts a login unless one of the show*Error helpers ends it early; the view stays disabled
     * with loading shown until an error helper runs.
     */
    fun loginButtonClick() {
        if (!emailInput.value.checkValidEmail()) {
            showInvalidEmailFormatError()
            return
        }

        val email = emailInput.value?.toLowercase() ?: return showBadCredentialsError()
        val password = passwordInput.value ?: return showBadCredentialsError()

        resetErrors()
        enableLoginView(false)

        // doOnSuccess only reports errors; the filter below decides whether the chain goes on, and
        // a response it rejects ends the chain without running any later step.
        val disposable = credentialsRepository.login(
            email,
            password,
            isRememberCredentialsChecked
        )
            .doOnSuccess { loginResponse ->
                when (loginResponse.code()) {
                    // Each show*Error call re-enables the login view and posts the message. OK
                    // only reports a missing token here and is left to the filter below.
                    CloudErrorCodes.INVALID_ARGUMENT.code -> showBadCredentialsError()
                    CloudErrorCodes.UNAUTHENTICATED.code -> showUserNotAllowedError()
                    CloudErrorCodes.NOT_FOUND.code -> showServerNotAvailableError()
                    // A 200 with a missing access or refresh token is reported here, and the
                    // filter then drops it.
                    CloudErrorCodes.OK.code -> {
                        val body = loginResponse.body()
                        if (body?.access_token == null || body.refresh_token == null) {
                            showSomethingWentWrongError()
                        }
                    }
                    else -> {
                        // Any code not matched above is logged with its number, for example 500,
                        // before the generic message is shown.
                        Timber.w("Login error: ${loginResponse.code()}")
                        showSomethingWentWrongError()
                        enableLoginView(true)
                    }
                }
            }.doOnError { throwable -> mapThrowableLoginError(throwable) }
            .filter { loginResponse ->
                val response = loginResponse.body()
                (loginResponse.isSuccessful &&
                        loginResponse.code() == CloudErrorCodes.OK.code &&
                        response?.access_token != null &&
                        response.refresh_token != null)
            }
            .concatMap {
                // The global username is set before the homes request, so code run during the
                // later steps can read it.
                MyNiceApplication.loggedUsername = email
                // Each concatMap waits for the previous step: homes from the cloud first, then the
                // user record for the same email.
                homeRepository.getAllHomesFromCloud(email)
            }
            .concatMap { userRepository.getUser(email) }
            .concatMap { user ->
                // Instabug is built only outside the production release (MyNiceApplication)
                if (!isProductionReleaseVersion()) {
                    // Skipped in production release builds; otherwise tags reports with the user's
                    // cloud ID, email and uppercased build variant.
                    Instabug.setUserAttribute("USER ID", user.cloudID.toString())
                    Instabug.setUserAttribute("EMAIL", email)
                    Instabug.setUserAttribute("ENVIRONMENT", getBuildVariant().toUppercase())
                }
                upsertPushNotificationToken()
                // Emits Unit so the following doOnSuccess runs and the smart device check starts.
                Unit.toMaybe()
            }
            .doOnSuccess { checkAndLoadSmartDevices(email) }
            .subscribe(
                { Timber.w("Login completed!") },
                { throwable -> mapThrowableLoginError(throwable) }
            )
        // Only the most recent chain is held, so a second click replaces the handle to the first
        // one.
        disposeLogin = { disposable.dispose() }
    }

    private var disposeLogin: (() -> Unit)? = null

    /**
     * Disposes the pending login, if one was started, before the base class cleanup.
     */
    override fun onCleared() {
        disposeLogin?.invoke()
        super.onCleared()
    }

    /**
     * Loads the user, that user's smart devices and the stored credentials whose userID matches
     * the username ignoring case. If every device shares the same credentials, or a single device
     * is not yet used, the device whose username matches is bound to the user and the home check
     * runs; otherwise the user goes to device selection.
     */
    private fun checkAndLoadSmartDevices(username: String) {
        val user = userRepository.getUserFromDB(username)

        val listSmartDevice =
            getAllUserSmartDevicesUseCase.invoke(username).toMutableList()

        val listCredentials =
            nhkCredentials.getAllCredentialsFromDB().filter { it.userID.equalsIgnoreCase(username) }
                .toMutableList()

        if (
            listSmartDevice.areAllSmartDevicesWithSameCredentials(listCredentials) ||
            listSmartDevice.isSingleSmartDeviceNotYetUsed(listCredentials)
        ) {
            val smartDevice =
                getAllUserSmartDevicesUseCase.invoke(username)
                    .find { it.username.equalsIgnoreCase(username) }

            // If no device username matches, sessionID becomes null and the user is still updated.
            user.sessionID = smartDevice?.id
            userRepository.update(user)
            checkAndLoadHomeList(username)

        } else navigateToSelectSmartDeviceFragment(username)
    }

    /**
     * Shows loading, then after postDelay (250 ms) reads the homes: at least one home leads to the
     * next activity, none leads to the add-home flow. Loading is not turned off here.
     */
    fun checkAndLoadHomeList(username: String) {
        _loadingLiveData.postValue(true)

        doAfterDelay(postDelay) {
            val homes = getAllUserHomeUseCase.invoke(username)
            if (homes.isNotEmpty()) {
                goToNextActivity(username)
            } else {
                createNewHome(username)
            }
        }
    }

    /**
     * Server errors are checked before connection errors, so a throwable matching both gets the
     * server message.
     */
    private fun mapThrowableLoginError(throwable: Throwable) {
        if (isServerConnectionError(throwable)) {
            Timber.w("Server not available")
            showServerNotAvailableError()
        } else if (isAppConnectionError(throwable)) {
            Timber.w("No internet connection")
            showConnectionError()
        } else {
            showSomethingWentWrongError()
        }
    }

    /**
     * Only the email field shows this error, and the loading state is not changed.
     */
    private fun showInvalidEmailFormatError() {
        emailError.postValue(resourceProvider.getString(R.string.email_error_format))
        isButtonEnabled()
    }

    private fun showBadCredentialsError() {
        emailError.postValue(
            "${resourceProvider.getString(R.string.in_app_login_view_model_wrong_email_or_password)} ${NiceEmoji.INVALID_CREDENTIALS.value}"
        )
        // Non-blank value marks the password field as invalid without showing text
        pswError.postValue("\r")
        enableLoginView(true)
    }

    private fun showUserNotAllowedError() {
        emailError.postValue(
            "${resourceProvider.getString(R.string.in_app_login_view_model_account_not_registered_or_not_allowed)} ${NiceEmoji.INVALID_CREDENTIALS.value}"
        )
        // As in showBadCredentialsError, the password field is marked with a blank value.
        pswError.postValue("\r")
        enableLoginView(true)
    }

    private fun showConnectionError() {
        emailError.postValue(
            "${resourceProvider.getString(R.string.in_app_login_view_model_connection_error)} ${NiceEmoji.CONNECTION_ERROR.value}"
        )
        pswError.postValue("\r")
        enableLoginView(true)
    }

    private fun showServerNotAvailableError() {
        emailError.postValue(
            "${resourceProvider.getString(R.string.in_app_login_view_model_server_not_responding)} ${NiceEmoji.SERVER_NOT_RESPONDING.value}"
        )
        pswError.postValue("\r")
        enableLoginView(true)
    }

    private fun showSomethingWentWrongError() {
        emailError.postValue(
            "${resourceProvider.getString(R.string.in_app_login_view_model_something_went_wrong)} ${NiceEmoji.SOMETHING_WENT_WRONG.value}"
        )
        pswError.postValue("\r")
        enableLoginView(true)
    }

    /**
     * The button and the loading indicator are always set opposite to each other.
     */
    private fun enableLoginView(isEnabled: Boolean) {
        buttonEnabled.postValue(isEnabled)
        _loadingLiveData.postValue(!isEnabled)
    }

    /**
     * A null activity does nothing; otherwise it navigates to the forgot-password screen.
     */
    fun forgotPasswordClick(activity: MainActivity?) {
        activity?.let {
            val navDirections =
                InAppLoginFragmentDirections.actionInAppLoginFragmentToForgotPasswordEmailFragment()
            activity.navigate(navDirections)
        }
    }

    /**
     * Same pattern as forgotPasswordClick, but it goes to the sign-in screen.
     */
    fun signInClick(activity: MainActivity?) {
        activity?.let {
            val navDirections =
                InAppLoginFragmentDirections.actionInAppLoginFragmentToSignInFragment()
            activity.navigate(navDirections)
        }
    }

    /**
     * Affects only logins started after this call.
     */
    fun rememberCredentials(isChecked: Boolean) {
        this.isRememberCredentialsChecked = isChecked
    }

    /**
     * Uses setValue rather than postValue, so callers must be on the main thread, and the cleared
     * state is visible at once.
     */
    private fun resetErrors() {
        emailError.value = null
        pswError.value = null
    }

    private fun isButtonEnabled() {
        val inputNotEmpty = !emailInput.value.isNullOrBlank() && !passwordInput.value.isNullOrBlank()
        // The "\r" posted to pswError is whitespace and so counts as blank here; only a non-blank
        // emailError keeps the button disabled.
        val errorNull = emailError.value.isNullOrBlank() && pswError.value.isNullOrBlank()
        buttonEnabled.postValue(inputNotEmpty && errorNull)
    }
}
