/*
 * Shows a detail screen with a message title and a list of environments and their automations,
 * both supplied by MessageDetailViewModel and registered through addObserver. The view binding is
 * created in onCreateView and configured by the setup steps in onViewCreated in a fixed order. It
 * is dropped again in onDestroyView. Tapping the action bar's left icon hands back navigation to
 * the view model with the hosting activity.
 */
package com.ellelix.welcome.presentation.view.control.messagedetails

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.MessageDetailFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class MessageDetailFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every use outside that window sees
     * null and the safe calls do nothing.
     */
    private var layout: MessageDetailFragmentBinding? = null
    private val viewModel: MessageDetailViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private lateinit var environmentAdapter: EnvironmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = MessageDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // Must run before setObservers, because the list observer reads the lateinit
        // environmentAdapter, and touching it before this assignment throws
        // UninitializedPropertyAccessException.
        setEnvironmentList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The non-null assertion holds because this is only called from onViewCreated, after
        // onCreateView has inflated the binding.
        actionBarManager.init(layout!!.messageDetailActionBar.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.details
        }
    }

    private fun setEnvironmentList() {
        // The fourth constructor argument is passed as null, and clicks are routed to
        // automationClick through a function reference.
        environmentAdapter = EnvironmentAdapter(
            this.activity as Activity,
            EnvironmentAutomationTileAdapter.LayoutType.LIST,
            ::automationClick, null
        )
        layout?.environmentList?.adapter = environmentAdapter
        layout?.environmentList?.layoutManager = NonScrollableLayoutManager(requireContext())
    }

    private fun setObservers() {
        // Each emission clears the adapter's list, refills it and redraws every row, so an empty
        // list empties the screen instead of keeping old rows.
        addObserver(viewModel.environmentList) { list ->
            environmentAdapter.list.clear()
            environmentAdapter.list.addAll(list)
            environmentAdapter.notifyDataSetChanged()
        }
        addObserver(viewModel.messageTitle) { title ->
            layout?.messageTitle?.text = title
        }
    }

    private fun setListeners() {
        layout?.messageDetailActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to avoid holding a
        // destroyed view hierarchy.
        layout = null
    }

    fun automationClick(environmentPosition: Int, automationPosition: Int?) {
    }
}
