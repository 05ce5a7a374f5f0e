/*
 * Backs a screen that adds, renames or removes an environment of a home. getArgs fills the user,
 * home and environment fields from the navigation bundle and loads the home, so it must run before
 * any action. Text edits feed a private name holder that each action validates before launching a
 * use case in viewModelScope. Every use case's observed results are merged into the shared error
 * and loading LiveData from BaseViewModel and into that use case's own one-shot success event,
 * which the screen observes.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.addnewenvironment

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.environment.AddNewEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.environment.RemoveEnvironmentUseCaseParameters
import com.ellelix.welcome.domain.usecases.environment.UpdateEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.checkValidEnvironmentName
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.HomeDeviceEnvironmentListViewModel
import kotlinx.coroutines.launch

class AddNewEnvironmentViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val addNewEnvironmentUseCase: AddNewEnvironmentUseCase,
    private val updateEnvironmentUseCase: UpdateEnvironmentUseCase,
    private val removeEnvironmentUseCase: RemoveEnvironmentUseCase,
) : BaseViewModel() {

    /**
     * lateinit, so reading it before getArgs has run with a non-null bundle throws
     * UninitializedPropertyAccessException.
     */
    lateinit var entryMode: HomeDeviceEnvironmentListViewModel.EntryMode
    var homeId: Int = 0
    var username: String = ""
    /**
     * Kept as text and parsed with toLongOrNull only when used; a null or non-numeric value makes
     * update and remove do nothing.
     */
    private var environmentIdOnCloud: String? = ""

    var currentHome = MutableLiveData<Home>()
    var oldEnvironmentName: String? = ""
    val environmentNameError = MutableLiveData<String?>()
    /**
     * Holds the latest text from environmentNameTextChanged; it is null until the first edit, so
     * an untouched field reaches checkValidEnvironmentName as null.
     */
    private var currentEnvironmentName = MutableLiveData<String?>()

    //region Events
    val addNewEnvironmentLiveData: SingleLiveEventUnit
        get() = _addNewEnvironmentLiveData
    /**
     * Fires once per successful add, driven by the source registered in init.
     */
    private val _addNewEnvironmentLiveData = SingleLiveEventUnit()

    val updateEnvironmentLiveData: SingleLiveEventUnit
        get() = _updateEnvironmentLiveData
    private val _updateEnvironmentLiveData = SingleLiveEventUnit()

    val removeEnvironmentLiveData: SingleLiveEventUnit
        get() = _removeEnvironmentLiveData
    private val _removeEnvironmentLiveData = SingleLiveEventUnit()
    //endregion

    init {
        // MediatorLiveData rejects adding the same source again with a different observer, so any
        // earlier registration is removed before adding this one.
        addNewEnvironmentUseCase.observe().also { results ->
            _errorLiveData.removeSource(results)
            _errorLiveData.addSource(results) { it ->
                if (it is Result.Error)
                    // postValue lets the error be delivered even if the result arrives off the
                    // main thread.
                    _errorLiveData.postValue(it.exception)
            }
        }.also { results ->
            _loadingLiveData.removeSource(results)
            // Loading is true only while this use case reports Loading; the three use cases share
            // this LiveData, so the latest emission from any of them wins.
            _loadingLiveData.addSource(results) { result -> _loadingLiveData.postValue(result == Result.Loading) }
        }.also { results ->
            _addNewEnvironmentLiveData.addSource(results) {
                // Only Success triggers the event; Error is handled by the error source above and
                // Loading by the loading source.
                if (it is Result.Success) _addNewEnvironmentLiveData.call()
            }
        }

        // Same three-way wiring as for adding, feeding the update event.
        updateEnvironmentUseCase.observe().also { results ->
            _errorLiveData.removeSource(results)
            _errorLiveData.addSource(results) { it ->
                if (it is Result.Error)
                    _errorLiveData.postValue(it.exception)
            }
        }.also { results ->
            _loadingLiveData.removeSource(results)
            _loadingLiveData.addSource(results) { result -> _loadingLiveData.postValue(result == Result.Loading) }
        }.also { results ->
            _updateEnvironmentLiveData.addSource(results) {
                if (it is Result.Success) _updateEnvironmentLiveData.call()
            }
        }

        // Same wiring again, feeding the remove event.
        removeEnvironmentUseCase.observe().also { results ->
            _errorLiveData.removeSource(results)
            _errorLiveData.addSource(results) { it ->
                if (it is Result.Error)
                    _errorLiveData.postValue(it.exception)
            }
        }.also { results ->
            _loadingLiveData.removeSource(results)
            _loadingLiveData.addSource(results) { result -> _loadingLiveData.postValue(result == Result.Loading) }
        }.also { results ->
            _removeEnvironmentLiveData.addSource(results) {
                if (it is Result.Success) _removeEnvironmentLiveData.call()
            }
        }
    }

    /**
     * A null bundle leaves every field at its default and currentHome unset.
     */
    fun getArgs(arguments: Bundle?) {
        if (arguments != null) {
            username = AddNewEnvironmentFragmentArgs.fromBundle(arguments).username
            homeId = AddNewEnvironmentFragmentArgs.fromBundle(arguments).homeId
            entryMode = AddNewEnvironmentFragmentArgs.fromBundle(arguments).entryMode
            oldEnvironmentName = AddNewEnvironmentFragmentArgs.fromBundle(arguments).environmentName
            environmentIdOnCloud =
                AddNewEnvironmentFragmentArgs.fromBundle(arguments).environmentIdOnCloud

            // Assigning value rather than posting it requires this to run on the main thread.
            currentHome.value = getHomeUseCase.invoke(username, homeId)
        }
    }

    //region listener
    fun closeNavigationClick(activity: MainActivity?) {
        // Does nothing when activity is null.
        activity?.onBackPressed()
    }

    fun environmentNameTextChanged(text: String) {
        currentEnvironmentName.value = text
        // Any edit clears a previous validation error so it no longer shows while typing.
        resetError()
    }
    //endregion

    //region Private
    private fun resetError() {
        environmentNameError.postValue(null)
    }
    //endregion

    //region Public
    fun addNewEnvironment() {
        // After validation, both the name and the home's cloudID must be present, and cloudID must
        // parse as a Long, or nothing is sent and no error is shown; for example a cloudID of "42"
        // yields Triple(username, name, 42L).
        if (currentEnvironmentName.value.checkValidEnvironmentName()) {
            currentEnvironmentName.value?.let { currentEnvironmentName ->
                currentHome.value?.cloudID?.toLongOrNull()?.let { safeEnvCloudId ->
                    viewModelScope.launch {
                        addNewEnvironmentUseCase.execute(
                            Triple(username, currentEnvironmentName, safeEnvCloudId)
                        )
                    }
                }
            }
        } else {
            // Set synchronously, so the error appears immediately; the next keystroke clears it
            // via resetError.
            environmentNameError.value =
                resourceProvider.getString(R.string.home_edit_environment_label_error)
        }
    }

    fun updateEnvironment() {
        if (currentEnvironmentName.value.checkValidEnvironmentName()) {
            // Uses the environment's own cloud id, not the home's, and the Triple order is
            // (username, id, name), unlike the add call.
            environmentIdOnCloud.takeIf { it != null }?.toLongOrNull()?.let { safeEnvCloudId ->
                currentEnvironmentName.value?.let { safeEnvName ->
                    viewModelScope.launch {
                        updateEnvironmentUseCase.execute(
                            Triple(
                                username,
                                safeEnvCloudId,
                                safeEnvName
                            )
                        )
                    }
                }
            }
        } else {
            environmentNameError.value =
                resourceProvider.getString(R.string.home_edit_environment_label_error)
        }
    }

    /**
     * Removal only happens once the confirmation dialog's positive button is pressed.
     */
    fun removeEnvironment(activity: MainActivity?) {
        showConfirmationDialog(activity)
    }

    private fun showConfirmationDialog(activity: MainActivity?) {
        // The dialog is built from the passed activity and styled with a Material dialog overlay.
        AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(resourceProvider.getString(R.string.warning))
            .setMessage(resourceProvider.getString(R.string.remove_environment_message))
            .setPositiveButton(resourceProvider.getString(R.string.delete)) { dialog, _ ->

                environmentIdOnCloud?.toLongOrNull()?.let { safeEnvCloudId ->
                    currentHome.value?.cloudID?.toLongOrNull()?.let { safeHomeCloudId ->
                        viewModelScope.launch {
                            // Runs only if both the environment and home cloud ids parse as Long;
                            // success then fires removeEnvironmentLiveData through the source
                            // wired in init.
                            removeEnvironmentUseCase.execute(
                                RemoveEnvironmentUseCaseParameters(
                                    username,
                                    safeEnvCloudId,
                                    safeHomeCloudId
                                )
                            )
                        }
                    }
                }

                // Dismissed whether or not the removal was launched.
                dialog.dismiss()
            }
            .setNegativeButton(resourceProvider.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create().also { alertDialog ->
                alertDialog.setOnShowListener {
                    // getButton returns a button only after the dialog is shown, which is why the
                    // red positive text is applied in the show listener.
                    alertDialog
                        .getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(
                            resourceProvider.getColor(R.color.red)
                        )
                }
            }
            .show()
    }
    //endregion
}
