/*
 * Keeps the Facebook and Google linked-account states as LiveData that the linked-accounts screen
 * can observe, and decides whether a tap on either account opens its detail page. In demo mode,
 * init seeds both accounts as unconnected and not main; otherwise they stay without a value until
 * a setter runs. When a setter stores an account marked main, it unmarks the other account, so
 * both are not flagged main at once.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.settings.UserAccount
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class SettingsLinkedAccountViewModel : ViewModel() {
    /**
     * Both are read with !! in detailAccountClick, so the click logic assumes a value has been set
     * first, either by init in demo mode or by a setter.
     */
    val facebookAccount = MutableLiveData<UserAccount>()
    val googleAccount = MutableLiveData<UserAccount>()

    enum class AccountType{
        FACEBOOK,
        GOOGLE
    }

    /**
     * Runs at construction, so demo values exist before the first click can read them.
     */
    init {
        initUserAccounts()
    }

    fun backButtonClick(activity: MainActivity?){
        activity?.onBackPressed()
    }

    /**
     * Does nothing when activity is null. A connected account navigates straight to the detail
     * fragment with its type and isMain flag. An unconnected one navigates only in demo mode,
     * after the dialog choice; otherwise the tap is ignored.
     */
    fun detailAccountClick(activity : MainActivity?, account : AccountType){

        activity?.also {
            when (account){
                AccountType.FACEBOOK -> {
                    if(facebookAccount.value!!.connected){
                        it.navigate(SettingsLinkedAccountFragmentDirections.actionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(AccountType.FACEBOOK,facebookAccount.value!!.isMain))
                    }else{
                        // Demo mode lets an unlinked account open its detail page through a dummy dialog
                        if(DummyFlowsManager.isDemoUI()){
                            // The handler dismisses the dialog first and then navigates, reading
                            // isMain when the option is chosen, not when the account was tapped.
                            DummyFlowsManager.showDummyChooseDialog(it,arrayOf("procedi")){
                                    dialog, _ ->
                                run {
                                    dialog.dismiss()
                                    it.navigate(SettingsLinkedAccountFragmentDirections.actionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(AccountType.FACEBOOK,facebookAccount.value!!.isMain))
                                }
                            }
                        }
                    }
                }
                // Same flow as the Facebook branch, using googleAccount.
                AccountType.GOOGLE -> {
                    if(googleAccount.value!!.connected){
                        it.navigate(SettingsLinkedAccountFragmentDirections.actionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(AccountType.GOOGLE,googleAccount.value!!.isMain))
                    }else{
                        if(DummyFlowsManager.isDemoUI()){
                            DummyFlowsManager.showDummyChooseDialog(it,arrayOf("procedi")){
                                    dialog, _ ->
                                run {
                                    dialog.dismiss()
                                    it.navigate(SettingsLinkedAccountFragmentDirections.actionSettingsLinkedAccountFragmentToSettingsLinkedAccountDetailFragment(AccountType.GOOGLE,googleAccount.value!!.isMain))
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The other account, if already set, is unmarked. Its isMain is changed in place, so its observers are
     * not notified.
     */
    fun setFacebookAccount(account : UserAccount){
        facebookAccount.value = account
        if(account.isMain){
            googleAccount.value?.isMain = false
        }
    }

    /**
     * Example: if Facebook holds isMain=true and a Google account with isMain=true is set, the
     * existing Facebook object becomes isMain=false, but no new value is posted to its observers.
     */
    fun setGoogleAccount(account : UserAccount){
        googleAccount.value = account
        if(account.isMain){
            facebookAccount.value?.isMain = false
        }
    }

    /**
     * Outside demo mode, both LiveData fields are left without a value.
     */
    private fun initUserAccounts(){
        if(DummyFlowsManager.isDemoUI()){
            facebookAccount.value = UserAccount(connected = false,isMain = false)
            googleAccount.value = UserAccount(connected = false,isMain = false)
        }
    }
}
