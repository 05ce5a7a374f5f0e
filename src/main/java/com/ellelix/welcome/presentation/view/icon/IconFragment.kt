/*
 * Screen for picking an icon from a four-column grid. onViewCreated hands the fragment arguments
 * to the view model, then builds the action bar, adapter, observers, click listener and back
 * handling. The view model's live data fills the adapter, sets the highlighted icon and toggles
 * the action bar progress indicator. Taps and both back paths go to the view model together with
 * the navigation activity.
 */
package com.ellelix.welcome.presentation.view.icon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.IconFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class IconFragment : NavigationFragment<MainActivity>(){

    /**
     * Created in onCreateView and nulled in onDestroyView, so the null-safe calls below do nothing
     * while no view exists.
     */
    private var layout: IconFragmentBinding? = null

    private lateinit var iconsAdapter: IconAdapter
    private val viewModel: IconViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val spanCount = 4

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = IconFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(arguments)
        initActionBar()
        // This must run before setObserver, because the observers use the lateinit iconsAdapter
        // and would throw if it were still unassigned.
        setIconList()
        setObserver()
        setListeners()
        setBackNavigation()
    }

    private fun setBackNavigation() {
        navigationActivity?.let {
            // Bound to viewLifecycleOwner, so the callback is removed with the view. Because it is
            // created enabled, system back goes to the view model instead of the default handling.
            it.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.backButtonClick(navigationActivity)
                }
            })
        }
    }

    private fun initActionBar() {
        layout?.iconActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.select_icon_title
            }
        }
    }

    private fun setObserver() {
        // Each new selection redraws every item so the old highlight is cleared.
        addObserver(viewModel.currentIcon, action = {
            iconsAdapter.apply {
                selectedIcon = it
                notifyDataSetChanged()
            }
        })
        addObserver(viewModel.iconList, action = {
            iconsAdapter.apply {
                // Clearing and refilling keeps the list instance the adapter reads.
                list.clear()
                list.addAll(it)
                notifyDataSetChanged()
            }
        })
        // A null value counts as not in progress.
        addObserver(viewModel.operationInProgress, action = {
            actionBarManager.showIndeterminateProgress = it == true
        })
    }

    private fun setListeners() {
        layout?.iconActionBar?.actionBarLeftIcon?.setOnClickListener{
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun setIconList() {
        iconsAdapter = IconAdapter(context) { chooseIcon(it) }.also { adapter ->
            layout?.iconList?.apply {
                this.adapter = adapter
                layoutManager = GridLayoutManager(context, spanCount)
            }
        }
    }

    private fun chooseIcon(position: Int) {
        // getOrNull ignores positions outside the list, such as -1 from a tap on an item that is
        // no longer bound.
        val icon = iconsAdapter.list.getOrNull(position) ?: return
        viewModel.chooseIconClick(navigationActivity, icon)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

}
