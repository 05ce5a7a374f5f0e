/*
 * Lets the user pick a remote control color within a stepped setup flow. On view creation the
 * navigation arguments go to the view model and are loaded first, then the action bar, step
 * navigator, observers, click listeners and list adapter are wired. Color taps go to the view
 * model by row position. The view model publishes a fresh color list and a flag for the continue
 * button, and the fragment copies both into the adapter and the navigator. The view binding exists
 * only between onCreateView and onDestroyView, which is why every access goes through a null
 * check.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolcolor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlColorFragmentBinding
import com.ellelix.welcome.presentation.entity.SelectableColorEntity
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlColorFragment : NavigationFragment<MainActivity>() {

    private val viewModel: RemoteControlColorViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Nullable so onDestroyView can drop it and the fragment does not keep the destroyed view
     * hierarchy while it sits on the back stack.
     */
    private var layout: RemoteControlColorFragmentBinding? = null
    private val args by navArgs<RemoteControlColorFragmentArgs>()
    private lateinit var adapter: RemoteControlColorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = RemoteControlColorFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments must be assigned before loadArgs runs.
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
        layout?.remoteControlColorActionBar?.root?.let {
            actionBarManager.init(it).apply {
                titleRes = R.string.model
                leftIconRes = R.string.icon_nav_close
            }
        }
    }

    private fun initNavigator() {
        layout?.remoteControlColorNavigator?.root?.let {
            // Continue starts disabled and is switched only through the aheadButtonEnabled
            // observer below.
            navigatorBarManager.init(it, 3).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                enableAheadButton = false
                selectedStep = 2
            }
        }
    }

    private fun setObserver() {
        addObserver(viewModel.colorList) {
            updateList(it)
        }
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
    }

    private fun setListeners() {
        // The action bar is marked selected while the scroll view can still scroll up, meaning the
        // content is scrolled away from the top. The state is written only when it differs from
        // the current one, so repeated scroll events at the same state change nothing.
        layout?.let { binding ->
            binding.remoteControlColorScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (binding.remoteControlColorScrollView.canScrollVertically(-1) != binding.remoteControlColorActionBar.root.isSelected) {
                    binding.remoteControlColorActionBar.root.isSelected = binding.remoteControlColorScrollView.canScrollVertically(-1)
                }
            }
        }
        layout?.remoteControlColorActionBar?.actionBarLeftIcon?.setOnClickListener {
            // The activity is passed to each view model action so the view model can perform the
            // navigation itself.
            viewModel.closeNavigation(navigationActivity)
        }
        layout?.remoteControlColorNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.remoteControlColorNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }
    }

    private fun initAdapter() {
        // The function reference forwards the tapped row's position straight to selectColorClick.
        adapter = RemoteControlColorAdapter(context, ::colorClick)
        layout?.remoteColorList?.adapter = adapter
        layout?.remoteColorList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun colorClick(pos: Int) {
        viewModel.selectColorClick(pos)
    }

    /**
     * Replaces the whole adapter list and redraws every row, so each emission must carry the
     * complete list, including the current selection flags.
     */
    private fun updateList(it: List<SelectableColorEntity>) {
        adapter.list.clear()
        adapter.list.addAll(it)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding. Listeners and observers reach the views only through this nullable
        // reference.
        layout = null
    }
}
