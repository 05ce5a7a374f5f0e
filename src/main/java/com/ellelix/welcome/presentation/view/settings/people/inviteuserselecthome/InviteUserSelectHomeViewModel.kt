/*
 * Backs the invite step where one home is picked for a user. getArgs must run first, since
 * loadHouseList and goAheadClick read the userId, homeId, invitationType and invite form it copies
 * from the navigation arguments. loadHouseList publishes homes to houseList. Row taps go to
 * selectHouseClick, which toggles the tapped Home, clears the previously selected row, writes the
 * tapped id into the form and refreshes aheadButtonEnabled. goAheadClick carries all of this on to
 * the role step.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserselecthome

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class InviteUserSelectHomeViewModel(application: Application) : ViewModel() {

    private var invitationType: InviteUserViewModel.InvitationType? = null
    private var userId: String? = null

    val aheadButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    val houseList: MutableLiveData<List<Home>> = MutableLiveData()

    private var lastHomeIndex = -1
    private var list: MutableList<Home> = ArrayList()
    private var homeInviteForm = HomeInviteForm()
    private var homeId = -1

    val compositeDisposable = CompositeDisposable()

    // Resolved eagerly from Koin through a throwaway KoinComponent
    val homeRepository: HomeRepository = object : KoinComponent {
        val hr: HomeRepository by inject()
    }.hr

    fun getArgs(bundle: Bundle?) {
        bundle.let {
            bundle?.let {
                userId = InviteUserSelectHomeFragmentArgs.fromBundle(it).userId
                homeId = InviteUserSelectHomeFragmentArgs.fromBundle(it).homeId
                invitationType = InviteUserSelectHomeFragmentArgs.fromBundle(it).invitationType
                homeInviteForm = InviteUserSelectHomeFragmentArgs.fromBundle(it).homeInviteForm
            }
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.let {
            // HOME is the type the shared home list sets when it opens this screen, so one back
            // step returns there; any other type closes the flow back to inviteUserFragment.
            if (invitationType == InviteUserViewModel.InvitationType.HOME) {
                it.onBackPressed()
            } else {
                it.closeCurrentNavigation(R.id.inviteUserFragment)
            }
        }
    }

    fun selectHouseClick(pos: Int) {
        list = houseList.value?.toMutableList() ?: ArrayList()
        list[pos].isSelected = !list[pos].isSelected

        // Example: with row 2 selected, tapping row 0 selects 0, clears 2 and stores 0 in
        // lastHomeIndex; tapping row 0 again clears it and stores -1.
        if (lastHomeIndex != -1 && lastHomeIndex != pos) {
            list[lastHomeIndex].isSelected = false
        }

        lastHomeIndex = if (lastHomeIndex == pos) -1 else pos
        houseList.value = list
        // The form's homeId is taken from the tapped row on every tap, including a tap that
        // deselects it.
        homeInviteForm.homeId = (houseList.value as MutableList<Home>)[pos].id.toString()

        enableAheadButton()
    }

    fun loadHouseList() {
        // Reset because an index into the previous list would clear the wrong row of the new one.
        lastHomeIndex = -1
        if (DummyFlowsManager.isDemoUI()) {
            list.clear()
            list.addAll(
                arrayListOf(
                    Home(
                        "Casa Treviso",
                        Home.Icon.PLACEHOLDER,
                        cloudID = "3"
                    ),
                    Home("Casa Treviso",
                        Home.Icon.PLACEHOLDER,
                        cloudID = "3"
                    ),
                    Home(
                        "Casa Treviso",
                        Home.Icon.PLACEHOLDER,
                        cloudID = "3"
                    )
                )
            )
            houseList.value = list
        } else {
            // The repository path posts the value, so it can run off the main thread, and a null
            // result becomes an empty list. selectHouseClick reads houseList.value, not the
            // private list, so that field need not match here.
            val homes = homeRepository.getAllUserHomesFromDAO(userId.toString()) ?: listOf()
            houseList.postValue(homes)
        }
    }

    fun goAheadClick(activity: MainActivity?) {
        activity?.navigate(
            InviteUserSelectHomeFragmentDirections.actionInviteUserSelectHomeFragmentToInviteUserRoleLimitationFragment(
                homeId,
                userId!!,
                homeInviteForm
            ).apply {
                // Throws if getArgs supplied no invitation type, as userId!! does for a missing
                // user id.
                this.invitationType = this@InviteUserSelectHomeViewModel.invitationType!!
            }
        )
    }

    private fun enableAheadButton() {
        // Non-null because the only caller assigns houseList just before; enabled while any home
        // is selected.
        aheadButtonEnabled.value = houseList.value!!.any {
            it.isSelected
        }
    }
}
