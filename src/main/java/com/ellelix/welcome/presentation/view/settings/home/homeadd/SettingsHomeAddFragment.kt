/*
 * Shows the first of three steps for adding a home, where the user picks either creating a home or
 * entering an invitation code. Clicks on the two options go to SettingsHomeAddViewModel. The
 * fragment observes its LiveData for the two choices and for the ahead button, redrawing the radio
 * icons and enabling continue. Continue opens the home-data or invitation-code flow and passes on
 * the username and start type from the navigation arguments. Close, cancel and the activity's back
 * action all go where homeAddType says.
 */
package com.ellelix.welcome.presentation.view.settings.home.homeadd

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsHomeAddFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsHomeAddFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access uses a safe call and
     * is skipped while no view exists.
     */
    private var layout: SettingsHomeAddFragmentBinding? = null
    private val viewModel: SettingsHomeAddViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * username and homeAddType are read at each navigation and forwarded unchanged to the next
     * flow.
     */
    private val args: SettingsHomeAddFragmentArgs by navArgs()

    // region Шаги навигации

    // Выбранный шаг нижней панели навигации
    private val stepNumberFirst = 1

    // Количество шагов нижней панели навигации
    private val stepNumberThird = 3

    // endregion

    // region Жизненный цикл

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the root to the container
        // itself.
        layout = SettingsHomeAddFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The bars are set up before the observers attach, so the navigator manager is initialised
        // before any observed value sets its ahead button.
        initActionBar() // Панель инструмментов
        initNavigator() // Нижняя панель навигации
        setObserver() // Обработчик событий
        setListeners() // Обработчик пользовательских событий
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so returning to this screen restores its background colour.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    // endregion

    // region Настройка отображения

    private fun initActionBar() {
        // The close icon's click is bound to navigateBack in setListeners.
        layout?.settingsHomeAddActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.home_list_add
            }
        }
    }

    private fun initNavigator() {
        layout?.settingsHomeAddNavigator?.root?.let {
            // With three steps and the first selected, this screen shows step 1 of 3, and the back
            // slot shows a cancel label instead of an icon.
            navigatorBarManager.init(it, stepNumberThird).apply {
                selectedStep = stepNumberFirst
                showBackIcon = false
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
            }
        }
    }

    // endregion

    // region Обработчик событий

    private fun setObserver() {
        // The view model sets this to true only while one of the two options is selected.
        addObserver(liveData = viewModel.aheadButtonEnable,
            action = {
                navigatorBarManager.enableAheadButton = it
            })

        addObserver(liveData = viewModel.addHome,
            action = {
                layout?.addHomeIcon?.apply {
                    setEnabled(it)
                    // Switches between the on and off radio glyphs; the invitation-code observer
                    // repeats this logic for its own option.
                    setText(getString(if (it) R.string.icon_radio_on else R.string.icon_radio_off))
                }
            })

        addObserver(liveData = viewModel.invitationCode,
            action = {
                layout?.inviteCodeIcon?.apply {
                    setEnabled(it)
                    setText(getString(if (it) R.string.icon_radio_on else R.string.icon_radio_off))
                }
            })
    }

    // endregion

    // region Обработка действий пользователя

    private fun setListeners() {
        layout?.also {
            it.settingsHomeAddActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
            it.settingsHomeAddNavigator.navigationBack.setOnClickListener {
                navigateBack()
            }
            it.settingsHomeAddNavigator.navigationAhead.setOnClickListener {
                navigateAhead()
            }
            it.addHomeMode.setOnClickListener {
                viewModel.selectAddHome()
            }
            it.inviteCodeMode.setOnClickListener {
                viewModel.selectInvitationCode()
            }
            // Back handled through the activity follows the same homeAddType route as the close
            // and cancel buttons.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    // endregion

    // region Выбранный способ добавления дома

    private fun isAddHomeChoice() = viewModel.addHome.value == true

    // endregion

    // region Навигация

    private fun navigateBack() {
        // Leaves by the route that matches the start point: the login, home-view and rules-view
        // types jump to a global graph, while the settings type pops back.
        when (args.homeAddType) {
            HomeAddType.FROM_LOGIN -> { // Закрыть регистрацию на шаге создания дома
                navigationActivity?.also {
                    it.navigate(AppNavigationDirections.actionGlobalSignupNavigation())
                }
            }
            // The home graph is reopened with the username from the arguments.
            HomeAddType.FROM_RULESVIEW, HomeAddType.FROM_HOMEVIEW -> {
                navigationActivity?.also {
                    it.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply {
                        setUsername(args.username)
                    })
                }
            }
            HomeAddType.FROM_SETTINGS -> {
                // Only this case returns through the back stack instead of a global destination.
                navigationActivity?.onBackPressed()
            }
        }
    }

    private fun navigateAhead() {
        // Only a true add-home value opens the home-data flow. Continue is enabled only with one
        // option selected, so the else branch runs when the invitation code was chosen.
        if (isAddHomeChoice())
            navigationActivity?.also {
                it.navigate(
                    SettingsHomeAddFragmentDirections.actionGlobalHomeDataNavigation(
                        args.username,
                        args.homeAddType
                    )
                )
            }
        else
            navigationActivity?.also {
                it.navigate(
                    SettingsHomeAddFragmentDirections.actionGlobalInvitationCodeNavigation(
                        args.username,
                        args.homeAddType
                    )
                )
            }
    }

    // endregion

    // region Жизненный цикл

    override fun onDestroyView() {
        super.onDestroyView()
        // Later callbacks then find the binding null and do nothing.
        layout = null
    }

    // endregion
}
