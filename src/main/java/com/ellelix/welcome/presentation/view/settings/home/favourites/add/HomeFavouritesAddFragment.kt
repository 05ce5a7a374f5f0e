/*
 * Shows a screen where the user picks scenes and automations as favourites. The screen inflates
 * its binding and passes the navigation arguments to the view model. It then fills two
 * non-scrolling lists (scenes, and environments with their automations) from the view model's live
 * data. Item clicks toggle selection in the adapter lists and report the item to the view model.
 * The check icon sends both lists back, and any insert-or-delete result closes the screen by going
 * back.
 */
package com.ellelix.welcome.presentation.view.settings.home.favourites.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeFavouritesAddFragmentBinding
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.SelectDeviceEnvironmentAdapter
import com.ellelix.welcome.presentation.view.rules.sceneeffect.SelectSceneAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFavouritesAddFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a safe call
     * and becomes a no-op once the view is gone.
     */
    private var layout: HomeFavouritesAddFragmentBinding? = null
    private val viewModel: HomeFavouritesAddViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Both adapters are lateinit and must be assigned before setObserver runs, because the
     * observers write straight into their lists.
     */
    private lateinit var sceneAdapter: SelectSceneAdapter
    private lateinit var environmentDeviceAdapter: SelectDeviceEnvironmentAdapter

    private val args: HomeFavouritesAddFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeFavouritesAddFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before any observer is attached.
        viewModel.getArgs(args)
        initActionBar()
        // The adapters are built before setObserver, since a live-data delivery to an unassigned
        // lateinit adapter would throw UninitializedPropertyAccessException.
        initEnvironmentAutomationAdapter()
        initScenarioAdapter()
        setObserver()
        setListener()
    }

    private fun initActionBar() {
        layout?.homeFavouritesAddActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.home_favourites_add_title
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun initScenarioAdapter() {
        sceneAdapter = SelectSceneAdapter(context) {
            selectScene(it)
        }
        layout?.homeFavouriteAddSceneList?.adapter = sceneAdapter
        layout?.homeFavouriteAddSceneList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun initEnvironmentAutomationAdapter() {
        environmentDeviceAdapter = SelectDeviceEnvironmentAdapter(
            clickAction = null,
            itemClickAction = { groupPosition, childPosition ->
                selectAutomation(groupPosition, childPosition)
            },
            context = context,
            isEnvironmentSelectable = false,
            isFavourite = true
        )
        layout?.homeFavouriteAddEnvironmentAutomationList?.adapter = environmentDeviceAdapter
        layout?.homeFavouriteAddEnvironmentAutomationList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObserver() {
        layout?.run {
            addObserver(liveData = viewModel.sceneList) { data ->
                homeFavouriteSceneListTitle.isGone = data.isEmpty()
                // The title and the list hide together, so an empty scene list leaves no orphan
                // heading.
                homeFavouriteAddSceneList.isGone = data.isEmpty()
                // Clearing and then adding replaces the adapter's contents outright, and
                // notifyDataSetChanged redraws every row.
                sceneAdapter.list.clear()
                sceneAdapter.list.addAll(data)
                sceneAdapter.notifyDataSetChanged()
            }
            addObserver(liveData = viewModel.environmentWithAutomationList) { data ->
                homeFavouriteAddEnvironmentAutomationList.isGone = data.isEmpty()
                environmentDeviceAdapter.list.clear()
                environmentDeviceAdapter.list.addAll(data)
                environmentDeviceAdapter.notifyDataSetChanged()
            }
            // Any emission disables the confirm icon, whether the value is true or false. Only the
            // empty-list message's visibility follows the emitted value.
            addObserver(liveData = viewModel.showEmptyList, type = NavigationFragment.ObserverType.ONCE) { data ->
                homeFavouritesAddActionBar.actionBarRightIcon.isEnabled = false
                homeFavouriteAddEmptyList.isVisible = data
            }

            // Errors go to the handler the activity supplies, not to this fragment.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
                actionBarManager.showIndeterminateProgress = it
            })
            viewModel.insertOrDeleteFavouritesLiveData.observe(viewLifecycleOwner, Observer {
                // Any emission closes the screen, whatever its value.
                navigateBack()
            })
        }
    }

    private fun setListener() {
        layout?.run {
            // Mark the action bar as selected while the content is scrolled away from the top
            homeFavouritesAddScrollView.setOnScrollChangeListener { _: View, _: Int, _: Int, _: Int, _: Int ->
                if (homeFavouritesAddScrollView.canScrollVertically(-1) != (homeFavouritesAddActionBar.root.isSelected)) {
                    homeFavouritesAddActionBar.root.isSelected = homeFavouritesAddScrollView.canScrollVertically(-1)
                }
            }
            homeFavouritesAddActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            homeFavouritesAddActionBar.actionBarRightIcon.setOnClickListener {
                // Both full adapter lists are passed, carrying the selection flags that the click
                // handlers toggled.
                viewModel.confirmSelectedFavourites(sceneAdapter.list, environmentDeviceAdapter.list)
            }
        }
    }

    fun selectScene(position: Int) {
        // getOrNull turns an out-of-range position into null. That null is still forwarded to the
        // view model.
        val item = sceneAdapter.list.getOrNull(position)
        // The flag is flipped on the adapter's own list item, so the next confirm sees it.
        if (item != null) item.isSelected = !item.isSelected
        viewModel.selectSceneClick(item)
    }

    fun selectAutomation(groupPosition: Int, childPosition: Int) {
        // The adapter updates its selection state before the item is read back from its list.
        environmentDeviceAdapter.selectFavouriteDevice(groupPosition, childPosition)
        val item =
            environmentDeviceAdapter.list.getOrNull(groupPosition)?.deviceList?.getOrNull(childPosition) as Automation?
        viewModel.selectAutomationClick(item)
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views past their lifecycle.
        layout = null
    }
}
