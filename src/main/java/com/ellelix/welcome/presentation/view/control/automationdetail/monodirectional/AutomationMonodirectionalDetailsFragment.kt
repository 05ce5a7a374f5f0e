/*
 * Shows the detail screen of one monodirectional automation: its name, icon, status glyph and a
 * list of actions the user can trigger. onViewCreated hands the fragment arguments to the view
 * model, then sets up the action bar, the action adapter, the LiveData observers and the click
 * listeners in that order. Observers use the lateinit actionAdapter, so setActionList has to run
 * before setObservers. A tapped action goes through activateAction to the view model, and the
 * show-more toggle rebuilds the list's adapter and layout manager.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.AutomationMonodirectionalDetailsFragmentBinding
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AutomationMonodirectionalDetailsFragment : NavigationFragment<MainActivity>() {
    /* ViewModels */
    private val viewModel: AutomationMonodirectionalDetailsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    /**
     * The binding is nullable and is cleared in onDestroyView so the fragment does not hold the
     * destroyed view hierarchy; every access uses safe calls, so work after that point is skipped.
     */
    private var layout: AutomationMonodirectionalDetailsFragmentBinding? = null

    // List
    private lateinit var actionAdapter: AutomationActionsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AutomationMonodirectionalDetailsFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getArguments(arguments)
        initActionBar()
        setActionList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is set again each time the screen comes
        // back to the front.
        navigationActivity?.setStatusBarColor(com.ellelix.welcome.R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.automationMonodirectionalDetailsActionBar?.run {
            root?.let {
                actionBarManager.init(it)
                    .apply {
                        leftIconRes = com.ellelix.welcome.R.string.icon_nav_close
                        rightIconRes = com.ellelix.welcome.R.string.icon_nav_settings
                        rightIconsColorRes = com.ellelix.welcome.R.color.action_bar_webview_text_color
                    }
            }
        }
    }

    /**
     * Each call builds a new adapter with activateAction as its click callback and the view
     * model's mode. With showAll true the rows use a vertical LinearLayoutManager; otherwise they
     * use a FlexboxLayoutManager laid out as a column.
     */
    private fun setActionList(showAll: Boolean = false) {
        this.actionAdapter =
            AutomationActionsAdapter(
                requireContext(),
                this::activateAction,
                viewModel.mode,
                showAll
            )
        layout?.automationActionList?.adapter = this.actionAdapter

        val layoutManager: RecyclerView.LayoutManager = if (showAll)
            LinearLayoutManager(context)
        else {
            FlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.COLUMN
            }
        }
        layout?.automationActionList?.layoutManager = layoutManager
    }

    private fun setObservers() {
        // A null role falls back to the STANDARD_USER value, so a missing role goes through the
        // settings-click check as a standard user.
        addObserver(viewModel.getUserRoleLiveData) {
            viewModel.currentUserRole =
                it ?: Role.RoleType.STANDARD_USER.value
        }

        // The view model decides both whether the show-more button is visible and which subset of
        // actions is shown. The adapter's list is replaced in place, and notifyDataSetChanged
        // redraws every row.
        addObserver(viewModel.automationActionList) { list ->
            layout?.showMoreButton?.isVisible = viewModel.isShowMoreVisible(list)
            actionAdapter.list.clear()
            actionAdapter.list.addAll(viewModel.getActionsToShow(list))
            actionAdapter.notifyDataSetChanged()
        }

        addObserver(viewModel.automation) { automation ->
            layout?.automationTitle?.text = automation.name
            layout?.automationImage?.setImageResource(automation.icon)
            // Actions are unlocked only when the status is OK; any other status locks them.
            if (automation.status == Tile.OperatingStatus.OK) {
                actionAdapter.unlockActions()
            } else {
                actionAdapter.lockActions()
            }
            // The state glyph changes only when statusIcon is non-null; otherwise the previous
            // text and colour stay.
            automation.statusIcon?.let {
                layout?.automationStateIcon?.apply {
                    text = getString(it)
                    setTextColor(context, automation.statusColor)
                }
            }
        }

        addObserver(viewModel.isButtonEnabled) {
            layout?.automationMonodirectionalDetailsActionBar?.actionBarRightIcon?.isEnabled = it
        }

        addObserver(viewModel.isExecuting) {
            // The list stops taking clicks while a request runs, and activateAction checks the
            // same flag again.
            layout?.automationActionList?.isClickable = !it
        }

        // Each emission rebuilds the adapter through setActionList and switches the button label
        // between show less and show more.
        viewModel.allActionsAreShown.observe(viewLifecycleOwner, { areShown ->
            setActionList(areShown)
            layout?.showMoreButton?.text = getString(
                if (areShown) com.ellelix.welcome.R.string.show_less else com.ellelix.welcome.R.string.show_more
            )
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
    }

    private fun setListeners() {
        // The view model is told about the back press before the activity pops the screen.
        layout?.automationMonodirectionalDetailsActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick()
            navigationActivity?.onBackPressed()
        }

        layout?.automationMonodirectionalDetailsActionBar?.actionBarRightIcon?.setOnClickListener {
            // Standard or disabled roles see an ActionNotAllowedException error instead of opening
            // settings. Other roles navigate there with the username, home id and automation id,
            // and Nav.NONE.
            if (Role.RoleType.isUserStandardOrDisabled(viewModel.currentUserRole)) {
                activity?.showActionError(ActionNotAllowedException())
            } else {
                navigationActivity?.navigate(
                    AutomationMonodirectionalDetailsFragmentDirections.actionHomeAutomationMonodirectionalDetailsToHomeAutomationSettings(
                        viewModel.username,
                        viewModel.homeId,
                        viewModel.automationId,
                        AutomationSettingsViewModel.Nav.NONE
                    )
                )
            }
        }

        layout?.showMoreButton?.setOnClickListener {
            viewModel.showMoreClick()
        }
    }

    /**
     * Called by the adapter with the tapped row position. If isExecuting is true, a tap on
     * position 2 does nothing. Otherwise earlier marks are cleared before position 2 is marked,
     * and the view model then runs that action.
     */
    fun activateAction(position: Int) {
        // Prevent a new clickable after request
        if (viewModel.isExecuting.value == true) return
        actionAdapter.resetActions()

        actionAdapter.setAction(position)
        viewModel.actionClick(position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super so that nothing keeps this view once it is gone.
        layout = null
    }
}
