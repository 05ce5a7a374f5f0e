/*
 * Shows the configuration screen and sends taps on its automation, core and alarm-unit entries to
 * ConfigurationViewModel, along with the navigation activity. When the view is created, the
 * fragment gives the navigation arguments to the view model. It then sets up the action bar,
 * observers and listeners, and asks the view model to build the layout last. In demo UI mode,
 * automation and core taps open a three-option chooser instead, and the chosen index goes to the
 * view model's dummy handlers. When the view is destroyed, the binding is released and the view
 * model's disposables are cleared.
 */
package com.ellelix.welcome.presentation.view.control.configuration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ConfigurationFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class ConfigurationFragment : NavigationFragment<MainActivity>() {
    internal val viewModel: ConfigurationViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val args: ConfigurationFragmentArgs by navArgs()
    /**
     * Non-null only between onCreateView and onDestroyView, so the listeners reach views through
     * safe calls.
     */
    private var layout: ConfigurationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = ConfigurationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are set first so they are already in place when initLayout runs at the end
        // of this method.
        viewModel.args = args
        initActionBar()
        setObservers()
        setListeners()
        viewModel.initLayout()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The binding is always set here, because this is only reached from onViewCreated.
        actionBarManager.init(layout?.configurationActionBar!!.root)
            .leftIconRes = R.string.icon_nav_close
    }

    private fun setObservers() {
        addObserver(viewModel.isCoreConfiguredInCurrentHome, action = {
            // Neither state changes the layout at the moment
            when (it) {
                true -> {
                }
                false -> {
                }
            }
        })
    }

    private fun setListeners() {
        layout?.configurationActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.configurationAutomationLayout?.setOnClickListener {
            if (DummyFlowsManager.isDemoUI())
                showDummyDialog(ConfigurationViewModel.Type.AUTOMATION)
            else viewModel.automationClick(navigationActivity)
        }
        layout?.configurationCoreLayout?.setOnClickListener {
            if (DummyFlowsManager.isDemoUI())
                showDummyDialog(ConfigurationViewModel.Type.CORE)
            else {
                viewModel.coreClick(navigationActivity)
                Timber.d("Core Click Username(${args.username}), HomeId(${args.homeId})")
            }
        }
        // Unlike the other two entries, the alarm unit has no demo branch and always goes straight
        // to the view model.
        layout?.configurationAlarmUnitLayout?.setOnClickListener {
            viewModel.alarmUnitClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose keeps the CompositeDisposable usable when the view is
        // recreated while the view model survives.
        layout = null
        viewModel.compositeDisposable.clear()
    }

    private fun showDummyDialog(type: ConfigurationViewModel.Type) =
        DummyFlowsManager.showDummyChooseDialog(
            navigationActivity,
            arrayOf("Aggiungi nuovo", "Selezione esistente", "Nessuna connessione")
        ) { dialog, i ->
            dialog.dismiss()
            // i is the position of the chosen option, so picking the second option passes 1.
            when (type) {
                ConfigurationViewModel.Type.AUTOMATION -> viewModel.dummyAutomationClick(
                    navigationActivity,
                    i
                )
                ConfigurationViewModel.Type.CORE -> viewModel.dummyCoreClick(
                    navigationActivity,
                    i
                )
            }
        }
}
