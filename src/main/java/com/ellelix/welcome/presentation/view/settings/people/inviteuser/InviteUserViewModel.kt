/*
 * Holds the state of the invite form and decides when and where the flow moves on. The fragment's
 * text edits are stored here and copied into the HomeInviteForm taken from the arguments. After
 * each edit the ahead-button state is worked out again and exposed as LiveData. On continue, the
 * email is checked and, if it is valid, the form is passed to one of two next screens, chosen by
 * the invitation type.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuser

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class InviteUserViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    private lateinit var userId: String
    private var invitationType: InvitationType? = null
    private var homeId: Int = -1
    private var name: String? = null
    private var email: String? = null
    private var message: String? = null
    val aheadButtonEnabled = MutableLiveData<Boolean>()
    var emailError = MutableLiveData<String>()
    private var homeInviteForm: HomeInviteForm? = null

    enum class InvitationType {
        HOME, PERSON
    }

    fun getArgs(arguments: Bundle?) {
        arguments?.let {
            userId = InviteUserFragmentArgs.fromBundle(it).userId
            homeId = InviteUserFragmentArgs.fromBundle(it).homeId
            invitationType = InviteUserFragmentArgs.fromBundle(it).invitationType
            homeInviteForm = InviteUserFragmentArgs.fromBundle(it).homeInviteForm
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun nameTextChange(text: String) {
        name = text
        homeInviteForm?.name = text
        enableAheadButton()
    }

    fun emailTextChange(text: String) {
        email = text
        // Clears any earlier format error. It is posted rather than set, so it reaches observers
        // on the main thread at a later point.
        emailError.postValue(null)
        homeInviteForm?.emailAddress = text
        enableAheadButton()
    }

    fun messageTextChange(text: String) {
        message = text
        emailError.postValue(null)
        homeInviteForm?.message = text
        enableAheadButton()
    }

    fun navigateAhead(activity: MainActivity?) {
        homeInviteForm?.let {
            if (checkEmailFormatError())
                // PERSON goes to the home selection screen, while HOME and a null type both go to
                // the role limitation screen. Nothing happens if the form argument was null or the
                // email fails the check.
                if (invitationType == InvitationType.PERSON)
                    activity?.navigate(
                        InviteUserFragmentDirections.actionInviteUserFragmentToInviteUserSelectHomeFragment(
                            homeId, it, userId
                        )
                    )
                else
                    activity?.navigate(
                        InviteUserFragmentDirections.actionInviteUserFragmentToInviteUserRoleLimitationFragment(
                            homeId,
                            userId,
                            it
                        )
                    )
        }
    }

    private fun enableAheadButton() {
        // The message plays no part here. The name must contain a non-space character, but the
        // email only has to be non-empty, so name "Ann" with email " " enables the button, while
        // name " " with email "a" does not.
        aheadButtonEnabled.value = !name.isNullOrBlank() && !email.isNullOrEmpty()
    }

    private fun checkEmailFormatError(): Boolean {
        if (!email.checkValidEmail()) {
            emailError.postValue(resourceProvider.getString(R.string.email_error_format))
            return false
        }
        return true
    }

}
