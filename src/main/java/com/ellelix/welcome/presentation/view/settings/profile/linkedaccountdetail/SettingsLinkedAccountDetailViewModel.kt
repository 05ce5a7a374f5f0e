/*
 * Holds the state of one linked-account detail screen and writes the edited account back into the
 * shared SettingsLinkedAccountViewModel. The fragment calls setSharedViewModel, then getArgs, then
 * loadAccount. getArgs fills the account type and the main flag from the navigation arguments, and
 * loadAccount builds userAccount from that flag. setAccount and disconnectAccount pick the
 * Facebook or Google setter by account type and navigate back.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccountdetail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.settings.UserAccount
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts.SettingsLinkedAccountViewModel
import com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts.SettingsLinkedAccountViewModel.AccountType

class SettingsLinkedAccountDetailViewModel : ViewModel() {

    /**
     * Set by setSharedViewModel; only setAccount checks that it was initialized before use.
     */
    private lateinit var sharedViewModel: SettingsLinkedAccountViewModel

    private val isMain = MutableLiveData<Boolean>()
    private val accountType = MutableLiveData<AccountType>()

    /**
     * Assigned only in loadAccount; setAsMainClick, setAccount and disconnectAccount read it, so
     * it must be set first.
     */
    private lateinit var userAccount: UserAccount

    fun isMain(): MutableLiveData<Boolean> = isMain
    fun getAccountType(): MutableLiveData<AccountType> = accountType

    fun setSharedViewModel(sharedViewModel: SettingsLinkedAccountViewModel) {
        this.sharedViewModel = sharedViewModel
    }

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            // A null bundle leaves both LiveData values null, which the !! reads in loadAccount,
            // setAccount and disconnectAccount do not accept.
            accountType.value = SettingsLinkedAccountDetailFragmentArgs.fromBundle(bundle).accountType
            isMain.value = SettingsLinkedAccountDetailFragmentArgs.fromBundle(bundle).dummyMainAccount
        }
    }

    fun setAccount(activity: MainActivity?) {
        if (!this::sharedViewModel.isInitialized) {
            throw RuntimeException("Must initialize Shared viewModel")
        }
        // An account type other than FACEBOOK or GOOGLE saves nothing but still navigates back.
        when(accountType.value!!) {
            AccountType.FACEBOOK -> sharedViewModel.setFacebookAccount(userAccount)
            AccountType.GOOGLE -> sharedViewModel.setGoogleAccount(userAccount)
            else -> {}
        }
        activity?.onBackPressed()
    }

    fun loadAccount() {
        // Demo UI uses a mock account
        if (DummyFlowsManager.isDemoUI()) {
            // Built from the isMain argument plus fixed values; for example, dummyMainAccount =
            // true yields an account that starts as main.
            userAccount = UserAccount(this.isMain.value!!, true, "Mario Rossi")
        }
    }

    fun setAsMainClick(checked: Boolean) {
        userAccount.isMain = checked
    }

    fun disconnectAccount(activity: MainActivity?) {
        // Also clears the main flag, so the saved account is disconnected and not main, then
        // stores it through the same type switch as setAccount.
        userAccount.connected = false
        userAccount.isMain = false
        when(accountType.value!!) {
            AccountType.FACEBOOK -> sharedViewModel.setFacebookAccount(userAccount)
            AccountType.GOOGLE -> sharedViewModel.setGoogleAccount(userAccount)
            else -> {}
        }
        activity?.onBackPressed()
    }
}
