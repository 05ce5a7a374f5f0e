/*
 * Shows the user's smart devices in a list and passes every user action on to a view model, which
 * owns the data and decides where to navigate. Once the view exists, the fragment first gives its
 * navigation arguments to the view model, then subscribes to its live data and sets listeners, and
 * only then builds the adapter. The list observer uses that adapter, so the first list value must
 * arrive after initLayout has run. Row taps and deletes send only the row position. The view model
 * answers with a username, either for the homepage or as a result for the previous screen.
 */
package com.ellelix.welcome.presentation.view.access.selectsmartdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectSmartDeviceFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.ScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.smartdevicelist.SmartDeviceDataAdapter
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectSmartDeviceFragment : NavigationFragment<MainActivity>() {

    private val viewModel: SelectSmartDeviceViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val args: SelectSmartDeviceFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through layout?.let and
     * silently does nothing while no view exists.
     */
    private var layout: SelectSmartDeviceFragmentBinding? = null
    /**
     * Assigned only in initLayout; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: SmartDeviceDataAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SelectSmartDeviceFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments reach the view model before any observer is attached, so the first values it
        // emits can already depend on them.
        viewModel.getArgs(args)

        setObservers()
        setListeners()
        initLayout()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the screen leaves the foreground.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initLayout() {

        layout?.let { binding ->

            adapter = SmartDeviceDataAdapter(
                    this::clickAction,
                    this::deleteAction,
                    requireContext())

            // The adapter reports taps and deletes by row position through clickAction and
            // deleteAction.
            binding.smartDeviceCardView.recyclerView.adapter = adapter
            binding.smartDeviceCardView.recyclerView.layoutManager = ScrollableLayoutManager(requireContext())
        }
    }

    private fun setObservers() {
        layout?.let { binding ->
            addObserver(viewModel.smartDeviceViewList) {
                // The add-device button appears only for an empty list: zero devices gives
                // VISIBLE, one or more gives GONE.
                binding.smartDeviceCardView.configureNewDeviceButton.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                // Replaces the adapter's contents in place and redraws the whole list.
                adapter.list.clear()
                adapter.list.addAll(it)
                adapter.notifyDataSetChanged()
            }

            viewModel.navigateToHomepage.observe(viewLifecycleOwner) { username ->
                navigateToHomepage(username)
            }

            viewModel.navigateBackWithResults.observe(viewLifecycleOwner) { username ->
                navigateBackWithResults(username)
            }

            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            // Errors are handled by the hosting activity's shared handler.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            // These bodies are empty, so the values are never used here; the subscriptions only
            // keep both live data observed while the view exists.
            viewModel.addSmartDeviceLiveData.observe(viewLifecycleOwner) { }
            viewModel.removeSmartDeviceLiveData.observe(viewLifecycleOwner) { }
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.smartDeviceCardView.configureNewDeviceButton.setOnClickListener {
                viewModel.createNewSmartDevice()
            }

            // The activity's back action is replaced so that back closes this navigation flow; it
            // is set again each time the view is created.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    internal fun clickAction(pos: Int) {
        viewModel.updateSmartDeviceClicked(pos)
    }

    internal fun deleteAction(pos: Int) {
        viewModel.deleteSmartDeviceClicked(pos)
    }

    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.selectSmartDeviceFragment)
    }

    private fun navigateToHomepage(username: String) {
        navigationActivity?.let {
            // Uses the global home action and marks the arrival as coming from login.
            it.navigate(AppNavigationDirections.actionGlobalHomeNavigation().also { navigation ->
                navigation.username = username
                navigation.isFromLogin = true
            })
        }
    }

    private fun navigateBackWithResults(username: String) {
        navigationActivity?.let { nav ->
            nav.navigateBackWithResult(
                    bundleOf("SELECTED_SMART_DEVICE" to username)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        layout = null
    }
}
