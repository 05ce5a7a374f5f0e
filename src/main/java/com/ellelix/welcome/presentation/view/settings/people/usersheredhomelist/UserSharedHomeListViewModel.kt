/*
 * Backs the screen listing the homes a chosen user shares with the viewer. getArguments must run
 * first. It sets the userId LiveData and the lateinit myId. sharedHomeClick throws if myId was
 * never set, and both click handlers throw when userId has no value. loadUserData fills userName,
 * userImageUrl and sharedHomeList only in demo mode and sets nothing otherwise. The two click
 * handlers navigate onward, either to the home selection step of the invite flow or to the user
 * detail screen.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.SharedHome
import com.ellelix.welcome.presentation.entity.settings.SharedHomeUser
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel

class UserSharedHomeListViewModel: ViewModel() {

    val userId = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    val userImageUrl = MutableLiveData<String>()
    val sharedHomeList = MutableLiveData<List<SharedHome>>()

    private lateinit var myId: String

    enum class UserType {
        ADMIN,
        USER,
        PENDING_INVITAITION
    }

    fun getArguments(bundle: Bundle?) {
        bundle.let {
            bundle?.let {
                // A null bundle leaves userId without a value and myId uninitialized.
                userId.value = UserSharedHomeListFragmentArgs.fromBundle(it).userId
                myId = UserSharedHomeListFragmentArgs.fromBundle(it).myId
            }
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun addHomeClick(activity: MainActivity?) {
        activity?.navigate(
            UserSharedHomeListFragmentDirections.actionUserSharedHomeListFragmentToInviteUserSelectHomeFragment(
                -1,
                HomeInviteForm(),
                userId.value!!
            ).apply {
                invitationType = InviteUserViewModel.InvitationType.HOME
            }
        )
    }

    fun sharedHomeClick(activity: MainActivity?) {
        activity?.navigate(
            UserSharedHomeListFragmentDirections.actionGlobalUserPeopleDetailNavigation(
                userId.value!!,
                "0",
                myId,
                -1,
                false
            )
        )
    }

    fun loadUserData() {
        if (DummyFlowsManager.isDemoUI()) {
            userImageUrl.value = "https://cdn.vox-cdn.com/thumbor/S1BzQfa0Z1h4zO70-23QiRPZwDM=/0x0:5075x3383/920x613/filters:focal(961x1223:1773x2035):format(webp)/cdn.vox-cdn.com/uploads/chorus_image/image/63039948/1125794149.jpg.0.jpg"
            userName.value = "Marco Verdi"
            // Each demo home carries one role for the listed user's literal id and one for the
            // viewer's literal id, which SharedHomeAdapter needs because it indexes the first
            // match. Those rows match only when the userId and myId arguments equal these
            // literals. The homes cover every pairing of administrator and standard user, and the
            // last one adds a pending invitation, so every row style and label can appear.
            sharedHomeList.value = arrayListOf(
                SharedHome(
                    "Casa Treviso", arrayListOf(
                        Role(
                            Role.RoleType.ADMINISTRATOR,
                            SharedHomeUser("user1", "Marco Verdi")
                        ),
                        Role(
                            Role.RoleType.ADMINISTRATOR,
                            SharedHomeUser("myId", "AppOwner")
                        )
                    )
                ),
                SharedHome(
                    "Ufficio", arrayListOf(
                        Role(
                            Role.RoleType.STANDARD_USER,
                            SharedHomeUser("user1", "Marco Verdi")
                        ),
                        Role(
                            Role.RoleType.ADMINISTRATOR,
                            SharedHomeUser("myId", "AppOwner")
                        )
                    )
                ),
                SharedHome(
                    "Casa Milano", arrayListOf(
                        Role(
                            Role.RoleType.ADMINISTRATOR,
                            SharedHomeUser("user1", "Marco Verdi")
                        ),
                        Role(
                            Role.RoleType.STANDARD_USER,
                            SharedHomeUser("myId", "AppOwner")
                        )
                    )
                ),
                SharedHome(
                    "Casa Cortina", arrayListOf(
                        Role(
                            Role.RoleType.STANDARD_USER,
                            SharedHomeUser("user1", "Marco Verdi")
                        ),
                        Role(
                            Role.RoleType.STANDARD_USER,
                            SharedHomeUser("myId", "AppOwner")
                        )
                    )
                ),
                SharedHome(
                    "Casa Parigi", arrayListOf(
                        Role(
                            Role.RoleType.STANDARD_USER,
                            SharedHomeUser("user1", "Marco Verdi"),
                            null,
                            true
                        ),
                        Role(
                            Role.RoleType.ADMINISTRATOR,
                            SharedHomeUser("myId", "AppOwner")
                        )
                    )
                )
            )
        }
    }
}
