/*
 * Shows the model-selection step of a remote-control wizard. Navigation arguments go to the view
 * model, then the action bar, step navigator, observers, click listeners and list adapter are set
 * up in that order. The view model publishes the model list, which replaces the adapter's
 * contents, and a flag that enables the ahead button. Row taps and close, back and ahead clicks
 * are forwarded to the view model, with the hosting activity where needed. The view binding is
 * held only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolmodelwizard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlModelWizardFragmentBinding
import com.ellelix.welcome.presentation.entity.RemoteControlModel
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlModelWizardFragment :
    NavigationFragment<MainActivity>() {
    /**
     * Nullable so the binding can be dropped in onDestroyView; the safe calls below then do
     * nothing.
     */
    private var layout: RemoteControlModelWizardFragmentBinding? = null
    private val viewModel by viewModel<RemoteControlModelWizardViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    /**
     * Assigned in initAdapter and read by updateList when the model list changes.
     */
    private lateinit var adapter: RemoteControlModelWizardAdapter
    private val args by navArgs<RemoteControlModelWizardFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.layout = RemoteControlModelWizardFragmentBinding.inflate(inflater, container, false)

        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are assigned before loadArgs is called, so the view model has them when it
        // loads.
        viewModel.args = args
        viewModel.loadArgs()
        initActionBar()
        initNavigator()
        setObserver()
        setListeners()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // If the binding is already null, the elvis return skips the whole setup instead of
        // throwing.
        actionBarManager.init(layout?.remoteControlWizardActionBar?.root ?: return).apply {
            titleRes = R.string.model
            leftIconRes = R.string.icon_nav_close
        }
    }

    private fun initNavigator() {
        navigatorBarManager.init(layout?.remoteControlWizardNavigator?.root ?: return, 3).apply {
            // Back is shown and enabled, while ahead is hidden and starts disabled until the view
            // model reports otherwise.
            showBackIcon = true
            showAheadIcon = false
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_end
            enableBackButton = true
            enableAheadButton = false
            selectedStep = 3
        }
    }

    private fun setObserver() {
        addObserver(viewModel.modelList, action = ::updateList)
        // Each emitted boolean is copied straight to the navigator, so the view model alone
        // decides when ahead can be used.
        addObserver(viewModel.aheadButtonEnabled){navigatorBarManager.enableAheadButton = it }


    }

    private fun setListeners() {
        layout?.run {
            // Mark the action bar as selected while the content is scrolled away from the top
            remoteControlWizardScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (remoteControlWizardScrollView.canScrollVertically(-1) != remoteControlWizardActionBar.root.isSelected) {
                    remoteControlWizardActionBar.root.isSelected =
                        remoteControlWizardScrollView.canScrollVertically(-1)
                }
            }
            remoteControlWizardActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(
                    navigationActivity
                )
            }
            remoteControlWizardNavigator.navigationBack.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
            remoteControlWizardNavigator.navigationAhead.setOnClickListener {
                viewModel.goAheadClick(
                    navigationActivity
                )
            }
        }
    }

    private fun initAdapter() {
        adapter = RemoteControlModelWizardAdapter(context, ::modelClick)
        layout?.remoteWizardList?.adapter = adapter
        layout?.remoteWizardList?.layoutManager = NonScrollableLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        layout?.remoteWizardList?.addItemDecoration(dividerItemDecoration)
    }

    /**
     * The position comes from the adapter's click callback and is passed on unchanged.
     */
    fun modelClick(pos: Int) {
        viewModel.selectModelClick(pos)
    }

    private fun updateList(list: List<RemoteControlModel>) {
        // The adapter's list is cleared and refilled, so an empty emission leaves no rows.
        // notifyDataSetChanged then redraws every row.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps no reference to the destroyed view hierarchy while the
        // fragment itself stays alive.
        layout = null
    }

}
